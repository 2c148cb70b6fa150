/*
 * Declares private search-condition string fields and a nested ScreenData with two more. No
 * accessors or constructors are defined for them.
 */
package com.melnoro.baseapp.bean;

/**
 *请款搜索分类以及其他条件bean
 */
public class CategoryListBean {
    /**
     * cateId : 201ssssss
     * priceSort : 0 从高到低为1，反过来为0
     * sellSort : 0从高到低为1，反过来为0
     * priceArea :1~6
     */

    private String cateId;
    private String priceSort;
    private String isGoodsCate;
    private String sellSort;

    public class ScreenData{
        private String priceArea;
        private String minBuy;
    }
}
