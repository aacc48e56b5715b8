// Stand-in for the com.zcx.helper library: LineEntity, the base of a line of choices.
package com.zcx.helper.view.line;

public class LineEntity {
}
