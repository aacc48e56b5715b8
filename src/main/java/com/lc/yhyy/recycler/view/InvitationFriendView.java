/*
 * Binds one friend the user invited. It loads the avatar, passing the default big avatar picture
 * to the loader, and shows the nickname. No tap handling is set, so the row is for display only.
 */
package com.lc.yhyy.recycler.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.InvitationFriendItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

/** One invited friend: avatar and nickname. */
public class InvitationFriendView extends AppRecyclerAdapter.ViewHolder<InvitationFriendItem> {

    @Override
    public int layoutId() {
        return R.layout.promo_item_invitation_friend;
    }

    @Override
    public void bind(int position, InvitationFriendItem item) {
        GlideLoader.getInstance().get(context, item.avatar, (ImageView) itemView.findViewById(R.id.promo_invitation_avatar), R.mipmap.my_default_big);
        ((TextView) itemView.findViewById(R.id.promo_invitation_nickname)).setText(item.nickname);
    }
}
