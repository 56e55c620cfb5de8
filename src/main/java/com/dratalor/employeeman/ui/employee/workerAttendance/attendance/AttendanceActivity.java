package com.dratalor.employeeman.ui.employee.workerAttendance.attendance;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class AttendanceActivity extends PrebaseActivity {
}
