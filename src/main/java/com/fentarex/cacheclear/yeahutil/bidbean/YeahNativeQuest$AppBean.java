/*
 * The app fields of the bid request, filled through setters only; Gson writes each field under its
 * own name as a request key.
 */
package com.fentarex.cacheclear.yeahutil.bidbean;

/**
 * The app object of the bid request. privacypolicy and paid are OpenRTB 0/1 flags.
 */
public class YeahNativeQuest$AppBean {

    private String id;
    private String name;
    private String bundle;
    private String storeurl;
    /**
     * Unlike the String fields, these ints are always written out, as 0 when never set.
     */
    private int privacypolicy;
    private int paid;
    /**
     * Gson by default leaves a null field out, so an unset publisher is absent.
     */
    private YeahNativeQuest$AppBean$PublisherBean publisher;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setStoreurl(String storeurl) {
        this.storeurl = storeurl;
    }

    public void setPrivacypolicy(int privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPublisher(YeahNativeQuest$AppBean$PublisherBean publisher) {
        this.publisher = publisher;
    }
}
