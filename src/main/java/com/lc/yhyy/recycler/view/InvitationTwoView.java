/*
 * Shows how many friends the user has invited, with the number put into the text as it comes; a
 * number of 3 reads 已邀请 3 位好友.
 */
package com.lc.yhyy.recycler.view;

import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.InvitationTwoItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/** How many friends the user has invited. */
public class InvitationTwoView extends AppRecyclerAdapter.ViewHolder<InvitationTwoItem> {

    @Override
    public int layoutId() {
        return R.layout.promo_item_invitation_two;
    }

    @Override
    public void bind(int position, InvitationTwoItem item) {
        ((TextView) itemView.findViewById(R.id.promo_invitation_number)).setText("已邀请 " + item.number + " 位好友");
    }
}
