/*
 * Carries the option lists for a business form: a category tree in cardItem, plus flat string
 * lists for monthly sales, year, area and team size. adjustTwoCardList flattens the tree into two
 * parallel lists. oneCardItem gets each first-level name, and twoCardItem gets the matching list
 * of second-level names at the same index. cardItem must be set before that call.
 */
package com.melnoro.baseapp.bean;

import java.util.ArrayList;
import java.util.List;

public class BusinessOptionsBean {

    /**
     * cardItem : [{"oneCardName":"cone","twoCard":[{"twoCardName":"ctwo","twoCardId":"001"},{},{}],"oneCardId":"0000"}]
     * selectMonSellPrice : ["1万以下","1-3万","3-5万","5-10万","10-30万","30-50万","50-80万","80-100万","100万以上"]
     * selectYear : ["2010","2011","2012","2013","2014","2015"]
     * selectArea : ["江苏省","北京市"]
     * selectTeamCount : ["1-50人","51-100人","101-500人","501-1000人","1001-5000人","5000人以上"]
     */

    private List<CardItemBean> cardItem;
    private List<String> selectMonSellPrice;
    private List<String> selectYear;
    private List<String> selectArea;
    private List<String> selectTeamCount;

    /**
     * Filled by adjustTwoCardList, where index i of oneCardItem and index i of twoCardItem
     * describe the same cardItem entry.
     */
    private List<String> oneCardItem;
    private List<List<String>> twoCardItem;

    public List<CardItemBean> getCardItem() {
        return cardItem;
    }

    public void setCardItem(List<CardItemBean> cardItem) {
        this.cardItem = cardItem;
    }

    public List<String> getSelectMonSellPrice() {
        return selectMonSellPrice;
    }

    public void setSelectMonSellPrice(List<String> selectMonSellPrice) {
        this.selectMonSellPrice = selectMonSellPrice;
    }

    public List<String> getSelectYear() {
        return selectYear;
    }

    public void setSelectYear(List<String> selectYear) {
        this.selectYear = selectYear;
    }

    public List<String> getSelectArea() {
        return selectArea;
    }

    public void setSelectArea(List<String> selectArea) {
        this.selectArea = selectArea;
    }

    public List<String> getSelectTeamCount() {
        return selectTeamCount;
    }

    public void setSelectTeamCount(List<String> selectTeamCount) {
        this.selectTeamCount = selectTeamCount;
    }

    public List<String> getOneCardItem() {
        return oneCardItem;
    }

    public void setOneCardItem(List<String> oneCardItem) {
        this.oneCardItem = oneCardItem;
    }

    public List<List<String>> getTwoCardItem() {
        return twoCardItem;
    }

    public void setTwoCardItem(List<List<String>> twoCardItem) {
        this.twoCardItem = twoCardItem;
    }

    /**
     * Each call replaces both derived lists instead of appending to them. For example, cardItem
     * [{oneCardName:"cone", twoCard:[{twoCardName:"ctwo"}]}] gives oneCardItem ["cone"] and
     * twoCardItem [["ctwo"]]. A null cardItem or a null twoCard list throws NullPointerException
     * in the for-each. An empty twoCard list adds an empty inner list.
     */
    public void adjustTwoCardList(){
        oneCardItem = new ArrayList<String>();
        twoCardItem = new ArrayList<List<String>>();
        for (CardItemBean itemBean:cardItem){
            List<String> item = new ArrayList<String>();
            oneCardItem.add(itemBean.getOneCardName());
            for (CardItemBean.TwoCard card:itemBean.getTwoCard()){
                item.add(card.getTwoCardName());
            }
            twoCardItem.add(item);
        }
    }

}
