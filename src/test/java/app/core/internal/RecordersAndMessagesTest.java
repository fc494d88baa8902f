package app.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sensor recorder's stored-bytes limit and a repeated int message field. */
@RunWith(RobolectricTestRunner.class)
public class RecordersAndMessagesTest {

    @Test
    public void recordsKeepBodiesOnlyWhileTheStoredBytesAreUnderTheLimit() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
        prefs.edit().putLong(Flags3.uploadIntervalMs.key, 100L).commit();
        FlagReader flags = ParcelHolder.instance.parcelHelpers;
        SensorRecorder previous = AppContainer.INSTANCE.debugState.consentForm;
        flags.prefs = prefs;
        flags.initialized = true;
        try {
            SensorRecorder recorder = new SensorRecorder(null, null, null, context,
                    new VersionParcelable("1", 0, 0, false, false), null, null, "tag");
            recorder.byteCount = 50;
            assertTrue(recorder.isUploadDue());
            recorder.byteCount = 200;
            assertFalse(recorder.isUploadDue());
        } finally {
            flags.initialized = false;
            flags.prefs = null;
            AppContainer.INSTANCE.debugState.consentForm = previous;
        }
    }

    @Test
    public void addedValueIsTheOneGiven() throws Exception {
        SettingsMessage12 message = new SettingsMessage12();
        SettingsMessage12.addValue(message, 5);

        Field values = SettingsMessage12.class.getDeclaredField("zzf");
        values.setAccessible(true);
        assertEquals(5, ((IntArrayList) values.get(message)).get(0));
    }
}
