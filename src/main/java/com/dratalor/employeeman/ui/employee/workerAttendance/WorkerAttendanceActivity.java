package com.dratalor.employeeman.ui.employee.workerAttendance;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class WorkerAttendanceActivity extends PrebaseActivity {
}
