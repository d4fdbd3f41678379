package com.fentarex.cacheclear.yeahutil.bidbean;

/**
 * The native object of an impression: the asset request as a JSON string, as OpenRTB sends it.
 */
public class YeahNativeQuest$ImpBean$NativeBean {

    /**
     * A JSON string inside the JSON, not a nested object.
     */
    private String request;

    public void setRequest(String request) {
        this.request = request;
    }
}
