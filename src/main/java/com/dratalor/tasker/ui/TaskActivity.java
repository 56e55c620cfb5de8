package com.dratalor.tasker.ui;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class TaskActivity extends PrebaseActivity {
}
