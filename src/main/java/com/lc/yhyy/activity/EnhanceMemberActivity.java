/*
 * Shows the user's growth value, its start and end time, and per task the growth it gives and
 * whether it is done. The first load runs from onCreate, and a pull-down repeats it. Every
 * response fills each task row through setTask, keyed by the task's string name. Clicks on the
 * three section headers show or hide their task groups. Clicks on task rows open the screen for
 * that task through startVerifyActivity; anything unmatched goes to the main screen.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yhyy.R;
import com.lc.yhyy.conn.EnhanceGrowthValuePost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * Growth-value tasks (my/task): the growth value and its period, per task the growth it gives and
 * whether it is done. A section title shows or hides its tasks; a task opens where it is done.
 */
public class EnhanceMemberActivity extends BaseActivity {

    @BindView(R.id.enhance_complete_value)
    TextView value;
    @BindView(R.id.enhance_complete_starttime)
    TextView starttime;
    @BindView(R.id.enhance_complete_endtime)
    TextView endtime;
    @BindView(R.id.enhance_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.enhance_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.enhance_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.enhance_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.enhance_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.enhance_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.enhance_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.enhance_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.enhance_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.enhance_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.enhance_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.enhance_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.enhance_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.enhance_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.enhance_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.enhance_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.enhance_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.enhance_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.enhance_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.enhance_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.enhance_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.enhance_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.enhance_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.enhance_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.enhance_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.enhance_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.enhance_member_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.enhance_1)
    LinearLayout mTask1;
    @BindView(R.id.enhance_2)
    LinearLayout mTask2;
    @BindView(R.id.enhance_3)
    LinearLayout mTask3;
    @BindView(R.id.enhance_shopping_month)
    TextView month;
    @BindView(R.id.enhance_month_complete)
    TextView monthComplete;
    @BindView(R.id.enhance_year_month)
    TextView year;
    @BindView(R.id.enhance_year_complete)
    TextView yearComplete;
    @BindView(R.id.enhance_browse_balance)
    TextView balance;
    @BindView(R.id.enhance_balance_complete)
    TextView balanceComplete;

    /**
     * The success handler checks no response code; it fills every view from whatever Info arrives.
     */
    private EnhanceGrowthValuePost enhanceGrowthValuePost = new EnhanceGrowthValuePost(new AsyCallBack<EnhanceGrowthValuePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, EnhanceGrowthValuePost.Info info) throws Exception {
            value.setText(info.value);
            starttime.setText(info.starttime);
            endtime.setText(info.endtime);
            // Each call pairs one task key with its two labels. For example, "month" fills the
            // month and monthComplete views.
            setTask(mTaskWsgrxxJf, mTaskWsgrxxComplete, info.task("wsgrxx"));
            setTask(mTaskBdsjhJf, mTaskBdsjhComplete, info.task("bdsjh"));
            setTask(mTaskBddsfzhJf, mTaskBddsfzhComplete, info.task("bddsfzh"));
            setTask(mTaskShoppingJf, mTaskShoppingComplete, info.task("shopping"));
            setTask(month, monthComplete, info.task("month"));
            setTask(year, yearComplete, info.task("year"));
            setTask(mTaskSignJf, mTaskSignComplete, info.task("sign"));
            setTask(mTaskCommentJf, mTaskCommentComplete, info.task("comment"));
            setTask(mTaskShareJf, mTaskShareComplete, info.task("share"));
            setTask(mTaskBrowseJf, mTaskBrowseComplete, info.task("browse"));
            setTask(balance, balanceComplete, info.task("balance"));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the pull-down indicator once the request is over.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enhance_member);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.account_enhance));
        // The page has no paging, so only pull-down refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                enhanceGrowthValuePost.execute();
            }
        });
        // The first load; the refresh listener above repeats it with execute() and no arguments.
        enhanceGrowthValuePost.execute(context, true);
    }

    /**
     * Builds the reward label as "+", the integral, then the account_growth string. For example,
     * integral 10 gives "+10" followed by that text.
     */
    private void setTask(TextView jf, TextView complete, EnhanceGrowthValuePost.Task task) {
        jf.setText("+" + task.integral + getString(R.string.account_growth));
        // A true complete shows account_done, and false shows account_todo.
        complete.setText(task.complete ? R.string.account_done : R.string.account_todo);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The three headers each toggle their own LinearLayout group and open nothing.
            case R.id.enhance_complete_account:
                toggle(mTask1);
                break;
            case R.id.enhance_consumption:
                toggle(mTask2);
                break;
            case R.id.enhance_more:
                toggle(mTask3);
                break;
            case R.id.enhance_wsgrxx:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.enhance_bdsjh:
                startVerifyActivity(BingPhoneActivity.class);
                break;
            case R.id.enhance_bddsfzh:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.enhance_sign:
                startVerifyActivity(IntegralActivity.class);
                break;
            // The comment row and its status label lead to the same screen.
            case R.id.enhance_comment:
            case R.id.enhance_comment_complete:
                startVerifyActivity(MyEvaluateActivity.class);
                break;
            // The share task is opened from its status label.
            case R.id.enhance_share_complete:
                startVerifyActivity(InvitationActivity.class);
                break;
            // Any id not matched above, including the shopping, spending, browse and balance rows,
            // lands here.
            default:
                // shopping, monthly and yearly spending, browsing and paying by balance happen in the main screen
                startVerifyActivity(MainActivity.class);
                break;
        }
    }

    /**
     * VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE, so each tap flips the group.
     */
    private void toggle(View group) {
        group.setVisibility(group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
