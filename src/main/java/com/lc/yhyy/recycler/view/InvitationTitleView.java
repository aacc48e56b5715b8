/*
 * Binds the invitation banner. Its invite button takes the theme colour and, when tapped, posts
 * the banner item itself on the default EventBus. This row reads no data from the item, so a
 * subscriber only needs its type to react.
 */
package com.lc.yhyy.recycler.view;

import android.view.View;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.InvitationTitleItem;
import com.lc.yhyy.utils.ChangeUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

/** The invite banner; its invite button posts the item, which the invitation screen shares. */
public class InvitationTitleView extends AppRecyclerAdapter.ViewHolder<InvitationTitleItem> {

    @Override
    public int layoutId() {
        return R.layout.promo_item_invitation_title;
    }

    @Override
    public void bind(int position, final InvitationTitleItem item) {
        View invite = itemView.findViewById(R.id.promo_invitation_invite);
        ChangeUtils.setViewColor(invite);
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
