/*
 * Shows one hot article and lets the user collect it or see the goods it names. The first load
 * runs from onCreate, and a pull-down repeats it. A successful load stores the result in
 * hotDetailsBean, which the clicks read. It also sets the list to a one-item adapter, sets the
 * goods count and sets the collect icon. Both collect requests share one callback. That callback
 * writes the new attention_state back into hotDetailsBean, so the next click on "more" picks the
 * opposite request.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.CollectArticlePost;
import com.lc.yhyy.conn.DeleteCollectArticlePost;
import com.lc.yhyy.conn.HotDetailsPost;
import com.lc.yhyy.dialog.DynamicGoodsDialog;
import com.lc.yhyy.entity.HotDetailsBean;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * A hot article ("article_id", home/hot_view): its title, picture and text; the goods row shows how
 * many goods it names and lists them in DynamicGoodsDialog; "more" collects the article or, when it
 * is collected, takes it out of the collection.
 */
public class DynamicActivity extends BaseActivity {

    @BindView(R.id.dynamic_details_more)
    ImageView mCouponMore;
    @BindView(R.id.dynamic_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.dynamic_details_rl)
    RelativeLayout goods;
    @BindView(R.id.dynamic_message_number)
    TextView messageNumber;
    @BindView(R.id.dynamic_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Stays null until a load returns code 0; onClick does nothing while it is null.
     */
    private HotDetailsBean hotDetailsBean;

    private HotDetailsPost hotDetailsPost = new HotDetailsPost(new AsyCallBack<HotDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, HotDetailsBean bean) throws Exception {
            // Any other code leaves the previous bean, list and icon unchanged.
            if (bean.code == 0) {
                hotDetailsBean = bean;
                // Each successful load builds a new single-item adapter from the latest result.
                setList(new DynamicView(bean.result));
                // The badge is the size of the goods list; for example, three goods show "3".
                messageNumber.setText(String.valueOf(bean.result.goods.size()));
                // An attention_state of "1" means collected and selects the icon; any other value,
                // null included, clears it.
                mCouponMore.setSelected("1".equals(bean.result.attention_state));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the pull-down indicator once the request is over.
            smartRefreshLayout.finishRefresh();
        }
    });

    /** type 1 collects, type 0 takes out of the collection. */
    private AsyCallBack<Info> collectCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Storing the type as a string keeps onClick's "1" check current. A successful
                // collect with type 1 stores "1", so the next click sends the delete request.
                hotDetailsBean.result.attention_state = String.valueOf(type);
                mCouponMore.setSelected(type == 1);
            }
        }
    };
    /**
     * Both requests report to collectCallBack; the type each one is executed with tells it which
     * state to store.
     */
    private CollectArticlePost collectArticlePost = new CollectArticlePost(collectCallBack);
    private DeleteCollectArticlePost deleteCollectArticlePost = new DeleteCollectArticlePost(collectCallBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        ButterKnife.bind(this);
        initRecyclerview(recyclerview);
        // Only pull-down refresh is used, since the article is a single item.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hotDetailsPost.execute();
            }
        });
        // All three requests get the same article id before the first execute below. Refreshes and
        // clicks reuse it without reading the intent again.
        collectArticlePost.article_id = deleteCollectArticlePost.article_id = hotDetailsPost.article_id = getIntent().getStringExtra("article_id");
        hotDetailsPost.execute(context, true);
    }

    @OnClick({R.id.dynamic_details_more, R.id.dynamic_details_rl})
    public void onClick(View view) {
        if (hotDetailsBean == null) return;
        switch (view.getId()) {
            case R.id.dynamic_details_more:
                // Executed with 0 when collected and with 1 otherwise; collectCallBack receives
                // these as its type.
                if ("1".equals(hotDetailsBean.result.attention_state)) deleteCollectArticlePost.execute(context, true, 0);
                else collectArticlePost.execute(context, true, 1);
                break;
            case R.id.dynamic_details_rl:
                new DynamicGoodsDialog(this, hotDetailsBean.result.goods).show();
                break;
        }
    }

    /** The article: title, picture and its text. */
    private class DynamicView extends DelegateAdapter.Adapter<DynamicView.ViewHolder> {

        HotDetailsBean.ResultBean result;

        DynamicView(HotDetailsBean.ResultBean result) {
            this.result = result;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // The single item fills the list as a plain vertical row.
            return new LinearLayoutHelper();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.addrshop_item_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.title.setText(result.title);
            GlideLoader.getInstance().get(context, result.file, holder.image);
            // web_content is HTML, so it is converted to styled text rather than shown raw.
            holder.content.setText(Html.fromHtml(result.web_content));
        }

        @Override
        public int getItemCount() {
            // Always one row, since the whole article is one view.
            return 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView title, content;
            ImageView image;

            ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.addrshop_dynamic_title);
                image = itemView.findViewById(R.id.addrshop_dynamic_image);
                content = itemView.findViewById(R.id.addrshop_dynamic_content);
            }
        }
    }
}
