package app.ads.internal.nativead;

import app.ads.core.MediaContent;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

// The native ad's root view: MediaView hands it the media content and image scale type to show.
public class NativeAdImpl extends FrameLayout {
    @Nullable
    public MediaContent mediaContent;
    @Nullable
    public ImageView.ScaleType scaleType;

    @Nullable
    public View headlineView;
    @Nullable
    public View bodyView;
    @Nullable
    public MediaView mediaView;
    @Nullable
    public NativeAd nativeAd;

    public NativeAdImpl(Context context) {
        super(context);
    }

    // The asset views and the ad shown in them (EventSink's test-ad layout registers them so).

    public void setHeadlineView(@Nullable View view) {
        headlineView = view;
    }

    public void setBodyView(@Nullable View view) {
        bodyView = view;
    }

    public void setMediaView(@Nullable MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(@Nullable NativeAd ad) {
        nativeAd = ad;
    }

    public void setMediaContent(@Nullable MediaContent content) {
        mediaContent = content;
    }

    public void setScaleType(@Nullable ImageView.ScaleType type) {
        scaleType = type;
        if (type == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setScaleType(type);
            }
        }
    }
}
