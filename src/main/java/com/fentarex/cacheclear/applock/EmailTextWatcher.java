/*
 * Each edit rebuilds the suggestion list from scratch: matching account names go into the owner's
 * suggestionItems, and the owner's suggestionContainer is shown with a fresh adapter or hidden
 * when nothing matches.
 */
package com.fentarex.cacheclear.applock;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.fentarex.cacheclear.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * While the user types an e-mail address, offers the device's accounts that begin with the typed
 * text; the list hides when none fits.
 */
class EmailTextWatcher implements TextWatcher {
    final EncryptedMailView owner;

    EmailTextWatcher(EncryptedMailView owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String typed = s.toString().trim().toLowerCase();
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        if (typed.length() > 0) {
            Account[] accounts;
            try {
                // If the accounts cannot be read, an empty array is used, so the list simply
                // hides.
                accounts = AccountManager.get(owner.getContext()).getAccounts();
            } catch (Exception e) {
                accounts = new Account[0];
            }
            for (Account account : accounts) {
                String name = account.name;
                // An address typed out in full needs no suggestion.
                if (name != null && name.toLowerCase().startsWith(typed) && !name.equalsIgnoreCase(typed)) {
                    Map<String, Object> item = new HashMap<String, Object>();
                    item.put("account", name);
                    items.add(item);
                }
            }
        }
        // Stored even when empty, so the owner's list always matches what is on screen.
        owner.suggestionItems = items;
        if (items.isEmpty()) {
            owner.suggestionContainer.setVisibility(View.GONE);
            return;
        }
        ListView list = (ListView) owner.findViewById(R.id.suggestion_list);
        // A new adapter is set each time; the "account" key of each map fills the row's text1.
        list.setAdapter(new SimpleAdapter(owner.getContext(), items, android.R.layout.simple_list_item_1,
                new String[]{"account"}, new int[]{android.R.id.text1}));
        owner.suggestionContainer.setVisibility(View.VISIBLE);
    }
}
