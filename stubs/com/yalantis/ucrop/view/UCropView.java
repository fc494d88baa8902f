// Stand-in for uCrop's crop view (not on Maven Central): the container the crop screen's holders keep; the crop
// itself is done by the repo's own ucrop/app.crop code.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    public UCropView(Context context) {
        super(context);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
