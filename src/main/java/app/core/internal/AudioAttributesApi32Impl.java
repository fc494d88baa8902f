/*
 * Passes a spatialization behavior value to an AudioAttributes.Builder; the class requires API 32,
 * where that builder method exists, and the method is marked not to be inlined.
 */
package app.core.internal;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(32)
public final class AudioAttributesApi32Impl {
    @DoNotInline
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
