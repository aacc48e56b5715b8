/*
 * Bottom sheet for choosing a goods spec and a quantity. The attribute adapter calls find() on
 * every selection. Once every attribute has a value, find() asks AttrFindPost for the spec, and
 * its callback stores the spec and updates the picture, price, stock and counter limit. The
 * buttons then pass through check(): addCar() posts to the user's cart or the device's cart
 * depending on the stored token, and order() hands type, spec and number to the subclass's
 * onOrder. Subclasses may swap the layout through layoutId().
 */
package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.BaseApplication;
import com.lc.yhyy.R;
import com.lc.yhyy.adapter.GoodAttributeAdapter;
import com.lc.yhyy.conn.AddCarNoLoginPost;
import com.lc.yhyy.conn.AddCarPost;
import com.lc.yhyy.conn.AttrFindPost;
import com.lc.yhyy.entity.GoodAttributeEntity;
import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.eventbus.AddCarAnim;
import com.lc.yhyy.recycler.view.GoodAttributeView;
import com.lc.yhyy.utils.MoneyUtils;
import com.lc.yhyy.utils.TextUtil;
import com.lc.yhyy.view.CalculateView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppAdaptList;

import org.greenrobot.eventbus.EventBus;

/**
 * The specs sheet: choose one value of each attribute and a number; the spec's price, stock and
 * picture come from goods/attr_find. The type picks the button: add to cart (as the logged-in user
 * or as this device), or hand the choice to onOrder (buy, rush buy, bargain, group buy).
 */
public abstract class GoodAttributeDialog extends BaseDialog {

