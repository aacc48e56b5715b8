// Stand-in for the com.zcx.helper library: AppV4Fragment, a support Fragment showing layoutId()
// with its ButterKnife bindings.
package com.zcx.helper.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Inflates layoutId() and binds it with ButterKnife; the views are ready by onActivityCreated. */
public abstract class AppV4Fragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
