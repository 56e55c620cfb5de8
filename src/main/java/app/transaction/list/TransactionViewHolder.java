/*
 * Binds one transaction to a list row and turns taps on the row or its attachment icon into
 * listener calls that carry the row's adapter position. The constructor looks up the row's views
 * once and registers itself for clicks, and bind fills them for each transaction.
 */
package app.transaction.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.financrr.models.TransactionResponse;

import app.ads.PrefsHelper;
import app.ads.Utils;
import app.adapter.BaseViewHolder;
import app.ids.IdRes;

public class TransactionViewHolder extends BaseViewHolder implements View.OnClickListener {

    public TextView dateText;
    public TextView monthYearText;
    public TextView accountText;
    public TextView purposeText;
    public TextView amountText;
    public ImageView attachIcon;
    public TransactionItemListener listener;

    public TransactionViewHolder(View itemView, TransactionItemListener listener) {
        super(itemView, listener);
        this.listener = listener;
        dateText = itemView.findViewById(IdRes.date);
        monthYearText = itemView.findViewById(IdRes.month_year);
        accountText = itemView.findViewById(IdRes.account);
        purposeText = itemView.findViewById(IdRes.purpose);
        amountText = itemView.findViewById(IdRes.amount);
        attachIcon = itemView.findViewById(IdRes.attach);
        // Layouts without the attach view get only row taps.
        if (attachIcon != null){
            attachIcon.setOnClickListener(this);
        }
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object data) {
        TransactionResponse transaction = (TransactionResponse) data;
        // The formatted date must split on "-" into at least three parts. The first part goes to
        // dateText and the next two are joined, so parts a, b, c show "a" and "b - c".
        String[] dateParts = Utils.formatDate(transaction.getDate()).split("-");
        dateText.setText(dateParts[0]);
        monthYearText.setText(dateParts[1].concat(" - ").concat(dateParts[2]));
        accountText.setText("From ".concat(transaction.getFrom().getName()).concat(" to ").concat(transaction.getTo().getName()));
        purposeText.setText(transaction.getPurpose());
        // The amount is shown as String.valueOf gives it, with no currency or number formatting.
        amountText.setText(String.valueOf(transaction.getAmount()));
    }

    @Override
    public void onClick(View view) {
        // The counter rises on every tap, before the position check, so dropped taps are counted
        // too.
        PrefsHelper.getInstance(view.getContext()).incrementCounter();
        // A row being removed or rebound has no position, and its tap is dropped.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        if (view == itemView){
            listener.onItemClick(getAdapterPosition());
        }else if (view == attachIcon){
            listener.onAttachmentClick(getAdapterPosition());
        }
    }

}
