/*
 * Bottom sheet that walks the user through four address levels, each loaded by ProvineCityPost
 * into one DelegateAdapter list. onEvent receives each ExpressAddressItem posted on EventBus while
 * the dialog is registered, records it and loads the next level under its id. A street ends the
 * walk: the four items go to the GetAddress callback and the dialog closes.
 */
package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.ProvineCityPost;
import com.lc.yhyy.entity.Address;
import com.lc.yhyy.recycler.item.ExpressAddressItem;
import com.lc.yhyy.recycler.view.CityProvinceView;
import com.lc.yhyy.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Picks province, city, area and street in turn from address/linkage (types 1 to 4) in one list;
 * the street ends the choice with getAddress. Each show starts again at the provinces, under the
 * given address's current region.
 */
public class FrightDialog extends BaseDialog {

    public interface GetAddress {
        void getAddress(ExpressAddressItem provinceItem, ExpressAddressItem cityItem, ExpressAddressItem areaItem, ExpressAddressItem streeItem);
    }

    private GetAddress getAddress;
    private Address address;
    private TextView path;
    private DelegateAdapter adapter;
    /**
     * The levels chosen so far; they are cleared on every show so that an earlier walk never leaks
     * into the path or the callback.
     */
    private ExpressAddressItem province, city, area;

    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            // Code 0 replaces the whole list with the new level; any other code toasts the server
            // message and leaves the previous level on screen.
            if (info.code == 0) {
                adapter.clear();
                adapter.addAdapter(new CityProvinceView(getContext(), info.list));
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    public FrightDialog(Context context, Address address, GetAddress getAddress) {
        super(context);
        this.address = address;
        this.getAddress = getAddress;
        setContentView(R.layout.dialog_fright);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        path = findViewById(R.id.addrshop_fright_path);
        MyRecyclerview recyclerview = findViewById(R.id.addrshop_fright_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter = new DelegateAdapter(layoutManager));
    }

    @Override
    public void show() {
        province = city = area = null;
        path.setText(address == null ? "" : address.province + " " + address.city + " " + address.area + " " + address.street);
        // Level 1 under parent "0" lists the provinces.
        load(1, "0");
        // The check avoids a second registration, which EventBus rejects, if show runs while the
        // dialog is still registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        super.show();
    }

    @Override
    protected void onStop() {
        // Unregistering here means items posted after the dialog stops no longer reach onEvent.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * One post object serves every level, so type and parent_id must be set before each execute.
     */
    private void load(int type, String parentId) {
        provineCityPost.type = type;
        provineCityPost.parent_id = parentId;
        provineCityPost.execute(type);
    }

    @Subscribe
    public void onEvent(ExpressAddressItem item) {
        if (item.type == 4) {
            getAddress.getAddress(province, city, area, item);
            dismiss();
            return;
        }
        if (item.type == 1) province = item;
        else if (item.type == 2) city = item;
        else if (item.type == 3) area = item;
        // Province is read unguarded, relying on provinces being the first level listed; after a
        // province and a city are chosen, the path reads "province city".
        path.setText(province.name + (city != null ? " " + city.name : "") + (area != null ? " " + area.name : ""));
        // Choosing area 45 (type 3) loads type 4, the streets under "45".
        load(item.type + 1, item.id);
    }
}
