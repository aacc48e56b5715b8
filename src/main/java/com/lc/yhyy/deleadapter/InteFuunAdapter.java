/*
 * Shows the points mall's two entry buttons, the points ledger and the exchange orders, as a
 * one-row DelegateAdapter section. Each bind gives every button a listener built by open, which
 * wraps the target screen class. A tap calls LoginActivity.CheckLoginStartActivity. Only when that
 * login callback fires is the screen started from the stored context.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.activity.IntegralDetailsActivity;
import com.lc.yhyy.activity.IntegralRecordActivity;
import com.lc.yhyy.activity.LoginActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The function entries of the points mall: the points ledger and the exchange orders, each
 * behind the login check.
 */
public class InteFuunAdapter extends DelegateAdapter.Adapter<InteFuunAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public InteFuunAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.points_item_fuun, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are rebuilt on every bind, so a recycled holder always carries exactly one
        // listener per button.
        holder.details.setOnClickListener(open(IntegralDetailsActivity.class));
        holder.record.setOnClickListener(open(IntegralRecordActivity.class));
    }

    /**
     * screen is final so both the anonymous listener and the login callback can capture it. This
     * single helper serves both buttons, which differ only in the class they pass.
     */
    private View.OnClickListener open(final Class<?> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is started inside the callback, not directly in onClick, so nothing
                // opens unless the login check calls back. The 200 is passed through unchanged.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, screen));
                    }
                }, 200);
            }
        };
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from the ones returned by the other one-row adapters in
        // this package.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View details, record;

        public ViewHolder(View view) {
            super(view);
            details = view.findViewById(R.id.points_fuun_details);
            record = view.findViewById(R.id.points_fuun_record);
        }
    }
}
