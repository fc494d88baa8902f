/*
 * Frame view that stores a native ad's media content and image scale type. When a helper is
 * attached, each setter also forwards its value to that helper's NativeAdImpl. Content goes
 * through primaryHelper and scale type through secondaryHelper.
 */
package app.ads.internal.nativead;

import app.ads.core.MediaContent;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaView extends FrameLayout {

    @Nullable
    public MediaContent mediaContent;
    /**
     * Set by any setMediaContent call, including one with null. This separates content set to null
     * from content never set.
     */
    public boolean hasMediaContent;
    public ImageView.ScaleType scaleType;
    public boolean hasScaleType;

    public ContextLoader primaryHelper;
    public MediaAdHolder secondaryHelper;

    public MediaView(@NonNull Context context) {
        super(context);
    }

    @Nullable
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setImageScaleType(@NonNull ImageView.ScaleType type) {
        // The value is stored even while no helper is attached.
        hasScaleType = true;
        scaleType = type;

        if (secondaryHelper != null) {
            secondaryHelper.adDelegate.setScaleType(scaleType);
        }
    }

    public void setMediaContent(@Nullable MediaContent content) {
        hasMediaContent = true;
        mediaContent = content;

        if (primaryHelper != null) {
            primaryHelper.adDelegate.setMediaContent(mediaContent);
        }
    }
}
