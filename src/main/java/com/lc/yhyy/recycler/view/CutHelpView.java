/*
 * Binds one helper of a bargain: their avatar, with the default big avatar picture passed to the
 * loader, their nickname, when they helped and the amount they cut.
 */
package com.lc.yhyy.recycler.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.CutHelpItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

/** A friend who helped: avatar, nickname, time and the amount cut. */
public class CutHelpView extends AppRecyclerAdapter.ViewHolder<CutHelpItem> {

    @Override
    public int layoutId() {
        return R.layout.promo_item_cut_help;
    }

    @Override
    public void bind(int position, CutHelpItem item) {
        GlideLoader.getInstance().get(context, item.avatar, (ImageView) itemView.findViewById(R.id.promo_cut_help_avatar), R.mipmap.my_default_big);
        ((TextView) itemView.findViewById(R.id.promo_cut_help_nickname)).setText(item.nickname);
        ((TextView) itemView.findViewById(R.id.promo_cut_help_time)).setText(item.create_time);
        ((TextView) itemView.findViewById(R.id.promo_cut_help_money)).setText("砍掉¥" + item.money);
    }
}
