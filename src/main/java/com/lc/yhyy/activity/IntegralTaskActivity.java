/*
 * Loads the user's point tasks from the server and fills each task row with its reward and a done
 * or to-do label, showing a section's completed mark only when every task in that section is done.
 * The same request runs on first layout, on pull-to-refresh and whenever the screen restarts, and
 * its end callback stops the refresh indicator. Section headers fold their task lists, and the
 * other rows open the screen where that task is done.
 */
package com.lc.yhyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yhyy.R;
import com.lc.yhyy.conn.IntegralTaskPost;
import com.lc.yhyy.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 积分任务: each task's points and done mark, in three sections (account, consumption, daily)
 * whose headers fold them; a task row opens the screen where it is done.
 */
public class IntegralTaskActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;

    /**
     * One request object is reused for every load; its callbacks write into the bound views, so it
     * must not run before ButterKnife.bind in onAsyLayoutInit.
     */
    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            // An empty avatar falls back to the default picture rather than asking the loader for
            // nothing.
            if (TextUtil.isNull(info.avatar)) {
                headPic.setImageResource(R.mipmap.my_default_big);
            } else {
                GlideLoader.getInstance().get(context, info.avatar, headPic);
            }
            // The non-short-circuit & is needed: with && a false first result would skip the
            // remaining show() calls and leave those rows unfilled. E.g. info done, phone not,
            // third done gives account false, yet all three rows are filled.
            boolean account = show(info, "info", mTaskWsgrxxJf, mTaskWsgrxxComplete)
                    & show(info, "phone", mTaskBdsjhJf, mTaskBdsjhComplete)
                    & show(info, "third", mTaskBddsfzhJf, mTaskBddsfzhComplete);
            boolean consumption = show(info, "shopping", mTaskShoppingJf, mTaskShoppingComplete);
            boolean daily = show(info, "sign", mTaskSignJf, mTaskSignComplete)
                    & show(info, "comment", mTaskCommentJf, mTaskCommentComplete)
                    & show(info, "share", mTaskShareJf, mTaskShareComplete)
                    & show(info, "browse", mTaskBrowseJf, mTaskBrowseComplete);
            // One open task in a section is enough to hide that section's mark.
            task1.setVisibility(account ? View.VISIBLE : View.GONE);
            task2.setVisibility(consumption ? View.VISIBLE : View.GONE);
            task3.setVisibility(daily ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh indicator; load-more is switched off in onAsyLayoutInit.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /** Shows the task's points and done mark; true when it is done. */
    private boolean show(IntegralTaskPost.Info info, String key, TextView jf, TextView complete) {
        // A key the server left out gives null: the row shows +0积分 and 去完成, and the task counts as
        // not done.
        IntegralTaskPost.Info.Task task = info.tasks.get(key);
        // Only the exact string "1" counts as done; any other value, or null, reads as not done.
        boolean done = task != null && "1".equals(task.done);
        jf.setText("+" + (task == null ? "0" : task.integral) + "积分");
        complete.setText(done ? "已完成" : "去完成");
        return done;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and the first request is sent in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.points_task));
        // Only pull-down refresh is offered; each refresh re-requests the whole task list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralTaskPost.execute(context, false);
            }
        });
        // The first load passes true to execute, while refreshes and restarts pass false.
        integralTaskPost.execute(context, true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from doing a task
        integralTaskPost.execute(context, false);
    }

    /**
     * Headers fold their sections and task rows open where the task is done; ids not listed here
     * do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.task_complete_account:
                fold(mTask1);
                break;
            case R.id.task_consumption:
                fold(mTask2);
                break;
            case R.id.task_more:
                fold(mTask3);
                break;
            // The avatar and the profile row both open personal info, the profile task's screen.
            case R.id.task_headpic:
            case R.id.task_wsgrxx:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.task_bdsjh:
                startVerifyActivity(BingPhoneActivity.class);
                break;
            case R.id.task_bddsfzh:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.task_shopping:
            // Shopping and browsing both send the user to the main screen.
            case R.id.task_browse:
                startActivity(new Intent(context, MainActivity.class));
                break;
            case R.id.task_sign:
                startActivity(new Intent(context, IntegralActivity.class));
                break;
            case R.id.task_comment:
                startVerifyActivity(MyEvaluateActivity.class);
                break;
            case R.id.task_share:
                startVerifyActivity(InvitationActivity.class);
                break;
        }
    }

    private void fold(View section) {
        // Toggles between VISIBLE and GONE; an INVISIBLE section also becomes VISIBLE, and GONE
        // frees the section's space in the layout.
        section.setVisibility(section.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
