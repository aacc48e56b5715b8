/*
 * Requests one page of the user's bank cards and maps the whole reply onto BankCardResult through
 * JsonUtil.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.BankCardResult;
import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 银行卡列表
 */
@HttpInlet(Conn.BANK_CARD_INDEX)
public class BankCardListPost extends BaseAsyPost<BankCardResult> {

    /**
     * Page number, starting at 1.
     */
    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> back) {
        super(back);
    }

    /**
     * A mapping failure is printed and gives null, after super.parser has already read the
     * message.
     */
    @Override
    protected BankCardResult parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), BankCardResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
