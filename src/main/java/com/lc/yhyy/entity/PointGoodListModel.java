/*
 * Reply for one page of points goods, exposing only each goods' picture file. Nothing starts
 * non-null, so result and data are null until a reply fills them, and readers must allow for that.
 */
package com.lc.yhyy.entity;

import java.util.List;

/**
 * Reply of integral/goods: one page of points goods.
 */
public class PointGoodListModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String file;

            public String getFile() {
                return file;
            }
        }
    }
}
