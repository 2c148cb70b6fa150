/*
 * Describes one filter group: its name and its options, each option an ItemData with a name and a
 * checked flag. It can be parcelled. The copy constructor builds new option objects, so the copy's
 * checks can change without touching the original.
 */
package com.melnoro.baseapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter group with its options (GET /api/goods/search).
 */
public class ScreenBean implements Parcelable {
    private String searchName;
    private List<ItemData> itemValue;

    public ScreenBean() {
    }

    /**
     * Deep copy, options included.
     */
    public ScreenBean(ScreenBean other) {
        // Strings cannot change, so sharing the name reference is enough; only the options need
        // new objects.
        searchName = other.searchName;
        // A null option list stays null in the copy rather than becoming empty.
        if (other.itemValue != null) {
            itemValue = new ArrayList<>();
            for (ItemData data : other.itemValue) {
                ItemData copy = new ItemData();
                copy.setItemName(data.getItemName());
                copy.setIscheck(data.ischeck());
                itemValue.add(copy);
            }
        }
    }

    /**
     * Reads in the same order writeToParcel writes: the name, then the typed option list. Changing
     * one order without the other mixes up the fields.
     */
    protected ScreenBean(Parcel in) {
        searchName = in.readString();
        itemValue = in.createTypedArrayList(ItemData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchName);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(itemValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScreenBean> CREATOR = new Creator<ScreenBean>() {
        @Override
        public ScreenBean createFromParcel(Parcel in) {
            return new ScreenBean(in);
        }

        @Override
        public ScreenBean[] newArray(int size) {
            return new ScreenBean[size];
        }
    };

    public String getSearchName() {
        return searchName;
    }

    public List<ItemData> getItemValue() {
        return itemValue;
    }

    public static class ItemData implements Parcelable {
        private String itemName;
        private boolean ischeck;

        public ItemData() {
        }

        protected ItemData(Parcel in) {
            itemName = in.readString();
            // The flag travels as one byte written as 1 or 0, and any non-zero byte reads back as
            // checked.
            ischeck = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itemName);
            dest.writeByte((byte) (ischeck ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
            @Override
            public ItemData createFromParcel(Parcel in) {
                return new ItemData(in);
            }

            @Override
            public ItemData[] newArray(int size) {
                return new ItemData[size];
            }
        };

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