    /**
     * Sheet modes: the constructor shows one button set per mode, and confirm adds to the cart for
     * ADD_CAR and orders otherwise; GROUP keeps the layout's own buttons.
     */
    public static final int ADD_CAR = 0, BUY = 1, CHOOSE = 2, RUSH = 3, CUT = 4, LIST = 5, GROUP = 6;

    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.good_attribute_add_car)
    TextView mGoodAttributeAddCar;
    @BindView(R.id.good_attribute_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.good_attribute_cutconfirm)
    TextView cutconfirm;
    @BindView(R.id.good_attribute_listaddcar)
    TextView listaddcar;
    @BindView(R.id.good_attribute_rush)
    TextView mGoodAttributeRush;
    @BindView(R.id.good_attribute_buy)
    TextView mGoodAttributeBuy;

    protected Context context;
    protected GoodItem goodItem;
    protected int type;
    /** The chosen spec, null until every attribute has a value. */
    protected AttrFindPost.Info spec;

    /**
     * Stores the answer as the current spec and copies its products_id and attr onto goodItem, so
     * later readers of goodItem see the chosen spec; the counter's maximum becomes the spec's
     * stock.
     */
    private AttrFindPost attrFindPost = new AttrFindPost(new AsyCallBack<AttrFindPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, AttrFindPost.Info info) throws Exception {
            spec = info;
            goodItem.products_id = info.products_id;
            goodItem.attr = info.attr;
            GlideLoader.getInstance().get(context, info.file, mGoodAttributeImage);
            // For GROUP the group price set by the constructor stays; other types switch to the
            // spec's price.
            if (type != GROUP) mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + info.price, 0.70f));
            mGoodAttributeKucun.setText("库存" + info.stock + "件");
            mGoodAttributeAttribute.setText("已选: " + info.attr);
            mGoodAttributeCalculate.setMax(info.stock);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Shared by both cart posts: the server message is always toasted, and only code 0 plays the
     * cart animation through EventBus and closes the sheet; any other code keeps the sheet open
     * for another try.
     */
    private AsyCallBack<Info> addCarCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim());
                dismiss();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    };
    private AddCarPost addCarPost = new AddCarPost(addCarCallBack);
    private AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(addCarCallBack);

    public GoodAttributeDialog(Context context, GoodItem goodItem, int type) {
        super(context);
        this.context = context;
        this.goodItem = goodItem;
        this.type = type;
        // layoutId() is overridable and is called from the constructor, so an override must not
        // depend on subclass fields, which are not yet set; ButterKnife.bind follows, so every
        // bound id must exist in the chosen layout.
        setContentView(layoutId());
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        GlideLoader.getInstance().get(context, goodItem.thumb_img, mGoodAttributeImage);
        // Until a spec arrives, the price is the group price for GROUP and the goods price
        // otherwise, and the stock comes from goods_number.
        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + (type == GROUP ? goodItem.group_price : goodItem.price), 0.70f));
        mGoodAttributeKucun.setText("库存" + goodItem.goods_number + "件");
        if (type != GROUP) {
            mGoodAttributeAddCar.setVisibility(type == CHOOSE ? View.VISIBLE : View.GONE);
            mGoodAttributeBuy.setVisibility(type == CHOOSE ? View.VISIBLE : View.GONE);
            mGoodAttributeConfirm.setVisibility(type == ADD_CAR || type == BUY ? View.VISIBLE : View.GONE);
            mGoodAttributeRush.setVisibility(type == RUSH ? View.VISIBLE : View.GONE);
            cutconfirm.setVisibility(type == CUT ? View.VISIBLE : View.GONE);
            listaddcar.setVisibility(type == LIST ? View.VISIBLE : View.GONE);
        }
        // Each selection re-runs find(), so changing any value clears spec and requests the
        // matching spec again.
        GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeView> adapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeView>(context) {
            @Override
            public void onSelected() {
                find();
            }
        };
        adapter.setList(goodItem.attrList);
        mGoodAttributeListView.setAdapter(adapter);
        // Runs once at the start: preselected values fetch their spec at once, and with no
        // attributes at all nothing is missing, so the lookup goes out with an empty goods_attr.
        find();
    }

    protected int layoutId() {
        return R.layout.dialog_good_attribute;
    }

    /** The spec of the chosen values, or the names still to choose. */
    private void find() {
        // For each attribute the last selected value counts; the chosen ids join with commas in
        // attrList order, and unchosen names gather with leading spaces. Colour chosen as id 11
        // and size as id 23 give "11,23"; with size unchosen, the line reads "请选择 size" and no
        // lookup is sent.
        StringBuilder ids = new StringBuilder(), missing = new StringBuilder();
        for (GoodAttributeEntity entity : goodItem.attrList) {
            GoodAttributeEntity.Attribute chosen = null;
            for (GoodAttributeEntity.Attribute attribute : entity.list) {
                if (attribute.isSelect) chosen = attribute;
            }
            if (chosen == null) missing.append(" ").append(entity.attr_name);
            else ids.append(ids.length() == 0 ? "" : ",").append(chosen.goods_attr_id);
        }
        // Cleared before the lookup, so check() refuses while the answer is pending or after the
        // lookup fails.
        spec = null;
        if (missing.length() > 0) {
            mGoodAttributeAttribute.setText("请选择" + missing);
            return;
        }
        attrFindPost.goods_id = goodItem.id;
        attrFindPost.goods_attr = ids.toString();
        attrFindPost.execute();
    }

    /** A spec is chosen and the number is within its stock. */
    private boolean check() {
        if (spec == null) {
            // Toasts the attribute line, which names the attributes still missing when that is the
            // reason.
            ToastUtils.showShort(mGoodAttributeAttribute.getText());
            return false;
        }
        // With stock 3, a number of 4 is refused.
        if (mGoodAttributeCalculate.getNumber() > spec.stock) {
            ToastUtils.showShort("库存不足");
            return false;
        }
        return true;
    }

    /** Into the user's cart, or into this device's cart before login. */
    private void addCar() {
        if (!check()) return;
        String number = String.valueOf(mGoodAttributeCalculate.getNumber());
        // An empty token selects the device-cart post; both branches fill the same fields, and
        // goods_attr holds the ids of the lookup that produced spec.
        if (TextUtil.isNull(BaseApplication.basePreferences.getToken())) {
            AddCarNoLoginPost post = addCarNoLoginPost;
            post.goods_id = goodItem.id;
            post.store_id = goodItem.store_id;
            post.goods_name = goodItem.title;
            post.file = spec.file;
            post.number = number;
            post.attr = spec.attr;
            post.goods_attr = attrFindPost.goods_attr;
            post.products_id = spec.products_id;
            post.execute(context, true);
        } else {
            AddCarPost post = addCarPost;
            post.goods_id = goodItem.id;
            post.store_id = goodItem.store_id;
            post.goods_name = goodItem.title;
            post.file = spec.file;
            post.number = number;
            post.attr = spec.attr;
            post.goods_attr = attrFindPost.goods_attr;
            post.products_id = spec.products_id;
            post.execute(context, true);
        }
    }

    /**
     * onOrder runs before dismiss, so the subclass acts while the sheet is still open; a failed
     * check leaves the sheet open.
     */
    protected void order() {
        if (!check()) return;
        onOrder(type, spec, mGoodAttributeCalculate.getNumber());
        dismiss();
    }

    /** Buy, rush buy, bargain or group buy this spec and number. */
    public abstract void onOrder(int type, AttrFindPost.Info spec, int number);

    /**
     * Add-car and list add-car always add to the cart; confirm adds for ADD_CAR and orders for
     * every other type; buy, rush and bargain confirm always order.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribute_close:
                dismiss();
                break;
            case R.id.good_attribute_add_car:
            case R.id.good_attribute_listaddcar:
                addCar();
                break;
            case R.id.good_attribute_confirm:
                if (type == ADD_CAR) addCar();
                else order();
                break;
            case R.id.good_attribute_buy:
            case R.id.good_attribute_rush:
            case R.id.good_attribute_cutconfirm:
                order();
                break;
        }
    }
}
