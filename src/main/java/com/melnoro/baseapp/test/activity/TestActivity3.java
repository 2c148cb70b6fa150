package com.melnoro.baseapp.test.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds TestBean3, the row item of TestAdapter3 and TestViewHolder3 (a row with a nested list).
 */
public class TestActivity3 {

    public static class TestBean3 {
        private List<String> list = new ArrayList<>();

        public List<String> getList() {
            return list;
        }
    }
}
