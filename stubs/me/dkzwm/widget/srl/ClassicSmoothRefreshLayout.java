// Stand-in for the SmoothRefreshLayout library (me.dkzwm.widget.srl, not served by any registry):
// the layout the screens use; the text header and footer are drawn by SmoothRefreshLayout.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicSmoothRefreshLayout extends SmoothRefreshLayout {

    public ClassicSmoothRefreshLayout(Context context) {
        super(context);
    }

    public ClassicSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
