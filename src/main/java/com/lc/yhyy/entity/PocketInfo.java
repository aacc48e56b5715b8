package com.lc.yhyy.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/** One page of the user's red packets and the count of each status. */
public class PocketInfo {

    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public String unused;
    public String been_used;
    public String have_expired;
    public List<Item> list = new ArrayList<>();
}
