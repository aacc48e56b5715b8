/*
 * Binds one goods comment: the avatar, a name line followed by stars, the comment text, and a last
 * line with the spec bought and the comment date.
 */
package com.lc.yhyy.recycler.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.GoodDeatilsComentItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

/** One comment row: avatar, name and stars, the text, then the spec bought and the date. */
public class GoodDeatilsComentView extends AppRecyclerAdapter.ViewHolder<GoodDeatilsComentItem> {

    @Override
    public int layoutId() {
        return R.layout.item_goods_comment;
    }

    @Override
    public void bind(int position, GoodDeatilsComentItem item) {
        GlideLoader.getInstance().get(context, item.avatar, (ImageView) itemView.findViewById(R.id.goods_comment_avatar));
        StringBuilder stars = new StringBuilder(item.nickname + "  ");
        // Appends one ★ per point of star, so a star of 4 gives the nickname, two spaces, then
        // ★★★★; a star of zero or less adds none.
        for (int i = 0; i < item.star; i++) stars.append('★');
        ((TextView) itemView.findViewById(R.id.goods_comment_name)).setText(stars);
        ((TextView) itemView.findViewById(R.id.goods_comment_content)).setText(item.content);
        ((TextView) itemView.findViewById(R.id.goods_comment_attr)).setText(item.attr + "  " + item.create_time);
    }
}
