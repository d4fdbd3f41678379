/*
 * Static user identifiers for bid requests; both getters return an empty string.
 */
package com.fentarex.cacheclear.yeahutil;

public class UserInfo {
    public static String getId() {
        return "";

    }

    public static String getBuyuid() {
        return "";
    }


}
