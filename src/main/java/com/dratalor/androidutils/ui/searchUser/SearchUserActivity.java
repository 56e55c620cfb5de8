/*
 * onCreate wires the list to a UserAdapter, the search field to this activity as TextWatcher, and
 * the button to onClick. The button hands the typed text to the SearchPresenter, which answers
 * through showUsers. onUserSelected ends the activity with RESULT_OK.
 */
package com.dratalor.androidutils.ui.searchUser;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.models.User;
import com.dratalor.androidutils.utils.PrebaseActivity;

import java.util.List;

import app.core.common.R;
import app.ui.user.SearchPresenter;
import app.ui.user.SearchView;
import app.ui.user.UserAdapter;

/**
 * The search button asks the server; typing narrows the shown users by e-mail. A picked user goes
 * back to the caller under "USER".
 */
public class SearchUserActivity extends PrebaseActivity implements SearchView, View.OnClickListener, TextWatcher {

    public SearchPresenter presenter;
    public UserAdapter adapter;
    public RecyclerView recyclerView;
    public EditText searchText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        presenter = new SearchPresenter(this);
        adapter = new UserAdapter(this);
        recyclerView = findViewById(R.id.rv_users);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        searchText = findViewById(R.id.search);
        searchText.addTextChangedListener(this);
        findViewById(R.id.search_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The raw text goes to the presenter untrimmed, even when it is empty.
        presenter.searchUsers(searchText.getText().toString());
    }

    @Override
    public void showUsers(List<User> users) {
        // Clears allUsers and replaces displayedUsers with the new results.
        adapter.allUsers = null;
        adapter.displayedUsers = users;
        // Needed because the list field was replaced directly, which the RecyclerView cannot
        // detect on its own.
        adapter.notifyDataSetChanged();
    }

    /**
     * Not part of SearchView, so it is called by name from outside the interface.
     */
    public void onUserSelected(User user) {
        Intent intent = new Intent();
        intent.putExtra("USER", user);
        // setResult must run before finish for the caller to receive the user.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Unused TextWatcher callback. Only onTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so each keystroke starts a new filter pass over the adapter's data.
        adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
