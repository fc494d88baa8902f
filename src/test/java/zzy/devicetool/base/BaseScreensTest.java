package zzy.devicetool.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads2.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zzy.devicetool.Application;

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
}
