package com.dratalor.financrr.ui.finance.report;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class FinanceReportActivity extends PrebaseActivity {
}
