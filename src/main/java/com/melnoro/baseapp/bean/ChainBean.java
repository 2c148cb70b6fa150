package com.melnoro.baseapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop (chain) with its delivery addresses. Serializable only: it travels in Intent extras as
 * Serializable, and implementing Parcelable too would make putExtra ambiguous.
 */
public class ChainBean implements Serializable {
    private int storeId;
    private String storeName;
    private String isdefault; // "1" default, "0" not
    private ArrayList<PlaceBean> list;
    private List<PlaceBean> address; // key inside order_address of the order detail
    private boolean open;
    private boolean check;

    public ChainBean() {
    }

    public ChainBean(int storeId, String storeName, String isdefault) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.isdefault = isdefault;
    }

    /**
     * Copies the order detail's address list into list.
     */
    public void transList() {
        if (address != null) {
            list = new ArrayList<>(address);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChainBean && ((ChainBean) o).storeId == storeId;
    }

    @Override
    public int hashCode() {
        return storeId;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public ArrayList<PlaceBean> getList() {
        return list;
    }

    public void setList(ArrayList<PlaceBean> list) {
        this.list = list;
    }

    public List<PlaceBean> getAddress() {
        return address;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
