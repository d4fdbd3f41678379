/*
 * Answers a launcher's create-shortcut request and shows no UI. When started with
 * ACTION_CREATE_SHORTCUT, it returns RESULT_OK with a shortcut that has the one-key clear-cache
 * label, the boost icon and a main intent for OneKeyActivity2. Any other action returns
 * RESULT_CANCELED. The activity finishes right after setting the result.
 */
package com.fentarex.cacheclear.boost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fentarex.cacheclear.R;

public class OneKeyShortcutAddActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createShortcutResult();
        finish();
    }

    private void createShortcutResult() {
        Intent bootBoostIntent;
        if (Intent.ACTION_CREATE_SHORTCUT.equals(getIntent().getAction())) {
            bootBoostIntent = new Intent(Intent.ACTION_MAIN);
            // The explicit class name makes the shortcut open OneKeyActivity2 directly.
            bootBoostIntent.setClassName(getPackageName(), OneKeyActivity2.class.getName());
            Intent shortcut = new Intent();
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.one_key_clear_cache));
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_shortcut_boost));
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, bootBoostIntent);
            // Asks the launcher not to add a second copy of this shortcut.
            shortcut.putExtra("duplicate", false);
            setResult(RESULT_OK, shortcut);
        } else {
            setResult(RESULT_CANCELED);
        }
    }
}
