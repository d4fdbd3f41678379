/*
 * A title asset's text, which Gson fills on parsing; it has no setter.
 */
package com.fentarex.cacheclear.yeahutil.bidbean;

/**
 * A title asset.
 */
public class YadNativeBean$NativeBean$AssetsBean$TitleBean {

    private String text;

    public String getText() {
        return text;
    }
}
