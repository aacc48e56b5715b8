/*
 * Common base for the app's screens. onCreate records the context and the saved state and adds the
 * activity to ActivityStack; onDestroy removes it, which lets BaseApplication finish screens by
 * class. Each setContentView triggers onContentChanged, which wires whatever title-bar views the
 * layout has to finish and to the overridable right-side hooks. initRecyclerview creates the
 * single DelegateAdapter that setList, addList and notifyDate act on, so it must be called before
 * them.
 */
package com.lc.yhyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yhyy.R;
import com.lc.yhyy.view.AsyActivityView;
import com.zcx.helper.activity.ActivityStack;

/**
 * Base of every screen: the shared title bar (layout title_bar: back, title, right image or text),
 * a layout set before onAsyLayoutInit runs, and a list of vlayout sections.
 */
public class BaseActivity extends FragmentActivity {

    protected Context context;
    private Bundle savedInstanceState;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        this.savedInstanceState = savedInstanceState;
        ActivityStack.add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
    }

    /** Sets the layout; onAsyLayoutInit runs once onCreate has returned. */
    protected void setContentViewAsy(int layoutRes) {
        setContentView(layoutRes);
        // Posting to the main looper defers onAsyLayoutInit until the current onCreate has
        // finished. The isDestroyed check skips it if the screen was closed in between, and it
        // receives the Bundle saved in onCreate.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) onAsyLayoutInit(savedInstanceState);
            }
        });
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    /** Wires the title bar of each layout set. */
    @Override
    public void onContentChanged() {
        // This runs after every setContentView. Each title view is wired only if the layout
        // contains it, so layouts without a title bar work too.
        super.onContentChanged();
        View back = findViewById(R.id.title_back);
        if (back != null) back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View rightImage = findViewById(R.id.title_right_image);
        if (rightImage != null) rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightItemClick(v);
            }
        });
        View rightName = findViewById(R.id.title_right_name);
        if (rightName != null) rightName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick(v);
            }
        });
    }

    public void setTitleName(String title) {
        TextView name = findViewById(R.id.title_name);
        if (name != null) name.setText(title);
    }

    public void setRightImage(int res) {
        // Unlike setTitleName, this method and setRightName expect the layout to contain the view,
        // and both make it visible after setting it.
        ImageView image = findViewById(R.id.title_right_image);
        image.setImageResource(res);
        image.setVisibility(View.VISIBLE);
    }

    public void onRightItemClick(View v) {
    }

    public void setRightName(String text) {
        TextView name = findViewById(R.id.title_right_name);
        name.setText(text);
        name.setVisibility(View.VISIBLE);
    }

    public void onRightClick(View v) {
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Gives the list a vlayout manager and the screen's section adapter. */
    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Each list gets a fresh pool, which getViewPool exposes.
        recyclerView.setRecycledViewPool(viewPool = new RecyclerView.RecycledViewPool());
        recyclerView.setAdapter(delegateAdapter = new DelegateAdapter(layoutManager));
    }

    /** Replaces all sections with this one. */
    public void setList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.clear();
        addList(adapter);
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        // Each added section first calls AsyActivityView.hide on this activity.
        AsyActivityView.hide(this);
        delegateAdapter.addAdapter(adapter);
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }
}
