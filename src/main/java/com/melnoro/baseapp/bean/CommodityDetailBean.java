/*
 * Goods detail data with getters for every field. Only the collection and notice flags have
 * setters, so the client can change them after loading. Four nested types hold inventory entries,
 * zero-buy goods, origin and repository. Each writes its fields into a Parcel and reads them back
 * in the same order in its Parcel constructor, and its CREATOR rebuilds it from a Parcel. A field
 * added to or removed from a nested type must change both writeToParcel and the Parcel
 * constructor, or every later field is read from the wrong position.
 */
package com.melnoro.baseapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail (GET /api/goods/detail). The nested items are Parcelable because ShopListBean and
 * Commodity write them into a Parcel; GoodsZero is Serializable too, as it sits in CartListData.
 */
public class CommodityDetailBean {
    /**
     * An int here, while GoodsZero keeps its goodsId as a String.
     */
    private int id;
    private String goodsName;
    private String goodsCover;
    private List<String> goodsImg;
    private String goodsType; // "8" zero-buy, "9" rush
    private String price;
    private int packNum;
    private int minimum;
    private int zeroNum;
    private String zeroType; // "1" tag price, "2" discount
    private String dropPrice;
    private String discountPrice;
    private String returnEndTime;
    private String sellCount;
    private String goodsSize;
    private String categoryName;
    private String certNo;
    private String authImg;
    private String authVideo;
    private String evaluation;
    private String goodsDesc;
    private String warnTip;
    private String sizeImg;
    private String tip;
    private List<EvaluateBean> evaluate;
    private long beginTime; // epoch seconds
    private long endTime;
    private long soldoutTime;
    private int buyMax;
    private int jumpNum;
    private String addPrice;
    private OriginBean origin;
    private RepositoryBean repository;
    /**
     * List of inventory entries for this goods item; the getter returns the list as held.
     */
    private ArrayList<GoodsInventoryBean> goods_inventory;
    private List<GoodsZero> goods_zero;
    /**
     * Kept in step by the client through the setters below, for example after the user collects
     * the item.
     */
    private boolean collection;
    private boolean notice;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public List<String> getGoodsImg() {
        return goodsImg;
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

    public int getMinimum() {
        return minimum;
    }

    public int getZeroNum() {
        return zeroNum;
    }

    public String getZeroType() {
        return zeroType;
    }

    public String getDropPrice() {
        return dropPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getReturnEndTime() {
        return returnEndTime;
    }

    public String getSellCount() {
        return sellCount;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getAuthImg() {
        return authImg;
    }

    public String getAuthVideo() {
        return authVideo;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getWarnTip() {
        return warnTip;
    }

    public String getSizeImg() {
        return sizeImg;
    }

    public String getTip() {
        return tip;
    }

    public List<EvaluateBean> getEvaluate() {
        return evaluate;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getSoldoutTime() {
        return soldoutTime;
    }

    public int getBuyMax() {
        return buyMax;
    }

    public int getJumpNum() {
        return jumpNum;
    }

    public String getAddPrice() {
        return addPrice;
    }

    public OriginBean getOrigin() {
        return origin;
    }

    public RepositoryBean getRepository() {
        return repository;
    }

    public ArrayList<GoodsInventoryBean> getGoods_inventory() {
        return goods_inventory;
    }

    public List<GoodsZero> getGoods_zero() {
        return goods_zero;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    /**
     * One inventory entry: id, color, percent and a count. It can be passed through a Parcel.
     */
    public static class GoodsInventoryBean implements Parcelable {
        private int id;
        private String color;
        private String percent;
        private int num;

        public GoodsInventoryBean() {
        }

        /**
         * This constructor leaves num at 0.
         */
        public GoodsInventoryBean(int id, String color, String percent) {
            this.id = id;
            this.color = color;
            this.percent = percent;
        }

        /**
         * Reads in writeToParcel's order: int id, string color, string percent, int num.
         */
        protected GoodsInventoryBean(Parcel in) {
            id = in.readInt();
            color = in.readString();
            percent = in.readString();
            num = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(color);
            dest.writeString(percent);
            dest.writeInt(num);
        }

        @Override
        public int describeContents() {
            // 0 because none of the fields is a file descriptor.
            return 0;
        }

        /**
         * Parcel readers look this field up by name, so it must stay public, static, final and
         * called CREATOR.
         */
        public static final Creator<GoodsInventoryBean> CREATOR = new Creator<GoodsInventoryBean>() {
            @Override
            public GoodsInventoryBean createFromParcel(Parcel in) {
                return new GoodsInventoryBean(in);
            }

            @Override
            public GoodsInventoryBean[] newArray(int size) {
                return new GoodsInventoryBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getColor() {
            return color;
        }

        public String getPercent() {
            return percent;
        }

        /**
         * The only setter in this type; it changes the share on an entry already built.
         */
        public void setPercent(String percent) {
            this.percent = percent;
        }

        /**
         * Neither non-Parcel constructor sets num, so it stays 0 unless filled from the response
         * or read from a Parcel.
         */
        public int getNum() {
            return num;
        }
    }

    /**
     * Both interfaces carry the same four string fields, one through a Parcel and one through Java
     * serialization.
     */
    public static class GoodsZero implements Parcelable, Serializable {
        private String goodsId;
        private String goodsName;
        private String price;
        private String pct;

        public GoodsZero() {
        }

        /**
         * price stays null here; writeString accepts null, and readString returns it as null, so
         * such an object survives a Parcel round trip.
         */
        public GoodsZero(String goodsId, String goodsName, String pct) {
            this.goodsId = goodsId;
            this.goodsName = goodsName;
            this.pct = pct;
        }

        /**
         * All four fields are strings, read in the order goodsId, goodsName, price, pct.
         */
        protected GoodsZero(Parcel in) {
            goodsId = in.readString();
            goodsName = in.readString();
            price = in.readString();
            pct = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsId);
            dest.writeString(goodsName);
            dest.writeString(price);
            dest.writeString(pct);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GoodsZero> CREATOR = new Creator<GoodsZero>() {
            @Override
            public GoodsZero createFromParcel(Parcel in) {
                return new GoodsZero(in);
            }

            @Override
            public GoodsZero[] newArray(int size) {
                return new GoodsZero[size];
            }
        };

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getPct() {
            return pct;
        }
    }

    public static class OriginBean implements Parcelable {
        private int originId;
        private String originName;

        public OriginBean() {
        }

        /**
         * Reads the int id, then the string name, matching writeToParcel.
         */
        protected OriginBean(Parcel in) {
            originId = in.readInt();
            originName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(originId);
            dest.writeString(originName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OriginBean> CREATOR = new Creator<OriginBean>() {
            @Override
            public OriginBean createFromParcel(Parcel in) {
                return new OriginBean(in);
            }

            @Override
            public OriginBean[] newArray(int size) {
                return new OriginBean[size];
            }
        };

        public int getOriginId() {
            return originId;
        }

        public String getOriginName() {
            return originName;
        }
    }

    public static class RepositoryBean implements Parcelable {
        private int rId;
        private String rName;

        public RepositoryBean() {
        }

        /**
         * Reads the int id, then the string name, matching writeToParcel.
         */
        protected RepositoryBean(Parcel in) {
            rId = in.readInt();
            rName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(rId);
            dest.writeString(rName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RepositoryBean> CREATOR = new Creator<RepositoryBean>() {
            @Override
            public RepositoryBean createFromParcel(Parcel in) {
                return new RepositoryBean(in);
            }

            @Override
            public RepositoryBean[] newArray(int size) {
                return new RepositoryBean[size];
            }
        };

        public int getrId() {
            return rId;
        }

        public String getrName() {
            return rName;
        }

        /**
         * Returns the same field as getrName, under a second spelling of the getter.
         */
        public String getRName() {
            return rName;
        }
    }
}
