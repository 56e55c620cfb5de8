package com.dratalor.employeeman.ui.employee.workerAdd;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class AddWorkerActivity extends PrebaseActivity {
}
