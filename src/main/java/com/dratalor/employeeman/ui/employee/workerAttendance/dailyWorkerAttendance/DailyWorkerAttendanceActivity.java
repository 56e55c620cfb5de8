package com.dratalor.employeeman.ui.employee.workerAttendance.dailyWorkerAttendance;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class DailyWorkerAttendanceActivity extends PrebaseActivity {
}
