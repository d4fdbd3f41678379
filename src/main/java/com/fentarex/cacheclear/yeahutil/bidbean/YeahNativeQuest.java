package com.fentarex.cacheclear.yeahutil.bidbean;

import java.util.List;

/**
 * OpenRTB 2.5 bid request for one native impression, written to JSON by Gson; the field names are
 * the request keys.
 */
public class YeahNativeQuest {

    private String id;
    /**
     * Gson leaves null fields out by default, so an imp, app or device that was never set is
     * absent from the request JSON.
     */
    private List<YeahNativeQuest$ImpBean> imp;
    private YeahNativeQuest$AppBean app;
    private YeahNativeQuest$DeviceBean device;
    /**
     * Auction type: 1 first price, 2 second price.
     */
    private int at;

    public void setId(String id) {
        this.id = id;
    }

    public void setImp(List<YeahNativeQuest$ImpBean> imp) {
        this.imp = imp;
    }

    public void setApp(YeahNativeQuest$AppBean app) {
        this.app = app;
    }

    public void setDevice(YeahNativeQuest$DeviceBean device) {
        this.device = device;
    }

    /**
     * at is a primitive, so Gson always writes it; left unset it goes out as 0.
     */
    public void setAt(int at) {
        this.at = at;
    }
}
