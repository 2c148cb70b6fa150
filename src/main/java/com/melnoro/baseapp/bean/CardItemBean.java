/*
 * Models one first-level card category: a name, an int id and a list of nested TwoCard entries,
 * each holding a second-level name and a string id. BusinessOptionsBean.adjustTwoCardList reads
 * the names from both levels.
 */
package com.melnoro.baseapp.bean;

import java.util.List;

public class CardItemBean {
    /**
     * oneCardName : cone
     * twoCard : [{"twoCardName":"ctwo","twoCardId":"001"},{},{}]
     * oneCardId : 0000
     */


    private String oneCardName;
    /**
     * Held as an int, so the sample value 0000 reads as 0. twoCardId below stays a String and
     * keeps "001" as written.
     */
    private int oneCardId;
    private List<TwoCard> twoCard;

    public String getOneCardName() {
        return oneCardName;
    }

    public void setOneCardName(String oneCardName) {
        this.oneCardName = oneCardName;
    }

    public int getOneCardId() {
        return oneCardId;
    }

    public void setOneCardId(int oneCardId) {
        this.oneCardId = oneCardId;
    }

    public List<TwoCard> getTwoCard() {
        return twoCard;
    }

    public void setTwoCard(List<TwoCard> twoCard) {
        this.twoCard = twoCard;
    }

    public static class TwoCard {
        /**
         * twoCardName : ctwo
         * twoCardId : 001
         */

        private String twoCardName;
        private String twoCardId;

        public String getTwoCardName() {
            return twoCardName;
        }

        public void setTwoCardName(String twoCardName) {
            this.twoCardName = twoCardName;
        }

        public String getTwoCardId() {
            return twoCardId;
        }

        public void setTwoCardId(String twoCardId) {
            this.twoCardId = twoCardId;
        }
    }
}
