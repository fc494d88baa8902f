/*
 * ViewGroup that centres its first child and sizes itself from it. With no visible child, it sizes
 * itself from the configured AdSize instead. Either size is raised to the suggested minimums and
 * then fitted to the parent's measure specs.
 */
package ads.banner;

import app.ads.core.AdEventCallback;
import app.ads.core.AdSize;

import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BannerAdView extends ViewGroup {

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the first child is measured and laid out, so any further children are ignored.
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == View.GONE) {
            return;
        }
        int childWidth = childAt.getMeasuredWidth();
        int childHeight = childAt.getMeasuredHeight();
        // Offsets are relative to this view, so half the leftover space centres the child. For
        // example, a width of 320 with a 300-wide child gives left 10 and right 310. A larger
        // child gets a negative offset, and an odd leftover loses one pixel.
        int baseH = (right - left - childWidth) / 2;
        int baseW = (bottom - top - childHeight) / 2;
        childAt.layout(baseH, baseW, baseH + childWidth, baseW + childHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These stay 0 when there is neither a visible child nor an ad size, so only the suggested
        // minimums count.
        int modifiedWidth = 0;
        int modifiedHeight = 0;
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != View.GONE) {
            // The child gets this view's specs unchanged, with no padding subtracted.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            modifiedWidth = childAt.getMeasuredWidth();
            modifiedHeight = childAt.getMeasuredHeight();
        } else {
            AdSize adSize;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
                adSize = null;
            }
            // Without a visible child, measure from the configured ad size
            if (adSize != null) {
                Context context = getContext();
                modifiedWidth = adSize.getWidth(context);
                modifiedHeight = adSize.getHeight(context);
            }
        }
        // The larger of content and minimum goes to resolveSize, which keeps EXACTLY specs and
        // caps at AT_MOST. For example, content 320 under AT_MOST 300 gives 300.
        int suggestedMinimumWidth = Math.max(modifiedWidth, getSuggestedMinimumWidth());
        int suggestedMinimumHeight = Math.max(modifiedHeight, getSuggestedMinimumHeight());
        int resolve = resolveSize(suggestedMinimumWidth, widthMeasureSpec);
        int resolveSize = resolveSize(suggestedMinimumHeight, heightMeasureSpec);
        setMeasuredDimension(resolve, resolveSize);
    }

    @NonNull
    public AdEventCallback getAdListener() {
        throw null;
    }

    public void setAdListener(@NonNull AdEventCallback adListener) {
        throw null;
    }

    @Nullable
    public AdSize getAdSize() {
        throw null;
    }

    public void setAdSize(@NonNull AdSize adSize) {
        throw null;
    }

    @NonNull
    public String getAdUnitId() {
        throw null;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        throw null;
    }

    /**
     * Protected, and it passes a null Context to the ViewGroup constructor.
     */
    protected BannerAdView() {
        super(null);
    }

}
