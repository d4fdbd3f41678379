/*
 * EventBus payload carrying the pager page that was showing when the user confirmed clearing.
 */
package com.fentarex.cacheclear.whitelist;

public class WhitelistChangeEvent {
    int page;


    WhitelistChangeEvent(int page) {
        this.page = page;
    }
}
