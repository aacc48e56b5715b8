package com.lc.yhyy.entity;

/**
 * A store in a list (brands, found stores): its id, name and logo.
 */
public class ShopListItem {

    public String store_id;
    public String store_name;
    public String logo;
}
