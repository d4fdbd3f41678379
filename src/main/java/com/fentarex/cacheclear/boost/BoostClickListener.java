/*
 * Handles the boost screen's toolbar and bottom-button clicks for a BoostFragment. The back icon
 * finishes the activity, and the menu icon opens a tip popup. The bottom action starts a
 * JunkDeleteTask for the selected entries, but only when no boost or delete task is running and at
 * least one entry is selected.
 */
package com.fentarex.cacheclear.boost;

import android.view.View;
import android.widget.Toast;

import base.util.ToastUtil;
import com.iconics.view.IconicsTextView;
import com.fentarex.cacheclear.R;

class BoostClickListener implements View.OnClickListener
{
    final BoostFragment fragment;

    BoostClickListener(BoostFragment fragment)
    {
        this.fragment = fragment;
    }

    private void startJunkDelete() {
        // Starting a delete while a scan or another delete is running would work on a list that is
        // still changing, so the request is dropped.
        if ((this.fragment.isTaskActive(this.fragment.boostTask)) || (this.fragment.isTaskActive(this.fragment.emptyTask))) {
            return;
        }

        // A null adapter is treated as an empty selection.
        if (this.fragment.junkAdapter == null || this.fragment.junkAdapter.getSelectedCount() == 0) {
            ToastUtil.showStringRes(this.fragment.getContext(), R.string.boost_empty, Toast.LENGTH_SHORT);

            return;
        }

        // start delete when select is great than 0

        fragment.emptyTask = new JunkDeleteTask(this.fragment);
        // The task is kept on the fragment so other listeners can check whether a delete is in
        // progress.
        fragment.emptyTask.execute(new Void[0]);
    }

    private void showTip(View view)
    {
        // Only an IconicsTextView source opens the popup; a click from any other view type is
        // ignored.
        if (!(view instanceof IconicsTextView))
        {
            return;
        }
        if (this.fragment.scanner != null)
        {
            if (this.fragment.scanner.isShowing())
            {
                return;
            }
        }
        else
        {
            // The popup is created lazily on first use and then kept on the fragment, so later
            // clicks reuse it. A popup already on screen is not shown twice.
            this.fragment.scanner = new TipPopup(this.fragment);
        }
        this.fragment.scanner.showAt(view);
    }


    @Override
    public void onClick(View v) {
        // Clicks that arrive after the fragment is detached, or without an activity, are ignored,
        // because each branch needs the activity or its context.
        if (!this.fragment.isAdded()) {
            return;
        }
        if (this.fragment.getActivity() == null) {
            return;
        }

        if (v.getId() == R.id.back_iv) {
            this.fragment.getActivity().finish();
        } else if (v.getId() == R.id.menu_iv) {
            showTip(v);
        } else if (v.getId() == R.id.action_bottom_tv) {

            startJunkDelete();
        } else {
            v.getId();
        }
    }
}
