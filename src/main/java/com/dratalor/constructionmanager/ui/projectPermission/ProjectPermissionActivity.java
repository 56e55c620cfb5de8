package com.dratalor.constructionmanager.ui.projectPermission;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class ProjectPermissionActivity extends PrebaseActivity {
}
