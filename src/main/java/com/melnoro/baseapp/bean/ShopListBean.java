/*
 * Carries one goods entry between Android components as a Parcelable. The three public
 * constructors fill different subsets of the fields. The first takes a GoodsZero list and zeroNum,
 * and leaves the inventory list null. The second takes the inventory list with minimum, sold and
 * loss counts. The third takes the inventory list and a cart id. count, jumpNum and addPrice are
 * set only through setters or when rebuilding from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.melnoro.baseapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopListBean implements Parcelable {
    String goodsId;
    ArrayList<CommodityDetailBean.GoodsInventoryBean> list; //品类
    ArrayList<CommodityDetailBean.GoodsZero> zeroList; //品类
    String imgUrl;
    String minCount; //最小批发量
    String sellCount; //已销售
    String percentCount; //损耗
    String size; //规格
    String price; //原价
    String name; //名称
    String categoryName;//分类名称
    int packNum;
    int count; //选购  数量
    String shopcarId; //购物车id
    String goodsType; //商品类型
    int zeroNum; //0.1起购数量
    int jumpNum; //跳跃数量
    String addPrice; //加价

    /**
     * Variant for the GoodsZero data. list, minCount, sellCount, percentCount and shopcarId stay
     * null, and count and jumpNum stay 0.
     */
    public ShopListBean(ArrayList<CommodityDetailBean.GoodsZero> list, String imgUrl,
                        String size,  String price, String name, String goodsId, String categoryName, int packNum,int zeroNum, String goodsType) {
        // The parameter named list is stored in zeroList, not in the list field.
        this.zeroList = list;
        this.imgUrl = imgUrl;
        this.size = size;
        this.packNum = packNum;
        this.price = price;
        this.name = name;
        this.categoryName = categoryName;
        this.goodsId = goodsId;
        this.zeroNum = zeroNum;
        this.goodsType = goodsType;
    }

    /**
     * Fills the inventory-based fields including sold and loss counts. zeroList and shopcarId stay
     * null, and zeroNum is 0.
     */
    public ShopListBean(ArrayList<CommodityDetailBean.GoodsInventoryBean> list, String imgUrl, String minCount,
                        String sellCount, String percentCount, String size, String price, String name, String goodsId,String categoryName, int packNum, String goodsType) {
        this.list = list;
        this.imgUrl = imgUrl;
        this.minCount = minCount;
        this.sellCount = sellCount;
        this.percentCount = percentCount;
        this.size = size;
        this.packNum = packNum;
        this.price = price;
        this.name = name;
        this.categoryName = categoryName;
        this.goodsId = goodsId;
        this.goodsType = goodsType;
    }

    /**
     * Carries a cart id, taken from the shopcartId parameter. Unlike the other two constructors it
     * leaves size null, and sellCount, percentCount and zeroList stay null as well.
     */
    public ShopListBean(ArrayList<CommodityDetailBean.GoodsInventoryBean> list, String imgUrl, String minCount, String price, String name,String goodsId,String categoryName, int packNum,String shopcartId,String goodsType) {
        this.list = list;
        this.imgUrl = imgUrl;
        this.minCount = minCount;
        this.packNum = packNum;
        this.price = price;
        this.name = name;
        this.categoryName = categoryName;
        this.goodsId = goodsId;
        this.shopcarId = shopcartId;
        this.goodsType = goodsType;
    }

    public ArrayList<CommodityDetailBean.GoodsInventoryBean> getList() {
        return list;
    }

    public void setList(ArrayList<CommodityDetailBean.GoodsInventoryBean> list) {
        this.list = list;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMinCount() {
        return minCount;
    }

    public void setMinCount(String minCount) {
        this.minCount = minCount;
    }

    public String getSellCount() {
        return sellCount;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public String getPercentCount() {
        return percentCount;
    }

    public void setPercentCount(String percentCount) {
        this.percentCount = percentCount;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getPackNum() {
        return packNum;
    }

    public void setPackNum(int packNum) {
        this.packNum = packNum;
    }

    public String getShopcarId() {
        return shopcarId;
    }

    public void setShopcarId(String shopcarId) {
        this.shopcarId = shopcarId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public ArrayList<CommodityDetailBean.GoodsZero> getZeroList() {
        return zeroList;
    }

    public void setZeroList(ArrayList<CommodityDetailBean.GoodsZero> zeroList) {
        this.zeroList = zeroList;
    }

    public int getZeroNum() {
        return zeroNum;
    }

    public void setZeroNum(int zeroNum) {
        this.zeroNum = zeroNum;
    }

    public int getJumpNum() {
        return jumpNum;
    }

    public void setJumpNum(int jumpNum) {
        this.jumpNum = jumpNum;
    }

    public String getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(String addPrice) {
        this.addPrice = addPrice;
    }

    /**
     * Reads values in exactly the order and types that writeToParcel writes them: two typed lists,
     * then strings and ints. A field added to only one side, or at a different position, shifts
     * every later value and corrupts the rebuilt object. A list written as null comes back as null
     * from createTypedArrayList.
     */
    protected ShopListBean(Parcel in) {
        list = in.createTypedArrayList(CommodityDetailBean.GoodsInventoryBean.CREATOR);
        zeroList = in.createTypedArrayList(CommodityDetailBean.GoodsZero.CREATOR);
        goodsId = in.readString();
        name = in.readString();
        imgUrl = in.readString();
        count = in.readInt();
        packNum = in.readInt();
        minCount = in.readString();
        sellCount = in.readString();
        percentCount = in.readString();
        size = in.readString();
        price = in.readString();
        categoryName = in.readString();
        shopcarId = in.readString();
        goodsType = in.readString();
        zeroNum = in.readInt();
        jumpNum = in.readInt();
        addPrice = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The typed lists go first. Each element is written by its own type's writeToParcel and
        // read back through that type's CREATOR.
        dest.writeTypedList(list);
        dest.writeTypedList(zeroList);
        dest.writeString(goodsId);
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeInt(count);
        dest.writeInt(packNum);
        dest.writeString(minCount);
        dest.writeString(sellCount);
        dest.writeString(percentCount);
        dest.writeString(size);
        dest.writeString(price);
        dest.writeString(categoryName);
        dest.writeString(shopcarId);
        dest.writeString(goodsType);
        dest.writeInt(zeroNum);
        dest.writeInt(jumpNum);
        dest.writeString(addPrice);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ShopListBean> CREATOR = new Creator<ShopListBean>() {
        @Override
        public ShopListBean createFromParcel(Parcel in) {
            return new ShopListBean(in);
        }

        @Override
        public ShopListBean[] newArray(int size) {
            return new ShopListBean[size];
        }
    };
}
