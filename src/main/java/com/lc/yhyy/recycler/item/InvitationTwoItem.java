package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** How many friends the user has invited. */
public class InvitationTwoItem extends Item {

    public int number;
}
