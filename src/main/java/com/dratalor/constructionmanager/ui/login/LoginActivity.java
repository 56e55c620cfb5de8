package com.dratalor.constructionmanager.ui.login;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class LoginActivity extends PrebaseActivity {
}
