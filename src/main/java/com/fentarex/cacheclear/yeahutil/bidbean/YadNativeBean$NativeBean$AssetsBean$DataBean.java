package com.fentarex.cacheclear.yeahutil.bidbean;

/**
 * A data asset, such as the description text.
 */
public class YadNativeBean$NativeBean$AssetsBean$DataBean {

    /**
     * Left null by Gson when the JSON carries no value.
     */
    private String value;

    public String getValue() {
        return value;
    }
}
