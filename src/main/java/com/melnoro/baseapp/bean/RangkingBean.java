/*
 * Holds one page of ranking rows plus lastPage for paging. Each row has a name, a fee and a time
 * as strings. Only time has a setter, so a caller can overwrite it in place.
 */
package com.melnoro.baseapp.bean;

import java.util.List;

/**
 * A page of the partner ranking (GET /api/partner/rank).
 */
public class RangkingBean {
    private List<RangkingData> lists;
    private int lastPage;

    public List<RangkingData> getLists() {
        return lists;
    }

    public int getLastPage() {
        return lastPage;
    }

    public static class RangkingData {
        private String username;
        private String payFee;
        private String time;

        public String getUsername() {
            return username;
        }

        public String getPayFee() {
            return payFee;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
