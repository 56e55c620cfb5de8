/*
 * Row tap callbacks for transaction rows, with an extra callback for the attachment icon.
 */
package app.transaction.list;

import com.dratalor.financrr.models.TransactionResponse;

import app.adapter.OnItemClickListener;

public interface TransactionItemListener extends OnItemClickListener<TransactionResponse> {

    void onAttachmentClick(int position);
}
