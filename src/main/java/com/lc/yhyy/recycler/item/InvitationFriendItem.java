/*
 * A list row holding an invited friend's avatar and nickname strings.
 */
package com.lc.yhyy.recycler.item;

import com.zcx.helper.adapter.Item;

/** One invited friend. */
public class InvitationFriendItem extends Item {

    public String avatar;
    public String nickname;
}
