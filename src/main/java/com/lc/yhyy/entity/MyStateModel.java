package com.lc.yhyy.entity;

/**
 * The user's store application: in_state "-1" none yet, "0" under review, "2" refused (may apply
 * again), other states as the server tells in state_msg.
 */
public class MyStateModel {

    private int code;
    private ResultBean result = new ResultBean();

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String in_state;
        private String state_msg;

        public String getIn_state() {
            return in_state;
        }

        public String getState_msg() {
            return state_msg;
        }
    }
}
