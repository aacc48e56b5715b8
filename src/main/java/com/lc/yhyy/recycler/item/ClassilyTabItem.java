package com.lc.yhyy.recycler.item;

import com.lc.yhyy.view.ClassilyTabView;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of classify tabs. list starts empty; onItemClickCallBack is told which tab was chosen.
 */
public class ClassilyTabItem extends Item {

    public List<ClassilyItem> list = new ArrayList<>();

    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;

}
