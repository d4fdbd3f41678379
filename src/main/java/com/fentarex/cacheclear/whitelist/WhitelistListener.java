/*
 * Callback that receives a list of whitelist items; FIgnorelist passes the entries switched back
 * to normal cleaning.
 */
package com.fentarex.cacheclear.whitelist;

import java.util.ArrayList;

public interface WhitelistListener {
    public void onWhitelistChanged(ArrayList<WhitelistItem> items);
}
