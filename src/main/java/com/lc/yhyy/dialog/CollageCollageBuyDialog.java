package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.yhyy.R;
import com.lc.yhyy.entity.GoodItem;

/**
 * The group-buy specs sheet: the specs sheet at the group price, with the group size; its confirm
 * hands the choice to onOrder as a GROUP order.
 */
public abstract class CollageCollageBuyDialog extends GoodAttributeDialog {

    @BindView(R.id.collage_collage_ren)
    LinearLayout ren;

    public CollageCollageBuyDialog(Context context, GoodItem goodItem) {
        super(context, goodItem, GROUP);
        ((TextView) ren.getChildAt(0)).setText(goodItem.group_num + "人团");
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_collage_collage_buy;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collage_collage_close:
                dismiss();
                break;
            case R.id.collage_collage_confirm:
                order();
                break;
        }
    }
}
