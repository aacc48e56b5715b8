/*
 * Asks for a guest's cart count. It uses the parser from CarNumberPost but a different endpoint,
 * and adds an identification value.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.BaseApplication;
import com.lc.yhyy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 未登录状态下购物车数量
 */
@HttpInlet(Conn.NOLOGIN_CAR_NUMBER)
public class CarNumberNoLoginPost extends CarNumberPost {

    /**
     * Read once from the stored UUID when the request object is built.
     */
    public String identification = BaseApplication.basePreferences.readUUID();

    public CarNumberNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
