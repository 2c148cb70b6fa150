package com.melnoro.baseapp.main.model;

import java.util.List;

/**
 * Wraps the new goods grid of the home page.
 */
public class GridCommodity {
    private List<Commodity> commodities;

    public GridCommodity(List<Commodity> commodities) {
        this.commodities = commodities;
    }

    public List<Commodity> getCommodities() {
        return commodities;
    }
}
