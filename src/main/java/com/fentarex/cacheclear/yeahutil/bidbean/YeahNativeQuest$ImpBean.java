package com.fentarex.cacheclear.yeahutil.bidbean;

import com.google.gson.annotations.SerializedName;

/**
 * One impression of the bid request.
 */
public class YeahNativeQuest$ImpBean {

    private String id;
    /**
     * Sent under the key "native", which is a Java keyword, so the field has another name.
     */
    @SerializedName("native")
    private YeahNativeQuest$ImpBean$NativeBean nativeBean;
    /**
     * Minimum bid in CPM, in the request currency.
     */
    private double bidfloor;
    /**
     * OpenRTB flag: 1 asks for https creatives, and 0 allows http.
     */
    private int secure;

    public void setId(String id) {
        this.id = id;
    }

    public void setNativeBean(YeahNativeQuest$ImpBean$NativeBean nativeBean) {
        this.nativeBean = nativeBean;
    }

    public void setBidfloor(double bidfloor) {
        this.bidfloor = bidfloor;
    }

    public void setSecure(int secure) {
        this.secure = secure;
    }
}
