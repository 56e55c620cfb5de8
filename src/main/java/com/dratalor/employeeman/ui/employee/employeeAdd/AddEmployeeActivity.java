package com.dratalor.employeeman.ui.employee.employeeAdd;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class AddEmployeeActivity extends PrebaseActivity {
}
