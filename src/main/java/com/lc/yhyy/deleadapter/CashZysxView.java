/*
 * Lists the notes of a withdrawal as a linear DelegateAdapter section, one plain string per row.
 * The holder caches the single text view, and each bind copies the string at its position into it.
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
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The notes of a withdrawal (注意事项), one row each.
 */
public class CashZysxView extends DelegateAdapter.Adapter<CashZysxView.ViewHolder> {

    private Context context;
    /**
     * Owned by the caller and read on every count and bind. A null list gives no rows.
     */
    private List<String> list;

    public CashZysxView(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.profit_item_note, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position always falls within 0..size-1, because getItemCount measures this same
        // list.
        holder.note.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Checking for null here keeps the section empty until the caller supplies the notes.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView note;

        public ViewHolder(View itemView) {
            super(itemView);
            note = itemView.findViewById(R.id.profit_note);
        }
    }
}
