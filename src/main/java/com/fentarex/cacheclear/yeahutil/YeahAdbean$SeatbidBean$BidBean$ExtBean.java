/*
 * Extension part of a single bid, filled by Gson from the response, holding only a store URL
 * string.
 */
package com.fentarex.cacheclear.yeahutil;

public class YeahAdbean$SeatbidBean$BidBean$ExtBean {

    private String storeurl;

    public String getStoreurl() {
        return storeurl;
    }

    public void setStoreurl(String storeurl) {
        this.storeurl = storeurl;
    }
}
