package com.melnoro.baseapp.bean;

import java.util.List;

/**
 * After-sales help texts (GET /api/service/).
 */
public class AfterServiceBean {
    private List<AfterServiceData> common;

    public List<AfterServiceData> getCommon() {
        return common;
    }

    public void setCommon(List<AfterServiceData> common) {
        this.common = common;
    }

    public static class AfterServiceData {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
