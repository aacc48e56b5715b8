package com.lc.yhyy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's goods categories as list sections: the "all goods" row first, then per category its
 * title with the row of its subcategories, or a single row when it has none.
 */
public class ShopClassfyInfo {

    public int code;
    public List<Object> list = new ArrayList<>();
}
