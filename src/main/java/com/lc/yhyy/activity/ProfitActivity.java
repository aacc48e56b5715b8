/*
 * Shows a distributor's profit summary. On layout init it copies the "id" intent extra into the
 * shared DistributionHomePost request and runs it. The request's callback fills the summary texts
 * and passes the returned list of figures to setData, which draws them as a filled line chart. The
 * views come from ButterKnife.bind, so they can be used only after onAsyLayoutInit has run. Clicks
 * on the bound views all go to onClick, which opens the withdrawal screen or an explanation page.
 */
package com.lc.yhyy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.lc.yhyy.BaseApplication;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.DistributionHomePost;
import com.lc.yhyy.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;
    /**
     * Holds the most recent response whose code was 0; each later successful response replaces it.
     */
    private DistributionHomePost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and the request wait for
        // onAsyLayoutInit instead of running here.
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because the request's callback writes to mProfitNow and the
        // other fields, and these are null until bound.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);
        // The id is stored as a field on the reused request object, so it must be assigned before
        // execute.
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        distributionHomePost.execute();
    }

    //设置图表数据
    private void setData(List<String> list) {
        // Dragging and pinch-zoom are turned off so the whole series stays fixed in view.
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);

        List<Entry> values = new ArrayList<>();
        // A null list, or an entry that Float.valueOf cannot parse, ends the loop without error
        // and keeps the points parsed so far. For example, "3.5","x","2" yields the single point
        // (0, 3.5).
        try {
            for (int i = 0; i < list.size(); i++) {
                // Each point's x is its index in list, so x runs from 0 to size-1; the axis
                // formatter below turns that index into a date.
                float val1 = Float.valueOf(list.get(i)) * 100 / 100;
                values.add(new Entry(i, val1));
            }
        } catch (Exception e) {
        }

        LineDataSet set1 = new LineDataSet(values, "Label");

        // Point labels show two decimals, so 3.5 is drawn as "3.50".
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            return new DecimalFormat("0.00").format(value);
        });

        set1.setColor(getResources().getColor(R.color.main_color));
        set1.setCircleColor(getResources().getColor(R.color.main_color));
        set1.setLineWidth(1f);
        set1.setValueTextColor(getResources().getColor(R.color.main_color));
        set1.setValueTextSize(10f);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawFilled(true);
        set1.setFillColor(getResources().getColor(R.color.main_color));

        YAxis yAxisRight = mLineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        YAxis yAxis = mLineChart.getAxisLeft();
        // Both Y axes are hidden, but the left one still pins the minimum at 0, so the curve and
        // its fill start from zero rather than from the lowest value.
        yAxis.setEnabled(false);
        yAxis.setLabelCount(50, false);
        yAxis.setAxisMinimum(0f);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        set1.setFillDrawable(drawable);
        // The alpha goes onto the same drawable instance the data set already holds, so it still
        // affects the fill even though it is set after setFillDrawable.
        drawable.setAlpha(30);

        //绘制X轴的文字
        XAxis xAxis = mLineChart.getXAxis();//获取X轴
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));//设置字体颜色
        xAxis.setTextSize(10f);//设置字体大小
        xAxis.setAxisMinimum(0f);

        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);

        // An x of 4 formats as now minus (6-4) days, that is 2*86,400,000 ms earlier, shown as
        // month.day. With more than seven points the dates run past today; index 8 formats as two
        // days after today.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // the last point (index 6) is today, earlier points are the preceding days
                return DateFormat.format("MM.dd", System.currentTimeMillis() - (6 - (int) value) * 24L * 60L * 60L * 1000L).toString();
            }
        });

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);

        LineData data = new LineData(set1);

        // The data is set before invalidate and the animations, so both animations replay over the
        // new points, each taking 2000 ms.
        mLineChart.setData(data);
        mLineChart.invalidate();
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }

    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            // Any code other than 0 leaves the views as they were and only toasts info.message.
            if (info.code == 0) {
                currentInfo = info;
                mProfitNow.setText(info.close_pro);
                // The balance row is shown only when the global switch info exists and its
                // is_balance is exactly "1"; a null switch info hides the row.
                if (BaseApplication.swichInfo != null && BaseApplication.swichInfo.is_balance.equals("1")) {
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                } else {
                    mProfitBalance.setVisibility(View.GONE);
                }

                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);

                setData(info.list);

            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * All eight bound ids arrive here, but only profit_tx and profit_about match a case; clicks on
     * the others do nothing.
     */
    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_jrsy, R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs, R.id.profit_ljsy_wjs, R.id.profit_ljsy_yjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_tx:
                startActivity(new Intent(ProfitActivity.this, ProfitRecoverdNewActivity.class));
                break;
            case R.id.profit_about:
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "http://profit-app.example/v2.0/distribution_my/explain");
                break;
        }
    }
}
