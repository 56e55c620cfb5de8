package com.dratalor.financrr.ui.finance;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class FinanceActivity extends PrebaseActivity {
}
