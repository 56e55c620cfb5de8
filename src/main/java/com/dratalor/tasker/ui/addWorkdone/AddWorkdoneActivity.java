package com.dratalor.tasker.ui.addWorkdone;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class AddWorkdoneActivity extends PrebaseActivity {
}
