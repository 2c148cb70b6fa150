/*
 * Describes one purchased item: a buy count, cthreeId, name and its images. The images are kept in
 * two forms, the comma-joined string img and the list imgList. transImgList rebuilds imgList from
 * img, and transImgArray rebuilds img from imgList. Whichever form was changed last must be
 * converted before the other is read. The copy constructor fills only img, never imgList.
 */
package com.melnoro.baseapp.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseBean implements Serializable {
    private int buyNum;
    private int cthreeId;
    private String img;
    private List<String> imgList;
    private String name;

    public PurchaseBean() {

    }

    public PurchaseBean(PurChasePlanBean1.PurchaseBean item) {
        buyNum = item.getBuyNum();
        cthreeId = item.getCthreeId();
        name = item.getName();
        // A null source list leaves img null, and so does an empty one, because the builder stays
        // empty. Example: ["a","b"] builds "a,b,", and cutting the last character gives "a,b".
        if (item.getImg() != null) {
            StringBuilder builder = new StringBuilder();
            for (String url : item.getImg()) {
                builder.append(url + ",");
            }
            if (builder.length() != 0) {
                img = builder.substring(0, builder.length() - 1).toString();
            }
        }
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getCthreeId() {
        return cthreeId;
    }

    public void setCthreeId(int cthreeId) {
        this.cthreeId = cthreeId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Always installs a new list, so a null or empty img gives an empty imgList rather than null.
     * Empty pieces are skipped, so "a,,b," yields [a, b].
     */
    public void transImgList(){
        imgList = new ArrayList<>();
        if(!TextUtils.isEmpty(img)) {
            String[] strings = img.split(",");
            for(int i = 0; i< strings.length; i++){
                if(!TextUtils.isEmpty(strings[i])) {
                    imgList.add(strings[i]);
                }
            }
        }
    }

    /**
     * imgList must be non-null beforehand, through transImgList or setImgList, or the loop throws
     * NullPointerException. An empty list leaves img as "" rather than null.
     */
    public void transImgArray(){
        StringBuilder builder = new StringBuilder();
        img = "";
        for (String url : imgList) {
            builder.append(url + ",");
        }
        if (builder.length() != 0) {
            img = builder.substring(0, builder.length() - 1).toString();
        }
    }
}
