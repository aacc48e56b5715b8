/*
 * Binds one attribute of the goods specs sheet: its name and a flow of tags, one per value. Each
 * tag is drawn from its value's isSelect flag. Tapping a tag marks that value alone as selected in
 * the entity's list and then calls onSelected on the owning GoodAttributeAdapter. The choice
 * therefore lives in the data, not in the views.
 */
package com.lc.yhyy.recycler.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.adapter.GoodAttributeAdapter;
import com.lc.yhyy.entity.GoodAttributeEntity;
import com.lc.yhyy.view.flowlayout.MyFlowLayout;
import com.lc.yhyy.view.flowlayout.MyTagAdapter;
import com.lc.yhyy.view.flowlayout.MyTagFlowLayout;

/** One attribute of the specs sheet: its name and its values; a tap chooses the value. */
public class GoodAttributeView extends GoodAttributeAdapter.ViewHolder<GoodAttributeEntity> {

    @Override
    public int layoutId() {
        return R.layout.item_goods_attribute;
    }

    @Override
    public void bind(int position, final GoodAttributeEntity item) {
        ((TextView) itemView.findViewById(R.id.goods_attribute_name)).setText(item.attr_name);
        MyTagFlowLayout values = itemView.findViewById(R.id.goods_attribute_values);
        // A new tag adapter is set on each bind, so a recycled row always shows the current item's
        // values.
        values.setAdapter(new MyTagAdapter<GoodAttributeEntity.Attribute>(item.list) {
            @Override
            public View getView(MyFlowLayout parent, int position, GoodAttributeEntity.Attribute attribute, int index) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, null, false);
                tv.setText(attribute.attr_value);
                mark(tv, attribute.isSelect);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                mark((TextView) view, true);
            }

            @Override
            public void unSelected(int position, View view) {
                mark((TextView) view, false);
            }
        });
        values.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // Only one value stays selected: tapping index 1 of three values sets the flags to
                // false, true, false.
                for (int i = 0; i < item.list.size(); i++) item.list.get(i).isSelect = i == position;
                ((GoodAttributeAdapter) adapter).onSelected();
                return true;
            }
        });
    }

    /**
     * Swaps both the background shape and the text colour, so selected and unselected tags differ
     * in fill as well as in colour.
     */
    private void mark(TextView tv, boolean selected) {
        tv.setBackgroundResource(selected ? R.drawable.shape_e7_solid_fd_corner4 : R.drawable.shape_fd_solid_corners5);
        tv.setTextColor(context.getResources().getColor(selected ? R.color.main_color : R.color.s20));
    }
}
