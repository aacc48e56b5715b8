package com.lc.yhyy.recycler.item;

/**
 * One way to pay (its name tells WeChat from Alipay) and whether it is the chosen one.
 */
public class RechargeTypeItem {
    public String name;
    public boolean isChoose;
}
