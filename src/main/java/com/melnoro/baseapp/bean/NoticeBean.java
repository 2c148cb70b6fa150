/*
 * Holds one page of notices plus lastPage, which a pager can compare with the current page to stop
 * loading. Each NoticeData carries a title, a time, a message type and an extra id, all as
 * strings.
 */
package com.melnoro.baseapp.bean;

import java.util.List;

/**
 * A page of notices (GET /api/msg).
 */
public class NoticeBean {
    private List<NoticeData> lists;
    private int lastPage;

    public List<NoticeData> getLists() {
        return lists;
    }

    public int getLastPage() {
        return lastPage;
    }

    public static class NoticeData {
        private String title;
        private String createtime;
        private String extraId;
        private String msgType;

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getExtraId() {
            return extraId;
        }

        public String getMsgType() {
            return msgType;
        }
    }
}
