/*
 * A seat's group of bids in a bid response, filled by Gson; bid is null rather than empty when the
 * JSON leaves it out.
 */
package com.fentarex.cacheclear.yeahutil;

import java.util.List;

public class YeahAdbean$SeatbidBean {

    private List<YeahAdbean$SeatbidBean$BidBean> bid;
    private String seat;

    public List<YeahAdbean$SeatbidBean$BidBean> getBid() {
        return bid;
    }

    public void setBid(List<YeahAdbean$SeatbidBean$BidBean> bid) {
        this.bid = bid;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }


}
