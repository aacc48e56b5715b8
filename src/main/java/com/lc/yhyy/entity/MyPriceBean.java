package com.lc.yhyy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of my bonus (bin/myprizepool): one page of bonuses and, in price, the cumulative bonus and the
 * sum of the asked tab. result starts non-null, so paging can be read before the first reply.
 */
public class MyPriceBean {
    public int code;
    public String message;
    public Result result = new Result();
    public Price price = new Price();

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        public List<PiceDetailModle> data = new ArrayList<>();
    }

    public static class Price {
        public String total_close_brokerage;
        public String count;
    }

    /** One bonus; count_down is the seconds left before it is released. */
    public static class PiceDetailModle {
        public String price;
        public String time;
        public String integral;
        public String commission_id;
        public String distribution_id;
        public long count_down;
    }
}
