/*
 * Top level of a bid response, which YeahBidRequest parses into its static yeahAdbean field. It
 * holds the response id, the currency code and a list of seat bids, and each seat holds its own
 * bids.
 */
package com.fentarex.cacheclear.yeahutil;

import java.util.List;

public class YeahAdbean {

    private String id;
    private String cur;
    private List<YeahAdbean$SeatbidBean> seatbid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCur() {
        return cur;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public List<YeahAdbean$SeatbidBean> getSeatbid() {
        return seatbid;
    }

    public void setSeatbid(List<YeahAdbean$SeatbidBean> seatbid) {
        this.seatbid = seatbid;
    }


}
