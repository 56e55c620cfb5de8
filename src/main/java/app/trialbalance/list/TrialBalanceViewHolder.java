/*
 * Binds one TrialBalance to a row: the account name, plus the debit and credit totals as plain
 * String.valueOf text without number formatting.
 */
package app.trialbalance.list;

import android.view.View;
import android.widget.TextView;

import com.dratalor.financrr.models.TrialBalance;

import app.adapter.BaseViewHolder;
import app.ids.IdRes;

public class TrialBalanceViewHolder extends BaseViewHolder{

    public TextView nameText;
    public TextView debitText;
    public TextView creditText;

    public TrialBalanceViewHolder(View itemView, BalanceItemListener listener) {
        // Tap handling, if any, comes from BaseViewHolder, since this class adds none of its own.
        super(itemView, listener);
        nameText = itemView.findViewById(IdRes.name);
        debitText = itemView.findViewById(IdRes.debit);
        creditText = itemView.findViewById(IdRes.credit);
    }

    @Override
    public void bind(Object data) {
        TrialBalance trialBalance = (TrialBalance) data;
        nameText.setText(trialBalance.getAccount().getName());
        debitText.setText(String.valueOf(trialBalance.getDebit()));
        creditText.setText(String.valueOf(trialBalance.getCredit()));
    }
}
