/*
 * FrameLayout whose two media setters have empty bodies, so calling them changes nothing unless a
 * subclass overrides them.
 */
package ads.nativead.models;

import app.ads.core.MediaContent;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

@Deprecated
public class MediaViewLayout extends FrameLayout {
    public MediaViewLayout(@NonNull Context context) {
        super(context);
    }

    public void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(@NonNull MediaContent mediaContent) {
    }
}
