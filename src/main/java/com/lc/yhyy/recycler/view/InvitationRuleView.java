/*
 * Binds one line of the invitation rules; the row's layout root is itself the TextView, so the
 * content is set on itemView directly without a lookup.
 */
package com.lc.yhyy.recycler.view;

import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.InvitationRuleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/** One line of the invitation rules. */
public class InvitationRuleView extends AppRecyclerAdapter.ViewHolder<InvitationRuleItem> {

    @Override
    public int layoutId() {
        return R.layout.promo_item_invitation_rule;
    }

    @Override
    public void bind(int position, InvitationRuleItem item) {
        ((TextView) itemView).setText(item.content);
    }
}
