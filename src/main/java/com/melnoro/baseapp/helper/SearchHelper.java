/*
 * Keeps the search history as a list of ConditionBean in Hawk under one fixed key. Callers read
 * the list, change it, and write the whole list back with updataHistory.
 */
package com.melnoro.baseapp.helper;

import com.melnoro.baseapp.bean.ConditionBean;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class SearchHelper {

    private static final String SearchHistory = "SearchHistory";


    public static List<ConditionBean> getSearchHistory(){
        List<ConditionBean> searchHistory = Hawk.get(SearchHistory);
        if (searchHistory == null)
        {
            // A fresh empty list is returned when nothing is stored; it is not saved until
            // updataHistory is called.
            searchHistory = new ArrayList<>();
        }
        return searchHistory;
    }

    public static void updataHistory(List<ConditionBean> history){
        Hawk.put(SearchHistory,history);
    }

    public static void clearHistory(){
        Hawk.delete(SearchHistory);
    }
}
