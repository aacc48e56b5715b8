package com.lc.yhyy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tags of a MyTagFlowLayout: one view per entry of the list, and the look of a tag
 * when it is chosen or left.
 */
public abstract class MyTagAdapter<T> {

    private List<T> tagDatas;

    public MyTagAdapter(List<T> datas) {
        tagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /**
     * The view of tag position; index is the same position again.
     */
    public abstract View getView(MyFlowLayout parent, int position, T t, int index);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
