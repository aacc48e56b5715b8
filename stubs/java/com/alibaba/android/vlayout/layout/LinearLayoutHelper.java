// Stand-in for vlayout (com.alibaba.android.vlayout): LinearLayoutHelper, a section of rows one
// under another.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** The section's items are rows, one under another (how VirtualLayoutManager lays out all items). */
public class LinearLayoutHelper extends LayoutHelper {
}
