/*
 * Paged reply of points exchange orders. result and its data list start non-null, so paging reads
 * as an empty list until a reply fills it.
 */
package com.lc.yhyy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged points exchange orders.
 */
public class IntegralOrderDetailsList {

    public int code;
    public String message;
    public Result result = new Result();

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        public List<ExchangeGoodItem> data = new ArrayList<>();
    }
}
