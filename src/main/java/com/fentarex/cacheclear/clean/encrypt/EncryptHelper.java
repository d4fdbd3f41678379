/*
 * Wraps AesUtil with a fixed seed built by getKeyName, so values written with encrypt can be read
 * back with decrypt. Any exception from AesUtil is printed and the input string is returned
 * unchanged, so callers cannot tell a failed call from a successful one.
 */
package com.fentarex.cacheclear.clean.encrypt;

public class EncryptHelper {
    public static final String logTag = "b";

    /**
     * Builds the seed one character at a time; encrypt and decrypt both call it, which keeps them
     * symmetric.
     */
    private static final String getKeyName() {
        String str = "" + 'i';
        String str2 = str + 'm';
        String str3 = str2 + 'o';
        String str4 = str3 + 'b';
        String str5 = str4 + 'l';
        String str6 = str5 + 'i';
        String str7 = str6 + 'f';
        return str7 + 'e';
    }

    public static String encrypt(String str) {
        try {
            str = AesUtil.encrypt(getKeyName(), str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    public static String decrypt(String str) {
        try {
            str = AesUtil.decrypt(getKeyName(), str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }
}
