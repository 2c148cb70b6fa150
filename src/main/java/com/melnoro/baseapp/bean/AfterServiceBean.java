/*
 * Help texts under the common key, each a title with its content. getCommon returns the list as
 * held, which is null if nothing set it.
 */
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

    public static class AfterServiceData {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
