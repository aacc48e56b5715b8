/*
 * Shows the user's bargains in one list. The request fills the adapter when the view is created.
 * It runs again whenever the fragment is shown after being hidden, so changes made on other
 * screens appear on return.
 */
package com.lc.yhyy.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.yhyy.R;
import com.lc.yhyy.conn.CutOrderListPost;
import com.lc.yhyy.entity.CutOrderList;
import com.lc.yhyy.recycler.item.CutOrderItem;
import com.lc.yhyy.recycler.view.CutOrderView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

/**
 * 我的砍价: the user's bargains, loaded again each time the tab is shown.
 */
public class CutMyFragment extends AppV4Fragment {

    public AppRecyclerAdapter adapter;

    public CutOrderListPost cutOrderListPost = new CutOrderListPost(new AsyCallBack<CutOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CutOrderList list) throws Exception {
            // The reply's page replaces the list each time, so reloads do not stack rows.
            adapter.setList(list.result.data);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.promo_fragment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.promo_list_rec);
        adapter = new AppRecyclerAdapter(this);
        adapter.addItemHolder(CutOrderItem.class, CutOrderView.class);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        cutOrderListPost.execute();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, so this covers returning to the
        // tab; the first display is loaded in onViewCreated.
        if (!hidden) {
            cutOrderListPost.execute();
        }
    }
}
