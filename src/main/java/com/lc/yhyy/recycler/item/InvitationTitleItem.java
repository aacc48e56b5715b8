package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** The invite banner at the top of the invitation list; its invite button posts this item. */
public class InvitationTitleItem extends Item {
}
