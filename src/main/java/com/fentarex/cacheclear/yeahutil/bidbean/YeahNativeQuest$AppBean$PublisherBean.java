package com.fentarex.cacheclear.yeahutil.bidbean;

/**
 * The publisher of the app in the bid request.
 */
public class YeahNativeQuest$AppBean$PublisherBean {

    /**
     * Setters only. Gson reads these fields when the request is serialized.
     */
    private String id;
    private String name;
    private String domain;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
