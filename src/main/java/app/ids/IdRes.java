/*
 * Re-exports view ids from the app's R class under their resource names, for the finance screens
 * to use without importing R. Each value is read from R.id, so an id missing from the layouts
 * breaks compilation here rather than at runtime.
 */
package app.ids;

public final class IdRes {
	/**
	 * The fields are in alphabetical order by name; inserting new ids in place keeps duplicates
	 * easy to spot.
	 */
	public static final int account = com.dratalor.constructionmanager.R.id.account;
	public static final int account_name = com.dratalor.constructionmanager.R.id.account_name;
	public static final int act_account_type = com.dratalor.constructionmanager.R.id.act_account_type;
	public static final int amount = com.dratalor.constructionmanager.R.id.amount;
	public static final int attach = com.dratalor.constructionmanager.R.id.attach;
	public static final int bar_chart = com.dratalor.constructionmanager.R.id.bar_chart;
	public static final int cancel = com.dratalor.constructionmanager.R.id.cancel;
	public static final int credit = com.dratalor.constructionmanager.R.id.credit;
	public static final int date = com.dratalor.constructionmanager.R.id.date;
	public static final int debit = com.dratalor.constructionmanager.R.id.debit;
	public static final int delete = com.dratalor.constructionmanager.R.id.delete;
	public static final int edit = com.dratalor.constructionmanager.R.id.edit;
	public static final int et_opening_balance = com.dratalor.constructionmanager.R.id.et_opening_balance;
	public static final int month_year = com.dratalor.constructionmanager.R.id.month_year;
	public static final int name = com.dratalor.constructionmanager.R.id.name;
	public static final int purpose = com.dratalor.constructionmanager.R.id.purpose;
	/**
	 * recycler_view is the id AccountsFragment looks up for its account list.
	 */
	public static final int recycler_view = com.dratalor.constructionmanager.R.id.recycler_view;
	public static final int save = com.dratalor.constructionmanager.R.id.save;
	public static final int ti_account_name = com.dratalor.constructionmanager.R.id.ti_account_name;
	public static final int ti_account_type = com.dratalor.constructionmanager.R.id.ti_account_type;
	public static final int ti_opening_balance = com.dratalor.constructionmanager.R.id.ti_opening_balance;
	public static final int title = com.dratalor.constructionmanager.R.id.title;
	public static final int type = com.dratalor.constructionmanager.R.id.type;
}
