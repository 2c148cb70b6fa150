/*
 * A goods entry that crosses Android component boundaries as a Parcelable. writeToParcel writes
 * the fourteen fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Only lbTime, leTime and indexInList have setters; in this class
 * the other fields are assigned only by the Parcel constructor.
 */
package com.melnoro.baseapp.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnoro.baseapp.bean.CommodityDetailBean;

/**
 * A goods item of every goods list.
 */
public class Commodity implements Parcelable {
    private String goodsId;
    private String goodsName;
    private String goodsCover;
    private String goodsType; // "8" zero-buy
    private String price;
    private int packNum;
    private String sellCount;
    /**
     * Both nested beans are written with writeParcelable, so their classes must implement
     * Parcelable themselves.
     */
    private CommodityDetailBean.OriginBean origin;
    private CommodityDetailBean.RepositoryBean repository;
    private long beginTime; // epoch seconds
    private long endTime;
    private long lbTime; // client: seconds to begin
    private long leTime; // client: seconds to end
    private int indexInList; // client

    /**
     * Leaves every field at its default: strings and beans null, numbers zero.
     */
    public Commodity() {
    }

    /**
     * Reads must match writeToParcel one for one, in type and order; adding, removing or
     * reordering a field in only one of the two shifts every later read and yields wrong values or
     * an exception.
     */
    protected Commodity(Parcel in) {
        goodsId = in.readString();
        goodsName = in.readString();
        goodsCover = in.readString();
        goodsType = in.readString();
        price = in.readString();
        packNum = in.readInt();
        sellCount = in.readString();
        // The bean's own class loader is passed so that its CREATOR can be found when the Parcel
        // is read in another process.
        origin = in.readParcelable(CommodityDetailBean.OriginBean.class.getClassLoader());
        repository = in.readParcelable(CommodityDetailBean.RepositoryBean.class.getClassLoader());
        beginTime = in.readLong();
        endTime = in.readLong();
        lbTime = in.readLong();
        leTime = in.readLong();
        indexInList = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsCover);
        dest.writeString(goodsType);
        dest.writeString(price);
        dest.writeInt(packNum);
        dest.writeString(sellCount);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(repository, flags);
        dest.writeLong(beginTime);
        dest.writeLong(endTime);
        dest.writeLong(lbTime);
        dest.writeLong(leTime);
        dest.writeInt(indexInList);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild objects and arrays from
     * a Parcel, so renaming it breaks unparceling.
     */
    public static final Creator<Commodity> CREATOR = new Creator<Commodity>() {
        @Override
        public Commodity createFromParcel(Parcel in) {
            return new Commodity(in);
        }

        @Override
        public Commodity[] newArray(int size) {
            return new Commodity[size];
        }
    };

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getPrice() {
        return price;
    }

    public int getPackNum() {
        return packNum;
    }

    public String getSellCount() {
        return sellCount;
    }

    public CommodityDetailBean.OriginBean getOrigin() {
        return origin;
    }

    public CommodityDetailBean.RepositoryBean getRepository() {
        return repository;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getLbTime() {
        return lbTime;
    }

    public void setLbTime(long lbTime) {
        this.lbTime = lbTime;
    }

    public long getLeTime() {
        return leTime;
    }

    public void setLeTime(long leTime) {
        this.leTime = leTime;
    }

    public int getIndexInList() {
        return indexInList;
    }

    public void setIndexInList(int indexInList) {
        this.indexInList = indexInList;
    }
}
