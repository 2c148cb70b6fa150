/*
 * Collected goods item. Id, name, cover, price, sell count and status are read-only, while edit
 * and sel have setters, so the list can mark rows.
 */
package com.melnoro.baseapp.bean;

/**
 * A collected goods item (GET /api/collection). edit and sel are client state.
 */
public class CollectionBean {
    private int goodsId;
    private String goodsName;
    private String goodsCover;
    private String price;
    private String sellCount;
    private String status; // "1" on sale
    /**
     * Both flags start false, so a fresh item is neither in edit mode nor selected.
     */
    private boolean edit;
    private boolean sel;

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public String getPrice() {
        return price;
    }

    public String getSellCount() {
        return sellCount;
    }

    public String getStatus() {
        return status;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
