/*
 * Reports whether an apply has been made and carries a nested goods record holding a name and a
 * phone number.
 */
package com.melnoro.baseapp.bean;

import java.io.Serializable;

/**
 * Zero-stock supply state (GET /api/zero/).
 */
public class ZeroBean implements Serializable {
    private boolean applyStatus;
    private GoodsBean goods;

    public boolean isApplyStatus() {
        return applyStatus;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * This class must also be Serializable; otherwise serializing a ZeroBean whose goods field is
     * non-null fails with NotSerializableException.
     */
    public static class GoodsBean implements Serializable {
        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
