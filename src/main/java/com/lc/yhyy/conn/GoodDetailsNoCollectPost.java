/*
 * Reuses CollectGoodPost's fields and parsing unchanged and differs only in the endpoint named by
 * its HttpInlet annotation.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 商品详情取消收藏
 */
@HttpInlet(Conn.GOOD_DETAILS_NOCOLLECT)
public class GoodDetailsNoCollectPost extends CollectGoodPost {

    public GoodDetailsNoCollectPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
