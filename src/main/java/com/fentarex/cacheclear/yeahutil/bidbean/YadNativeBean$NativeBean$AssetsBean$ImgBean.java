package com.fentarex.cacheclear.yeahutil.bidbean;

/**
 * An image asset: its URL.
 */
public class YadNativeBean$NativeBean$AssetsBean$ImgBean {

    /**
     * Left null by Gson when the JSON carries no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
