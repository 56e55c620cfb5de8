/*
 * A saved transaction as returned, with its accounts expanded into Account objects, and getters
 * only. It is Serializable, as Account is, so FinanceActivity can receive it under the
 * "TRANSACTION" extra.
 */
package com.dratalor.financrr.models;

import java.io.Serializable;
import java.util.Date;

public class TransactionResponse implements Serializable {
    public String _id;
    /**
     * FinanceActivity.openTransaction calls getName on both from and to, so both must be set for a
     * row to open.
     */
    public Account from;
    public Account to;
    public Date date;
    public double amount;
    public String purpose;
    public String invoice_no;
    public String image;

    public String get_id() {
        return _id;
    }

    public Account getFrom() {
        return from;
    }

    public Account getTo() {
        return to;
    }

    public Date getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public String getImage() {
        return image;
    }
}
