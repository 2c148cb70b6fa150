/*
 * Keeps the filter state of a goods list: the groups with their options, price bounds, a minimum
 * buy, a price area and a screen flag. It can be parcelled. assembleItem turns the checked options
 * of data into item. item is not updated on its own, so assembleItem must run after the last
 * change to the checks.
 */
package com.melnoro.baseapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter state of a goods list, sent as JSON (param screenData) without the fields whose name
 * contains "data".
 */
public class ScreenData implements Parcelable {
    private ArrayList<ScreenBean> data;
    private String minPrice;
    private String maxPrice;
    private String minBuy;
    private String priceArea;
    private boolean screen;
    private Map<String, List<String>> item; // checked options by group, made by assembleItem

    public ScreenData() {
    }

    /**
     * Fields are read in the fixed order writeToParcel uses. item is not parcelled, so it is null
     * in a parcelled copy until assembleItem runs again.
     */
    protected ScreenData(Parcel in) {
        data = in.createTypedArrayList(ScreenBean.CREATOR);
        minPrice = in.readString();
        maxPrice = in.readString();
        minBuy = in.readString();
        priceArea = in.readString();
        screen = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeString(minPrice);
        dest.writeString(maxPrice);
        dest.writeString(minBuy);
        dest.writeString(priceArea);
        dest.writeByte((byte) (screen ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScreenData> CREATOR = new Creator<ScreenData>() {
        @Override
        public ScreenData createFromParcel(Parcel in) {
            return new ScreenData(in);
        }

        @Override
        public ScreenData[] newArray(int size) {
            return new ScreenData[size];
        }
    };

    /**
     * Gathers the checked options of data into item, as group name to option names.
     */
    public void assembleItem() {
        // A fresh LinkedHashMap replaces any earlier one, so options that were unchecked since the
        // last call drop out. Keys keep the order of data.
        item = new LinkedHashMap<>();
        if (data == null) {
            return;
        }
        for (ScreenBean bean : data) {
            if (bean.getItemValue() == null) {
                continue;
            }
            List<String> names = new ArrayList<>();
            for (ScreenBean.ItemData option : bean.getItemValue()) {
                if (option.ischeck()) {
                    names.add(option.getItemName());
                }
            }
            // Groups with no checked option are left out, so group A with X checked and group B
            // with none give {A=[X]}. If two groups share a name, the later group's options
            // replace the earlier ones.
            if (!names.isEmpty()) {
                item.put(bean.getSearchName(), names);
            }
        }
    }

    public ArrayList<ScreenBean> getData() {
        return data;
    }

    public void setData(ArrayList<ScreenBean> data) {
        this.data = data;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinBuy() {
        return minBuy;
    }

    public void setMinBuy(String minBuy) {
        this.minBuy = minBuy;
    }

    public void setPriceArea(String priceArea) {
        this.priceArea = priceArea;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }
}
