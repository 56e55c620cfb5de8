package com.dratalor.employeeman.ui.employee.employeeAttendance;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class EmployeeAttendanceActivity extends PrebaseActivity {
}
