package zzy.devicetool.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.ads2.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zzy.devicetool.Application;
import zzy.devicetool.R;
import zzy.devicetool.ui.setting.UserPrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Test
    public void applicationTracksScreensAndLaunchesTheNextFromTheTopOne() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityTracker tracker = ActivityTracker.SingletonHolder.INSTANCE;
        assertSame(first.get(), tracker.getTopActivity());

        Bundle extras = new Bundle();
        extras.putString("word", "abc");
        tracker.launchActivity(Activity.class, extras, true);
        Intent next = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("abc", next.getStringExtra("word"));
        assertTrue(first.get().isFinishing());

        first.destroy();
        assertFalse(ActivityTracker.activityStack.contains(first.get()));
    }

    @Test
    public void baseScreenRunsItsTemplateWithItsViewsBound() {
        UserPrivacyActivity screen = Robolectric.buildActivity(UserPrivacyActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals(ContextCompat.getColor(screen, R.color.color_0064), screen.getWindow().getStatusBarColor());
        assertSame(screen.findViewById(R.id.agreen_text), screen.agreenText);
        assertEquals(screen.getString(R.string.setting_privacy), screen.agreenText.getText().toString());

        screen.back.performClick();
        assertTrue(screen.isFinishing());
    }
}
