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

    public void setLists(List<NoticeData> lists) {
        this.lists = lists;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public static class NoticeData {
        private String title;
        private String createtime;
        private String extraId;
        private String msgType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getExtraId() {
            return extraId;
        }

        public void setExtraId(String extraId) {
            this.extraId = extraId;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }
    }
}
