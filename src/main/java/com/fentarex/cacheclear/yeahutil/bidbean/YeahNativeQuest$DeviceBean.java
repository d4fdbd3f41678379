package com.fentarex.cacheclear.yeahutil.bidbean;

/**
 * The device object of the bid request: screen size in pixels, OpenRTB device type, user agent,
 * OS version, maker, model, IP and advertising id.
 */
public class YeahNativeQuest$DeviceBean {

    private String ua;
    private String ip;
    /**
     * An OpenRTB code, such as 4 for a phone or 5 for a tablet, as DevicesInfo.getDeviceType
     * returns.
     */
    private int devicetype;
    private String make;
    private String model;
    private String osv;
    /**
     * Pixels, not dp. An unset size goes out as 0, since Gson writes primitives.
     */
    private int h;
    private int w;
    private String ifa;

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setIfa(String ifa) {
        this.ifa = ifa;
    }
}
