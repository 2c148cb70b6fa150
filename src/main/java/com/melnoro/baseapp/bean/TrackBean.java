/*
 * Holds the tracking of one shipment: order number, carrier name, tracking number and a list of
 * TrackData steps, each a message and a time. The step time is a string, so it must be parsed
 * before any numeric use.
 */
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

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public List<TrackData> getTrack() {
        return track;
    }

    public static class TrackData {
        private String msg;
        private String time; // epoch seconds

        public String getMsg() {
            return msg;
        }

        public String getTime() {
            return time;
        }
    }
}
