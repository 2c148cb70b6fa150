/*
 * Describes one viewed goods item as read from the server, apart from the edit and sel flags,
 * which only their setters change. Price, sell count and status are kept as strings, so callers
 * compare and parse them as text.
 */
package com.melnoro.baseapp.bean;

/**
 * A viewed goods item of the footprint list. edit and sel are client state.
 */
public class FootBean {
    private int id;
    private int goodsId;
    private String goodsName;
    private String goodsCover;
    private String price;
    private String sellCount;
    private String createPlace;
    private String sendPlace;
    private String createtime;
    private String status; // "1" on sale
    /**
     * Both flags start false on each new instance. Nothing here ties sel to edit, so a selected
     * item stays selected when edit is turned off unless the caller clears it.
     */
    private boolean edit;
    private boolean sel;

    public int getId() {
        return id;
    }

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

    public String getCreatePlace() {
        return createPlace;
    }

    public String getSendPlace() {
        return sendPlace;
    }

    public String getCreatetime() {
        return createtime;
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
