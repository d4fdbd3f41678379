/*
 * Fills a card with one of two title and description pairs and switches to the other pair whenever
 * the card or its button is tapped. A counter kept in AppSettings chooses the pair by parity and
 * goes up on every change, so the alternation carries on across instances. The constructor calls
 * changeTip once, so each time the card is built the counter also advances.
 */
package com.fentarex.cacheclear.boost.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import base.multlang.MultLangTextView;
import base.util.AppSettings;
import base.util.ViewUtil;

import com.fentarex.cacheclear.toolbox.ThemeColors;
import com.fentarex.cacheclear.R;

public class TipPresenter {

    public static final String SP_KEY_TIP_INDEX = "sp_key_tip_index";
    public MultLangTextView battery_btn_tv;
    public MultLangTextView battery_des_tv;
    public MultLangTextView battery_title_tv;
    public ViewGroup root_view;
    /**
     * One listener serves both the card and its button, so tapping either one flips the tip.
     */
    private final View.OnClickListener mOnClick = new View.OnClickListener() {
        public void onClick(View view) {
            changeTip();
        }
    };

    public TipPresenter(View view) {
        root_view = (ViewGroup)view;
        root_view.setOnClickListener(mOnClick);
        ViewUtil.setBackground(root_view, ThemeColors.getDrawable(R.drawable.home_card_selector));
        battery_title_tv = ((MultLangTextView)view.findViewById(2131230906));
        battery_des_tv = ((MultLangTextView)view.findViewById(2131230885));
        battery_btn_tv = ((MultLangTextView)view.findViewById(2131230883));
        battery_btn_tv.setText(R.string.cache_batch_cancel_whitelist);
        battery_btn_tv.setTextColor(ThemeColors.getColor(R.color.textcolor_title));
        battery_btn_tv.setOnClickListener(mOnClick);
        ViewUtil.setBackground(battery_btn_tv, ThemeColors.getDrawable(2130837783));

        changeTip();
    }

    final void changeTip() {
        // The counter's parity chooses the pair. For example, a stored 0 shows the first pair and
        // saves 1, and the next tap shows the second pair and saves 2. With no stored value it
        // starts from 0.
        int tipIndex = AppSettings.getInt(getContext(), SP_KEY_TIP_INDEX, 0);
        if (tipIndex % 2 == 0) {
            battery_title_tv.setText(R.string.cache_whitelist_clear_title);
            battery_des_tv.setText(R.string.cache_no_whitelist);
        } else {
            battery_title_tv.setText(R.string.cache_whitelist_clear_content);
            battery_des_tv.setText(R.string.cache_batch_add_whitelist);
        }

        // On overflow the sum wraps to a negative number. Negative odd values give a remainder of
        // −1, which takes the else branch, so the two pairs keep alternating.
        AppSettings.setInt(getContext(), SP_KEY_TIP_INDEX, tipIndex + 1);
    }

    private Context getContext()
    {
        return this.root_view.getContext();
    }
}
