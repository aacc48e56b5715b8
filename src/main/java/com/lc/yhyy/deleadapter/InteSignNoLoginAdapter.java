/*
 * Shows the points mall header for a logged-out user as a one-row DelegateAdapter section holding
 * a login button. Each bind passes the button to ChangeUtils.setViewColor and gives it a click
 * listener. A tap goes through LoginActivity.CheckLoginStartActivity. Only the login callback
 * posts IntegralBean(3) on the default EventBus, so subscribers hear of it after a login
 * completes, not on the tap itself.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.activity.LoginActivity;
import com.lc.yhyy.eventbus.IntegralBean;
import com.lc.yhyy.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Logged-out header of the points mall: its button logs in, after which the mall is rebuilt
 * (IntegralBean(3)).
 */
public class InteSignNoLoginAdapter extends DelegateAdapter.Adapter<InteSignNoLoginAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public InteSignNoLoginAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.points_item_sign_no_login, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Called on every bind, so a recycled holder gets the same colour treatment again.
        ChangeUtils.setViewColor(holder.login);
        // The listener is replaced on every bind, so the button never carries more than one.
        holder.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // Posted from inside the callback. If the login check never calls back, no
                        // event is sent.
                        EventBus.getDefault().post(new IntegralBean(3));
                    }
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from the ones returned by the other one-row adapters in
        // this package.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView login;

        public ViewHolder(View view) {
            super(view);
            login = view.findViewById(R.id.points_no_login_login);
        }
    }
}
