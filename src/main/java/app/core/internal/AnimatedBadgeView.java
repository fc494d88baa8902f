/*
 * Builds a rounded, colored badge from a LabelSeries, with an optional text label and an image
 * placed to its right. The image shows one drawable, or a frame animation when there are several.
 * All layout happens in the constructor, and onAttachedToWindow only starts the animation if one
 * was built. Each drawable arrives wrapped and is unwrapped on its own, so an entry that fails to
 * unwrap is logged and skipped instead of aborting the whole badge.
 */
package app.core.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

import ads.banner.internal.AnalyticsSession;
import com.google.android.gms.dynamic.ObjectWrapper;
import support.checks.ParcelUtils;

import java.util.List;

public final class AnimatedBadgeView
        extends RelativeLayout {
    /**
     * RoundRectShape takes an x and a y radius for each of the four corners, which is why there
     * are eight values, all equal here.
     */
    public static final float[] CORNER_RADII = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
    /**
     * Set only when the series has two or more entries; otherwise it stays null and
     * onAttachedToWindow does nothing.
     */
    @Nullable
    public AnimationDrawable frameAnimation;

    public AnimatedBadgeView(Context context, LabelSeries labelSeries, RelativeLayout.LayoutParams layoutParams) {
        super(context);
        // Fails before any field of the series is read.
        ParcelUtils.checkNotNull(labelSeries);
        // Null inset and inner radii give a solid filled rounded rectangle, painted in the series
        // label color.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(CORNER_RADII, null,
                null));
        shapeDrawable.getPaint().setColor(labelSeries.labelColor);
        this.setLayoutParams(layoutParams);
        this.setBackground(shapeDrawable);
        // -2 is WRAP_CONTENT; these params go to the image and get a RIGHT_OF rule only when a
        // label view exists.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
        // A null or empty label adds no TextView, so the image sits at the badge's start with no
        // positioning rule.
        if (!TextUtils.isEmpty(labelSeries.label)) {
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
            TextView textView = new TextView(context);
            textView.setLayoutParams(layoutParams2);
            // Fixed id so that the image's layout rule can refer to this view.
            textView.setId(1195835393);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(labelSeries.label);
            textView.setTextColor(labelSeries.textColor);
            textView.setTextSize(labelSeries.textSize);
            AdSizeUtil adSizeUtil = AnalyticsSession.INSTANCE.clientConfig;
            // The value 4 is converted through the display metrics for the left and right padding,
            // and vertical padding is zero.
            textView.setPadding(AdSizeUtil.toPixels(context.getResources().getDisplayMetrics(), 4), 0,
                    AdSizeUtil.toPixels(context.getResources().getDisplayMetrics(), 4), 0);
            this.addView(textView);
            // Rule 1 is RelativeLayout.RIGHT_OF, which places the image after the text.
            imageParams.addRule(1, textView.getId());
        }
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(imageParams);
        imageView.setId(1195835394);
        List list = labelSeries.entries;
        // Two or more entries become animation frames, each shown for primaryValue milliseconds;
        // for example, 3 entries at 200 give a 600 ms cycle.
        if (list != null && list.size() > 1) {
            this.frameAnimation = new AnimationDrawable();
            for (DrawableInfoStub entry : (List<DrawableInfoStub>) list) {
                try {
                    Drawable drawable = (Drawable) ObjectWrapper.unwrap(entry.getDrawableHolder());
                    this.frameAnimation.addFrame(drawable, labelSeries.primaryValue);
                } catch (Exception exception) {
                    Logger2.errorWithThrowable(StringDecryptor.decrypt(""), exception);
                }
            }
            imageView.setBackground(this.frameAnimation);
        } else if (list != null && list.size() == 1) {
            try {
                Drawable drawable = (Drawable) ObjectWrapper.unwrap(((DrawableInfoStub) list.get(0))
                        .getDrawableHolder());
                imageView.setImageDrawable(drawable);
            } catch (Exception exception) {
                Logger2.errorWithThrowable(StringDecryptor.decrypt(""), exception);
            }
        }
        this.addView(imageView);
    }

    /**
     * The animation starts only once the view is attached to a window; a null field means no
     * animation was built.
     */
    @Override
    public final void onAttachedToWindow() {
        AnimationDrawable animationDrawable = this.frameAnimation;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        super.onAttachedToWindow();
    }
}
