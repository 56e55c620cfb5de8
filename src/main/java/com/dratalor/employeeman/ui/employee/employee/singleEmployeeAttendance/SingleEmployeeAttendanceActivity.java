package com.dratalor.employeeman.ui.employee.employee.singleEmployeeAttendance;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class SingleEmployeeAttendanceActivity extends PrebaseActivity {
}
