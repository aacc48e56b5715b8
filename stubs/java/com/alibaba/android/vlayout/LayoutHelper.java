// Stand-in for vlayout (com.alibaba.android.vlayout): LayoutHelper, how one section is laid out.
package com.alibaba.android.vlayout;

/** Describes the layout of one DelegateAdapter section. */
public abstract class LayoutHelper {
}
