/*
 * Holds a business card response made of an int hasPerson value and a list of nested CardItemBean
 * records. Each record is a set of string fields for one card: ids, area, year, address, monthly
 * sales, team size, category names and business range. The class defines only getters and setters,
 * and no logic links the fields. CardBean is an empty nested class.
 */
package com.melnoro.baseapp.bean;

import java.util.List;

public class BusinessCardBean {

    /**
     * Kept as an int; the class gives no meaning to particular values.
     */
    private int hasPerson;

    private List<CardItemBean> myCard;

    public List<CardItemBean> getMyCard() {
        return myCard;
    }

    public void setMyCard(List<CardItemBean> myCard) {
        this.myCard = myCard;
    }

    public int getHasPerson() {
        return hasPerson;
    }

    public void setHasPerson(int hasPerson) {
        this.hasPerson = hasPerson;
    }

    /**
     * This nested CardItemBean shadows the top-level com.melnoro.baseapp.bean.CardItemBean inside this
     * file. myCard therefore holds these flat records, not the ones with twoCard lists.
     */
    public static class CardItemBean {
        /**
         * Every field is a String, including the ids, year, price and team count. Numeric values
         * therefore arrive as text, and callers must parse them before doing arithmetic.
         */
        private String carId;
        private String coneId;
        private String ctwoId;
        private String area;
        private String year;
        private String address;
        private String monSellPrice;
        private String teamCount;
        private String oneName;
        /**
         * The record holds both the category ids coneId and ctwoId and the display names oneName
         * and twoName, so no lookup is needed to show a name.
         */
        private String businessRange;

        private String twoName;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getConeId() {
            return coneId;
        }

        public void setConeId(String coneId) {
            this.coneId = coneId;
        }

        public String getCtwoId() {
            return ctwoId;
        }

        public void setCtwoId(String ctwoId) {
            this.ctwoId = ctwoId;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMonSellPrice() {
            return monSellPrice;
        }

        public void setMonSellPrice(String monSellPrice) {
            this.monSellPrice = monSellPrice;
        }

        public String getTeamCount() {
            return teamCount;
        }

        public void setTeamCount(String teamCount) {
            this.teamCount = teamCount;
        }

        public String getOneName() {
            return oneName;
        }

        public void setOneName(String oneName) {
            this.oneName = oneName;
        }

        public String getTwoName() {
            return twoName;
        }

        public void setTwoName(String twoName) {
            this.twoName = twoName;
        }

        public String getBusinessRange() {
            return businessRange;
        }

        public void setBusinessRange(String businessRange) {
            this.businessRange = businessRange;
        }
    }
    /**
     * Declares no fields or methods, so an instance carries no data.
     */
    public static class CardBean{

    }
}
