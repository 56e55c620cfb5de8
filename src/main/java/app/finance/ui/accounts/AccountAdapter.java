/*
 * RecyclerView adapter that lists a project's accounts and filters them by name. Rows are bound
 * from visibleAccounts, and addAccount and updateAccount keep that list sorted by lower-cased
 * name. The Filter from getFilter swaps in a matching subset of accounts. Taps on a row or its
 * icons go to the AccountsView listener, and the Permission given at construction decides which
 * icons appear.
 */
package app.finance.ui.accounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.AttrIds;
import app.ids.IdRes;
import app.ids.Layout;
import app.ads.PrefsHelper;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.financrr.models.Account;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * visibleAccounts is the shown list. accounts is the full list, taken on the first getFilter call
 * as the same list object as visibleAccounts. After a non-empty filter is published, adds and
 * updates still reach both lists.
 */
public class AccountAdapter extends RecyclerView.Adapter implements Filterable {
    public List<Account> accounts;
    public List<Account> visibleAccounts;
    public AccountsView listener;
    public SharedProject.Permission permission;
    public AccountAdapter(AccountsView listener,SharedProject.Permission permission) {
        this.listener=listener;
        this.permission=permission;
        visibleAccounts =new ArrayList<>();
    }
    public static SharedProject.Permission getPermission(AccountAdapter adapter) {
        return adapter.permission;
    }
    /**
     * Matches on get_id() rather than on object identity, so a fresh copy from the server finds
     * the shown row. Returns -1 when no shown row has that id, including when the current filter
     * hides it.
     */
    public final int indexOfAccount(Account account){
        for(Account a: visibleAccounts)
            if(account.get_id().equals(a.get_id()))
                return visibleAccounts.indexOf(a);
        return -1;
    }
    // Replaces the shown account with the same id by the given one, keeping the list sorted.
    public void updateAccount(Account account) {
        int index=indexOfAccount(account);
        if(index!=-1){
            // While a published filter has made accounts a separate full list, the old object is
            // removed from it too. When both fields hold one list, the single remove below is
            // enough, and a second remove would drop the next row.
            if(accounts!=null && accounts!=visibleAccounts)
                accounts.remove(visibleAccounts.get(index));
            visibleAccounts.remove(index);
            notifyItemRemoved(index);
            addAccount(account);
        }

    }
    @Override
    public Filter getFilter() {
        if(accounts==null)
            accounts=visibleAccounts;
        return new Filter() {
            // Runs on the Filter's worker thread. Names and query are both lower-cased, so "CA"
            // matches "Cash" and "Bank Card".
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Account> matchingAccounts = new ArrayList<>();
                // An empty query publishes accounts itself, so visibleAccounts and accounts become
                // one object again, and the add and update paths then touch a single list.
                if (charString.isEmpty()) {
                    matchingAccounts = accounts;
                } else {
                    List<Account> filteredList = new ArrayList<>();
                    for (Account row : accounts) {
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    matchingAccounts = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = matchingAccounts;

                return filterResults;
            }


            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores a List<Account>; the whole
                // list is redrawn because any set of rows may have changed.
                visibleAccounts = (List<Account>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return visibleAccounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        Account account = visibleAccounts.get(position);
        // getType() indexes the AttrIds.account_type string array, so it must lie between 0 and
        // the array length minus 1.
        viewHolder.typeText.setText(viewHolder.itemView.getResources().getStringArray(AttrIds.account_type)[account.getType()]);
        viewHolder.nameText.setText(account.getName());
        // An account named exactly "Cash" (case-sensitive) never shows edit or delete, whatever
        // the permission. INVISIBLE keeps their space, while GONE for a missing permission frees
        // it.
        if (account.getName().equals("Cash")){
            viewHolder.deleteButton.setVisibility(View.INVISIBLE);
            viewHolder.editButton.setVisibility(View.INVISIBLE);
        } else {
            if(getPermission(this).isUpdate())
                viewHolder.editButton.setVisibility(View.VISIBLE);
                else
                viewHolder.editButton.setVisibility(View.GONE);
            if(getPermission(this).isDelete()){
                viewHolder.deleteButton.setVisibility(View.VISIBLE);}
            else
                viewHolder.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(Layout.item_account, parent, false);
        return new AccountViewHolder(view);
    }

    /**
     * The new account joins visibleAccounts even if it fails the active query. The shown list is
     * then re-sorted by lower-cased name, e.g. "bank" before "Cash" before "wallet"; a separate
     * accounts list is only appended to.
     */
    public void addAccount(Account account) {
        if(accounts!=null && accounts!=visibleAccounts)
            accounts.add(account);
        visibleAccounts.add(account);
        Collections.sort(visibleAccounts, new Comparator() {
            public int compare(Object o1, Object o2) {
                Account s1 = (Account) o1;
                Account s2 = (Account) o2;
                return s1.getName().toLowerCase().compareTo(s2.getName().toLowerCase());
            }
        });
        // Sorting may move any row, so the whole list is rebound rather than one inserted item.
        notifyDataSetChanged();
    }


    /**
     * Inner class so onClick can reach the adapter's visibleAccounts and listener; one listener
     * object serves the row and both icons.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView typeText;
        public TextView nameText;
        public ImageView editButton;
        public ImageView deleteButton;

        public AccountViewHolder(View v) {
            super(v);
            typeText = (TextView) v.findViewById(IdRes.type);
            nameText = (TextView) v.findViewById(IdRes.name);
            editButton = (ImageView) v.findViewById(IdRes.edit);
            deleteButton = (ImageView) v.findViewById(IdRes.delete);
            v.setOnClickListener(this);
            editButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Each tap raises the counter before the listener runs. Positions index
            // visibleAccounts, the list that is shown. A row being removed has no position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (view == itemView) {
                PrefsHelper.getInstance(view.getContext()).incrementCounter();
                listener.onAccountClicked(visibleAccounts.get(getAdapterPosition()));
            } else if (view == editButton) {
                PrefsHelper.getInstance(view.getContext()).incrementCounter();
                listener.onEditAccount(visibleAccounts.get(getAdapterPosition()));
            } else if (view == deleteButton) {
                PrefsHelper.getInstance(view.getContext()).incrementCounter();
                listener.onDeleteAccount(visibleAccounts.get(getAdapterPosition()));
            }
        }
    }
}
