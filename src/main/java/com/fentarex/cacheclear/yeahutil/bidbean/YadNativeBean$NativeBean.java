package com.fentarex.cacheclear.yeahutil.bidbean;

import java.util.List;

/**
 * The ad's assets in the order the request asked for them (title, description, image), its
 * landing link and its impression tracker URLs.
 */
public class YadNativeBean$NativeBean {

    /**
     * Gson leaves each of these null when its key is missing from the markup, so check each before
     * use.
     */
    private List<YadNativeBean$NativeBean$AssetsBean> assets;
    private YadNativeBean$NativeBean$LinkBean link;
    private List<String> imptrackers;

    public List<YadNativeBean$NativeBean$AssetsBean> getAssets() {
        return assets;
    }

    public YadNativeBean$NativeBean$LinkBean getLink() {
        return link;
    }

    public List<String> getImptrackers() {
        return imptrackers;
    }
}
