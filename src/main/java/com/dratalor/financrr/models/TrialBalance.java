/*
 * One account's line in a trial balance. Debit and credit start at 0 and are set outright rather
 * than added to, so callers total them first.
 */
package com.dratalor.financrr.models;

public class TrialBalance {
    public Account account;
    public double debit;
    public double credit;

    /**
     * Only the account is fixed at construction; the two amounts come later through the setters.
     */
    public TrialBalance(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    public double getDebit() {
        return debit;
    }

    public double getCredit() {
        return credit;
    }

    public void setDebit(double debit) {
        this.debit = debit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }
}
