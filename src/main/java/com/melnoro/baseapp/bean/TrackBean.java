package com.melnoro.baseapp.bean;

import java.util.List;

/**
 * Shipment tracking (GET /api/order/getTrack).
 */
public class TrackBean {
    private String orderNo;
    private String expressCompanyName;
    private String trackingNo;
    private List<TrackData> track;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public List<TrackData> getTrack() {
        return track;
    }

    public void setTrack(List<TrackData> track) {
        this.track = track;
    }

    public static class TrackData {
        private String msg;
        private String time; // epoch seconds

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
