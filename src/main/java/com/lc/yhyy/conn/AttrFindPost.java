/*
 * Asks for the price, stock, picture and attribute text of one goods item with a chosen attribute
 * set, and turns the reply's result object into an Info.
 */
package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 规格的价格、库存、图片
 */
@HttpInlet(Conn.ATTR_GET_PRICE_IMAGE)
public class AttrFindPost extends BaseAsyPost<AttrFindPost.Info> {

    public String goods_id;
    public String goods_attr;//属性id, 逗号分隔

    public AttrFindPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * Returns null unless code is 0 and result is an object. Missing fields become empty strings,
     * and stock becomes 0. super.parser has already put the message in TOAST.
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject result = jsonObject.optJSONObject("result");
        if (jsonObject.optInt("code") != 0 || result == null) return null;
        Info info = new Info();
        info.products_id = result.optString("products_id");
        info.price = result.optString("price");
        info.file = result.optString("file");
        info.attr = result.optString("attr");
        info.stock = result.optInt("stock");
        return info;
    }

    public static class Info {
        public String products_id, price, file, attr;
        public int stock;
    }
}
