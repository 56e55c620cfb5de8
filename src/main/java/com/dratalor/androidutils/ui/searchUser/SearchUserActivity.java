package com.dratalor.androidutils.ui.searchUser;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class SearchUserActivity extends PrebaseActivity {
}
