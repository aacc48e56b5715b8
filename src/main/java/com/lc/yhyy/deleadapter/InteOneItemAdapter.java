/*
 * Shows the points mall's advert picture as a one-row linear DelegateAdapter section. Each bind
 * hands info.adv.file to GlideLoader along with the glide700_188 mipmap, and the holder caches the
 * single image view. info and its adv must be set before the row is bound.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.entity.IntegralHomeInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The advert row of the points mall (info.adv.file).
 */
public class InteOneItemAdapter extends DelegateAdapter.Adapter<InteOneItemAdapter.ViewHolder> {

    private Context context;
    /**
     * The same object is read on every bind. A caller holding it can change adv and call
     * notifyDataSetChanged to show a new picture.
     */
    private IntegralHomeInfo info;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public InteOneItemAdapter(Context context, IntegralHomeInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.points_item_one_image, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The fourth argument is a mipmap resource that GlideLoader receives along with the file
        // and the target view.
        GlideLoader.getInstance().get(context, info.adv.file, holder.image, R.mipmap.glide700_188);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from the ones returned by the other one-row adapters in
        // this package.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.points_one_image);
        }
    }
}
