/*
 * Handles a tap on a suggestion list entry. Each entry is a map, indexed by position in
 * owner.suggestionItems; the tapped entry's "account" value is copied into owner.passwordInput,
 * then the list is hidden.
 */
package com.fentarex.cacheclear.applock;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class AccountSelectListener implements AdapterView.OnItemClickListener {

    final EncryptedMailView owner;

    AccountSelectListener(EncryptedMailView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = ((Map) owner.suggestionItems.get(position)).get("account").toString();
        owner.passwordInput.setText(name);
        owner.hideSuggestionList();

    }
}
