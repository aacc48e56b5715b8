package com.lc.yhyy.entity;

/**
 * The member's wallet; data.pay_points is the points balance.
 */
public class MyMywalletModle {

    public int code;
    public String message;
    public Data data = new Data();

    public static class Data {
        public String pay_points;
    }
}
