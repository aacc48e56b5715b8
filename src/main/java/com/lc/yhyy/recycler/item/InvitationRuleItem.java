package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** One line of the invitation rules. */
public class InvitationRuleItem extends Item {

    public String content;
}
