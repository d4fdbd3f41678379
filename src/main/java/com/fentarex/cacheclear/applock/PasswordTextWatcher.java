package com.fentarex.cacheclear.applock;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fentarex.cacheclear.R;

/**
 * Typing in the recovery e-mail field takes back the error colour that a refused address put on
 * the line under the field.
 */
class PasswordTextWatcher implements TextWatcher {
    final Context context;
    final View errorView;

    PasswordTextWatcher(Context context, View errorView) {
        this.context = context;
        this.errorView = errorView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every edit, so the error colour goes as soon as the text changes, not only
        // when the text becomes valid.
        errorView.setBackgroundColor(context.getResources().getColor(R.color.dialog_line_press));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
