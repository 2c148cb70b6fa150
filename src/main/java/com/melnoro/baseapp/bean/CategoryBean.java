/*
 * Holds a category tree and a flat list of origin places. OneCategory has a name, an int id, an
 * isOpen flag, and its own lists of TwoCategory and ThreeCategory. TwoCategory holds a separate
 * ThreeCategory list. ThreeCategory carries the same ctwoId and cId id fields as TwoCategory but
 * no reference to a parent object. CreatePlace pairs an origin name, an int id and an image
 * string.
 */
package com.melnoro.baseapp.bean;

import java.util.List;

public class CategoryBean {

    private List<OneCategory> category;
    private List<CreatePlace> createPlace;

    public List<OneCategory> getCategory() {
        return category;
    }

    public void setCategory(List<OneCategory> category) {
        this.category = category;
    }

    public List<CreatePlace> getCreatePlace() {
        return createPlace;
    }

    public void setCreatePlace(List<CreatePlace> createPlace) {
        this.createPlace = createPlace;
    }


    /**
     * The nested classes are inner (non-static), so building one in code needs an enclosing
     * CategoryBean instance, as in bean.new OneCategory().
     */
    public class OneCategory {

        private String oneName;
        private int coneId;
        /**
         * OneCategory keeps both a second-level list and its own third-level list, separate from
         * the lists inside each TwoCategory.
         */
        private List<TwoCategory> category_two;
        private List<ThreeCategory> category_three;
        /**
         * No method here sets this flag except setOpen, so it stays false unless a caller or the
         * parsed data sets it.
         */
        private boolean isOpen;

        public String getOneName() {
            return oneName;
        }

        public void setOneName(String oneName) {
            this.oneName = oneName;
        }

        public int getConeId() {
            return coneId;
        }

        public void setConeId(int coneId) {
            this.coneId = coneId;
        }

        public List<TwoCategory> getCategory_two() {
            return category_two;
        }

        public void setCategory_two(List<TwoCategory> category_two) {
            this.category_two = category_two;
        }

        public List<ThreeCategory> getCategory_three() {
            return category_three;
        }

        public void setCategory_three(List<ThreeCategory> category_three) {
            this.category_three = category_three;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }
    }

    public class TwoCategory {

        private String twoName;
        private int ctwoId;
        /**
         * The getter and setter use a lowercase c (getcId, setcId) to match the field name, unlike
         * the other accessors.
         */
        private int cId;
        private List<ThreeCategory> category_three;

        public String getTwoName() {
            return twoName;
        }

        public void setTwoName(String twoName) {
            this.twoName = twoName;
        }

        public int getCtwoId() {
            return ctwoId;
        }

        public void setCtwoId(int ctwoId) {
            this.ctwoId = ctwoId;
        }

        public int getcId() {
            return cId;
        }

        public void setcId(int cId) {
            this.cId = cId;
        }

        public List<ThreeCategory> getCategory_three() {
            return category_three;
        }

        public void setCategory_three(List<ThreeCategory> category_three) {
            this.category_three = category_three;
        }
    }

    public class ThreeCategory {
        private String threeName;
        /**
         * Both ids are ints like TwoCategory's, and the class holds no link to a parent object.
         * Any grouping under a TwoCategory comes only from which list the entry sits in.
         */
        private int ctwoId;
        private int cthreeId;
        /**
         * The only image field among the three category levels, held as a String.
         */
        private String cImg;
        private int cId;

        public String getThreeName() {
            return threeName;
        }

        public void setThreeName(String threeName) {
            this.threeName = threeName;
        }

        public String getcImg() {
            return cImg;
        }

        public void setcImg(String cImg) {
            this.cImg = cImg;
        }

        public int getCthreeId() {
            return cthreeId;
        }

        public void setCthreeId(int cthreeId) {
            this.cthreeId = cthreeId;
        }

        public int getCtwoId() {
            return ctwoId;
        }

        public void setCtwoId(int ctwoId) {
            this.ctwoId = ctwoId;
        }

        public int getcId() {
            return cId;
        }

        public void setcId(int cId) {
            this.cId = cId;
        }
    }

    /**
     * Origin entries form a flat list beside the category tree, not nested inside it.
     */
    public class CreatePlace {
        private String originName;
        private int originId;
        private String originImg;

        public String getOriginName() {
            return originName;
        }

        public void setOriginName(String originName) {
            this.originName = originName;
        }

        public int getOriginId() {
            return originId;
        }

        public void setOriginId(int originId) {
            this.originId = originId;
        }

        public String getOriginImg() {
            return originImg;
        }

        public void setOriginImg(String originImg) {
            this.originImg = originImg;
        }
    }

}
