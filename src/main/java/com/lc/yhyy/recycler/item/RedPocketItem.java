package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

import org.json.JSONObject;

/** A red packet; type is the status it was listed under. */
public class RedPocketItem extends Item {

    public String type;
    public String id;
    public String title;
    public String actual_price;
    public String full_subtraction_price;
    public String start_time;
    public String end_time;

    /** object: a red packet of a reply, read here; null leaves the fields to the caller. */
    public RedPocketItem(JSONObject object) {
        if (object == null) return;
        id = object.optString("red_packet_id");
        title = object.optString("title");
        actual_price = object.optString("actual_price");
        full_subtraction_price = object.optString("full_subtraction_price");
        start_time = object.optString("start_time");
        end_time = object.optString("end_time");
    }
}
