/*
 * Shows a paged list of profit records with three filter tabs, pull-to-refresh, load-more and a
 * year/month picker, all driving one shared ProfitRecoverListPost request object. Tab clicks, the
 * picker and the refresh layout each set fields on earnPost (type, time, page) and call execute,
 * and the single callback either replaces or appends to the list depending on the request code
 * passed in. The field type starts at -1, so the first onClick(all) during layout init always
 * fires the initial load. The picker is built lazily on the first title-bar right-icon tap and
 * reused after that.
 */
package com.lc.yhyy.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.ProfitRecoverListPost;
import com.lc.yhyy.deleadapter.ProfitConNewAdapter;
import com.lc.yhyy.entity.ProfitRecoverModel;
import com.lc.yhyy.eventbus.ProItem;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.view.AsyActivityView;
import com.lc.yhyy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its views are bound through ProfitRecoverdNewActivity_ViewBinding, whose constructor also routes
 * taps on the three tab views into onClick.
 */
public class ProfitRecoverdNewActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.profit_recoverd_yes)
    TextView all;
    @BindView(R.id.profit_recoverd_no)
    TextView expenditure;
    @BindView(R.id.profit_recoverd_out)
    TextView profit_recoverd_out;
    @BindView(R.id.profit_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.profit_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Picker columns filled once in onAsyLayoutInit; entries carry a one-character suffix that
     * onOptionsSelect strips off again.
     */
    private List<String> monthlist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();
    /**
     * Currently selected tab (1, 2 or 3), also passed to the adapter. It starts at -1 so that no
     * tab matches on the first click.
     */
    public int type = -1;
    /**
     * Backing list shared with the adapter; it is cleared on a fresh load and appended to on
     * load-more.
     */
    private List<ProfitRecoverModel> list = new ArrayList<>();
    private ProfitConNewAdapter profitConNewView;
    /**
     * Last successful response. onLoadMore reads its paging fields to decide whether another page
     * exists.
     */
    private ProfitRecoverListPost.Info currentInfo;
    private OptionsPickerView pvCustomOptions;
    /**
     * Shared request: callers mutate page, type and time before execute, so those values carry
     * over between requests. For example, a month chosen in the picker stays in effect after
     * switching tabs.
     */
    private ProfitRecoverListPost earnPost = new ProfitRecoverListPost(new AsyCallBack<ProfitRecoverListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ProfitRecoverListPost.Info info) throws Exception {
            // A non-zero code only shows the server message; the list and the refresh flags stay
            // as they were.
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the rows covered so far. With total 25,
                // page 2 and per_page 10, 25 > 20 enables load-more; on page 3, 25 > 30 is false.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Pull-to-refresh stays disabled while the result set is empty.
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Request code 0 marks a fresh load from a tab click or refresh; onLoadMore uses
                // 1, which appends instead.
                if (what == 0) {
                    list.clear();
                    list.addAll(info.list);
                    profitConNewView.setList(list);
                    profitConNewView.setType(type);
                    // An empty first page hands an image and a text resource to
                    // AsyActivityView.nothing, keyed by the post class, for the empty state.
                    if (info.list.size() == 0) {

                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, ProfitRecoverListPost.class, asyList);
                    }
                } else {
                    list.addAll(info.list);
                    profitConNewView.setList(list);
                }

            } else {
                ToastUtils.showShort(info.message);
            }
        }

        // Runs after success or failure, so the refresh and load-more spinners are always stopped.
        // Otherwise they would keep spinning after an error.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit_recoverd_new);
    }

    /**
     * Called with the layout loaded by setContentViewAsy. Binding must happen first, because
     * everything below uses the bound views.
     */
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitleName(context.getResources().getString(R.string.syjl));
        setRightImage(R.mipmap.sy_rl);
        //年-月
        for (int i = 2018; i < 2500; i++) {
            yearlist.add(i + "年");
        }
        for (int i = 1; i < 13; i++) {
            monthlist.add(i + "月");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        profitConNewView = new ProfitConNewAdapter(this, list);
        recyclerview.setAdapter(profitConNewView);

        // Refresh starts off and is only enabled by a response with a non-zero total.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Guards against no response yet or the last page already reached; it just closes
                // the spinners without a request.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    earnPost.page = currentInfo.current_page + 1;
                    // Request code 1 makes onSuccess append rather than replace.
                    earnPost.execute(context, false, 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                earnPost.page = 1;
                earnPost.execute(0);
            }
        });
        onClick(all);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProItem item) {
    }

    /**
     * Tapping the title-bar right icon opens the month picker. The picker is built and styled only
     * on the first tap; later taps just show it again.
     */
    @Override
    public void onRightItemClick(View v) {

        //弹出时间选择器
        if (pvCustomOptions == null) {
            pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // option2 is the zero-based month index; months 1..9 get a leading zero
                    earnPost.time = yearlist.get(options1).substring(0, yearlist.get(options1).length() - 1) + (option2 < 9 ? "-0" : "-") + monthlist.get(option2).substring(0, monthlist.get(option2).length() - 1);
                    // Page is reset because a new month starts a new result set. Type is kept, so
                    // the current tab still applies.
                    earnPost.page = 1;
                    earnPost.execute();
                }
            })

                    .setLayoutRes(R.layout.dialog_profit_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView finishDialog = v.findViewById(R.id.tx_finish);
                            TextView cancelDialog = v.findViewById(R.id.dialog_tv_cancle);
                            TextView dialog_tv_title = v.findViewById(R.id.dialog_tv_title);
                            ChangeUtils.setTextColor(finishDialog);
                            ChangeUtils.setTextColor(cancelDialog);
                            finishDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // returnData fires onOptionsSelect with the current wheel
                                    // positions, which starts the request; Cancel only dismisses.
                                    pvCustomOptions.returnData();
                                    pvCustomOptions.dismiss();
                                }
                            });
                            cancelDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvCustomOptions.dismiss();
                                }
                            });
                        }
                    })
                    .setDividerColor(getResources().getColor(R.color.cb))
                    .setTextColorCenter(getResources().getColor(R.color.s55))
                    .setBgColor(getResources().getColor(R.color.ed))
                    .setContentTextSize(20)
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .build();
            // In dialog mode the container is stretched full width and anchored at the bottom,
            // with a slide animation, so the picker looks like a bottom sheet.
            Dialog mDialog = pvCustomOptions.getDialog();

            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
                ScaleScreenHelperFactory.getInstance().loadViewGroup(pvCustomOptions.getDialogContainerLayout());
            }
            // The year and month columns are independent lists, not linked, so any month can pair
            // with any year.
            pvCustomOptions.setNPicker(yearlist, monthlist, null);
        }
        pvCustomOptions.show();
    }

    @OnClick({R.id.profit_recoverd_yes, R.id.profit_recoverd_no, R.id.profit_recoverd_out})
    public void onClick(View view) {
        // Each branch runs only when the tapped tab differs from the current one, so tapping the
        // active tab again sends no request. Each branch resets paging, restyles all three tabs
        // (white text on the selected one, main colour on the others) and loads page 1 with
        // request code 0.
        switch (view.getId()) {
            case R.id.profit_recoverd_yes:
                if (type != 1) {
                    earnPost.page = 1;
                    type = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    profit_recoverd_out.setTextColor(getResources().getColor(R.color.main_color));
                    profit_recoverd_out.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);


                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                    ChangeUtils.setTextColor(profit_recoverd_out);
                    ChangeUtils.setstroke(profit_recoverd_out, 1);
                    // The server filter is sent as a string matching the numeric type given to the
                    // adapter.
                    earnPost.type = "1";
                    earnPost.execute(0);
                }
                break;
            case R.id.profit_recoverd_no:
                if (type != 2) {
                    earnPost.page = 1;
                    type = 2;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7);
                    profit_recoverd_out.setTextColor(getResources().getColor(R.color.main_color));
                    profit_recoverd_out.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);


                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(profit_recoverd_out);
                    ChangeUtils.setstroke(profit_recoverd_out, 1);
                    earnPost.type = "2";
                    earnPost.execute(0);
                }
                break;
            case R.id.profit_recoverd_out:
                if (type != 3) {
                    earnPost.page = 1;
                    type = 3;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    profit_recoverd_out.setTextColor(getResources().getColor(R.color.white));
                    profit_recoverd_out.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);

                    ChangeUtils.setViewColor(profit_recoverd_out);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                    earnPost.type = "3";
                    earnPost.execute(0);
                }
                break;
        }
    }

    /**
     * The adapter's timers are cancelled before teardown. The null check covers destruction before
     * onAsyLayoutInit built the adapter.
     */
    @Override
    protected void onDestroy() {
        if (null != profitConNewView) {
            profitConNewView.cancelAllTimers();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
