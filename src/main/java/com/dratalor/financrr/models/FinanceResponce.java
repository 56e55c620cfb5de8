/*
 * Carries both lists in one reply. FinanceReportActivity keeps them for its report tabs.
 */
package com.dratalor.financrr.models;

import java.util.List;

public class FinanceResponce {
    public List<Account> accounts;
    public List<TransactionResponse> transactions;
}
