// Stand-in for BulletinView (me.bakumon.library:bulletinview), which the registry doesn't serve: a
// flipper that shows its bulletins one after another.
package me.bakumon.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class BulletinView extends ViewFlipper {

    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
