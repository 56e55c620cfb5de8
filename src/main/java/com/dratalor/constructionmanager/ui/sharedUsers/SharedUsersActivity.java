package com.dratalor.constructionmanager.ui.sharedUsers;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class SharedUsersActivity extends PrebaseActivity {
}
