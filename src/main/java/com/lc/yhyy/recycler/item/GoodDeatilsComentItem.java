package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One comment of a goods: who wrote it, the stars, the text and the spec bought.
 */
public class GoodDeatilsComentItem extends Item {

    public String nickname;
    public String avatar;
    public String content;
    public String attr;
    public String create_time;
    public int star;

}
