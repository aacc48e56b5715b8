/*
 * Shows a goods' comments with a tag filter and paging. A single goodCommentPost object carries
 * goods_id, tag and page, and these are set before each execute. The int passed to execute returns
 * as what in onSuccess: 0 replaces the list, 1 appends to it. onActivityCreated binds the views,
 * wires pull-to-refresh and load-more, reads goods_id from the arguments set by newInstance, and
 * requests the first page. The tag row is built from the first successful reply. A tag tap
 * restarts at page 1 with that tag.
 */
package com.lc.yhyy.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.yhyy.R;
import com.lc.yhyy.adapter.CommenttagAdapter;
import com.lc.yhyy.conn.GoodCommentPost;
import com.lc.yhyy.entity.GoodCommentInfo;
import com.lc.yhyy.recycler.item.GoodDeatilsComentItem;
import com.lc.yhyy.recycler.view.GoodDeatilsComentView;
import com.lc.yhyy.view.flowlayout.MyFlowLayout;
import com.lc.yhyy.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments tab: the comment tags ("全部" first; a tap lists the comments with that tag) and the
 * comments, a page at a time.
 */
public class GoodsCommentFragment extends AppV4Fragment {

    private MyTagFlowLayout tags;
    private SmartRefreshLayout smartRefreshLayout;
    private View empty;
    private AppRecyclerAdapter adapter;
    /**
     * Pages accumulate here and the same list is handed to the adapter after each reply.
     */
    private final List<GoodDeatilsComentItem> list = new ArrayList<>();

    private GoodCommentPost goodCommentPost = new GoodCommentPost(new AsyCallBack<GoodCommentInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodCommentInfo info) throws Exception {
            // A nonzero code leaves the tags, list and load-more state untouched.
            if (info.code != 0) return;
            // The flow layout has children only after its adapter is set, so the tags are built
            // once, from the first successful reply; later pages and tag changes reuse them.
            if (tags.getChildCount() == 0) {
                final List<String> names = info.tabItem.list;
                tags.setAdapter(new CommenttagAdapter(getActivity(), names));
                tags.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                        // Position 0 sends an empty tag, and any other position sends that tag's
                        // name; page 1 with what 0 makes the reply replace the current list.
                        goodCommentPost.tag = position == 0 ? "" : names.get(position);
                        goodCommentPost.page = 1;
                        goodCommentPost.execute(0);
                        return true;
                    }
                });
            }
            if (what == 0) list.clear();
            list.addAll(info.list);
            adapter.setList(list);
            // The empty view follows the merged list, so it shows only when no page has any
            // comment.
            empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            // Example: total 25 with per_page 10 keeps load-more on after page 2 (25 > 20) and
            // turns it off after page 3 (25 > 30 is false).
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both are finished because the callback does not track which gesture started the
            // request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * goods_id is read from these arguments in onActivityCreated, so a fragment built without this
     * method has no arguments to read.
     */
    public static GoodsCommentFragment newInstance(String goodsId) {
        GoodsCommentFragment fragment = new GoodsCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = getView();
        tags = root.findViewById(R.id.goods_comment_tags);
        empty = root.findViewById(R.id.goods_comment_empty);
        smartRefreshLayout = root.findViewById(R.id.goods_comment_refreshLayout);
        RecyclerView recyclerView = root.findViewById(R.id.goods_comment_rec);
        adapter = new AppRecyclerAdapter(getActivity());
        adapter.addItemHolder(GoodDeatilsComentItem.class, GoodDeatilsComentView.class);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                goodCommentPost.page = 1;
                goodCommentPost.execute(0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and what 1 makes the reply append to
                // the list.
                goodCommentPost.page++;
                goodCommentPost.execute(1);
            }
        });
        // goods_id must be set before the first execute, since every request in this fragment
        // reuses this object.
        goodCommentPost.goods_id = getArguments().getString("goods_id");
        goodCommentPost.execute(0);
    }
}
