// Stand-in for the com.zcx.helper library: AsyViewLayout, holder of the empty-state description.
package com.zcx.helper.view.asy;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout {

    /** An empty-state placeholder: list[0] an image res, list[1] (and list[2]) string res. */
    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }
}
