package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.ClassilyTabItem;
import com.lc.yhyy.view.ClassilyTabView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The classify tabs above the points goods; a tab tap reaches the item's onItemClickCallBack,
 * which keeps classfy_id in step.
 */
public class GoodTypeListAdapter extends DelegateAdapter.Adapter<GoodTypeListAdapter.ViewHolder> {

    public String classfy_id;
    private Context context;
    private ClassilyTabItem item;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public GoodTypeListAdapter(Context context, ClassilyTabItem item, String classfy_id) {
        this.context = context;
        this.item = item;
        this.classfy_id = classfy_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.points_item_good_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tabs are built once per item; the chosen tab is not reported again as a tap, since
        // the goods of classfy_id are already being loaded.
        if (holder.tabs.getTag() != item) {
            holder.tabs.setTag(item);
            ClassilyTabView.OnItemClickCallBack callBack = item.onItemClickCallBack;
            item.onItemClickCallBack = null;
            holder.tabs.load(item, classfy_id);
            item.onItemClickCallBack = callBack;
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 9;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ClassilyTabView tabs;

        public ViewHolder(View view) {
            super(view);
            tabs = view.findViewById(R.id.points_good_type_tabs);
        }
    }
}
