package com.lc.yhyy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged points ledger. result and data start non-null, so an empty page reads as an empty list.
 */
public class IntegralDetailBean {

    public int code;
    public String message;
    public ResultBean result = new ResultBean();

    public static class ResultBean {

        public int total;
        public int current_page;
        public int per_page;
        public List<DataBean> data = new ArrayList<>();

    }

    /**
     * One ledger row; type "0" is income, "1" expenditure.
     */
    public static class DataBean {

        public String id;
        public String title;
        public String integral;
        public String type;
        public String create_time;

    }
}
