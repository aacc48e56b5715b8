package com.lc.yhyy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "My" tab's data (my/index). Every part starts non-null, so a guest's reply and the empty
 * model the fragment starts with bind without checks.
 */
public class MineModle {
    public int code;
    public String message;
    public Data data = new Data();

    public static class Data {
        public UserInfo userInfo = new UserInfo();
        public Top top = new Top();
        public Distribution distribution = new Distribution();
        public Encrypt encrypt = new Encrypt();
        public List<OrderStatData> orderStat = new ArrayList<>();
        public List<AssistantData> assistant = new ArrayList<>();
    }

    public static class UserInfo {
        public String nickname = "";
        public String avatar;
        public String rank_img = "";
        public String information = "0";//未读消息数
        public String in_state = "";//店铺入驻状态
    }

    public static class Top {
        public String withdrawable = "0";//可提现
        public String silveringot = "0";//银元宝
        public String goldingot = "0";//金元宝
        public String prizepool = "0";//奖金池
    }

    public static class Distribution {
        public String distribution_status = "0";
        public String distribution_id = "0";
        public String commission = "0";//累计佣金
    }

    public static class Encrypt {
        public String parameter = "";
    }

    /** One order state on the order row; key is notPay, stayTake, stayRec, stayEval or afterSale. */
    public static class OrderStatData {
        public String key;
        public String title;
        public String num = "0";
    }

    /** One assistant entry; key names the screen it opens (MyFragment). */
    public static class AssistantData {
        public String key;
        public String title;
    }
}
