/*
 * Re-exports layout ids from the app's R class for the finance screens; a layout file that
 * disappears breaks compilation here.
 */
package app.ids;

public final class Layout {
	public static final int fragment_add_account = com.dratalor.constructionmanager.R.layout.fragment_add_account;
	public static final int fragment_cash_flow = com.dratalor.constructionmanager.R.layout.fragment_cash_flow;
	/**
	 * fragment_transaction is the layout AccountsFragment inflates for its account list.
	 */
	public static final int fragment_transaction = com.dratalor.constructionmanager.R.layout.fragment_transaction;
	public static final int fragment_trial_balance = com.dratalor.constructionmanager.R.layout.fragment_trial_balance;
	public static final int item_account = com.dratalor.constructionmanager.R.layout.item_account;
	public static final int item_transaction = com.dratalor.constructionmanager.R.layout.item_transaction;
	public static final int item_trial_balance = com.dratalor.constructionmanager.R.layout.item_trial_balance;
}
