package com.lc.yhyy.entity;

import java.io.Serializable;

/**
 * The goods line an after-sales request is for, handed from screen to screen: its picture, name,
 * attributes, the order's state and distribution type (2 = self-pickup), and what the chosen
 * service sets (type "1" refund only, "2" return and refund; whether the goods were sent / got).
 */
public class RefundItemData implements Serializable {

    public String order_goods_id;
    public String file;
    public String goods_name;
    public String attr;
    public String status;
    public int distribution_type;
    public String type;
    public boolean isSend;
    public boolean isGet;
}
