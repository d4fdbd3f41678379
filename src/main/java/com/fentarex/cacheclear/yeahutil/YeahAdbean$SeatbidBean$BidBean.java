/*
 * One bid in a seat's bid list, as a plain bean filled by Gson. There are no annotations, so each
 * private field name must match its key in the response JSON. The class has only getters and
 * setters. Fields the JSON leaves out stay null, 0 or 0.0.
 */
package com.fentarex.cacheclear.yeahutil;

import java.util.List;

public class YeahAdbean$SeatbidBean$BidBean {

    private String id;
    private String impid;
    /**
     * A double; a bid with no price reads 0.0, not null.
     */
    private double price;
    private String adid;
    private String nurl;
    private String lurl;
    private String bundle;
    private String cid;
    private String crid;
    /**
     * Maps the nested ext object; null when the bid has none.
     */
    private YeahAdbean$SeatbidBean$BidBean$ExtBean ext;
    /**
     * The ad markup is kept as the raw string from the response and is not parsed here.
     */
    private String adm;
    /**
     * An int; a missing value reads 0.
     */
    private int protocol;
    /**
     * Null, not empty, when the response has no such array, so check it before iterating.
     */
    private List<String> adomain;
    private String urlTags;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImpid() {
        return impid;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getNurl() {
        return nurl;
    }

    public void setNurl(String nurl) {
        this.nurl = nurl;
    }

    public String getLurl() {
        return lurl;
    }

    public void setLurl(String lurl) {
        this.lurl = lurl;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }


    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCrid() {
        return crid;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }

    public YeahAdbean$SeatbidBean$BidBean$ExtBean getExt() {
        return ext;
    }

    public void setExt(YeahAdbean$SeatbidBean$BidBean$ExtBean ext) {
        this.ext = ext;
    }

    public String getAdm() {
        return adm;
    }

    public void setAdm(String adm) {
        this.adm = adm;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public List<String> getAdomain() {
        return adomain;
    }

    public void setAdomain(List<String> adomain) {
        this.adomain = adomain;
    }

    public String getUrlTags() {
        return urlTags;
    }

    public void setUrlTags(String urlTags) {
        this.urlTags = urlTags;
    }


}
