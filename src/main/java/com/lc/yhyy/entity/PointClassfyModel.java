/*
 * Reply holding the classify entries, exposed through getters only. result starts null and is set
 * only by whatever fills the object.
 */
package com.lc.yhyy.entity;

import java.util.List;

/**
 * Reply of integral/classify: the points goods classifies.
 */
public class PointClassfyModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String title;
        /**
         * There is no setter, so this reads false unless the parser sets it.
         */
        private boolean isSelect;

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }
    }
}
