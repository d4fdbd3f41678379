package com.fentarex.cacheclear.yeahutil.bidbean;

import java.util.List;

/**
 * Where a click leads, and the URLs to call when the ad is clicked.
 */
public class YadNativeBean$NativeBean$LinkBean {

    private String url;
    /**
     * Null when the response carries no clicktrackers. The list may also be empty.
     */
    private List<String> clicktrackers;

    public String getUrl() {
        return url;
    }

    public List<String> getClicktrackers() {
        return clicktrackers;
    }
}
