package zzy.devicetool.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zzy.devicetool.ui.recommend.detail.SystemDetailActivity;

/** No ad SDK serves an ad here: the app's ad places must fall back to showing nothing. */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {

    @Test
    public void bannerScreenKeepsItsAdContainerHiddenWhenTheLoadFails() {
        SystemDetailActivity activity = Robolectric.buildActivity(SystemDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.adContainer.getVisibility());
        assertEquals(View.GONE, activity.adView.getVisibility());
    }
}
