package com.lc.yhyy.entity;

import java.io.Serializable;

/**
 * A goods service tag: its name and what it promises (GoodItem.tagList, ServiceTagAdapter rows).
 */
public class TagEntity implements Serializable {
    public String name;
    public String content;
}
