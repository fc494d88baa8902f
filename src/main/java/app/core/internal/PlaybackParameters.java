/*
 * Immutable pair of playback speed and pitch, both strictly positive, together with the speed
 * scaled to thousandths. UNIT holds speed and pitch of 1. Equality compares the two floats
 * exactly, and toString formats them with the US locale.
 */
package app.core.internal;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import java.util.Locale;

import app.listeners.StringDecryptor;

public final class PlaybackParameters
{
    public static final PlaybackParameters UNIT;

    public final float pitch;
    public final float speed;
    public final int speedMillis;

    public PlaybackParameters(@FloatRange(fromInclusive = false, from = 0.0D) final float speed, @FloatRange(fromInclusive = false, from = 0.0D) final float pitch)
    {
        // Rejects zero, negatives and NaN, since NaN > 0 is false.
        ErrorReporter.checkArgument(speed > 0.0F);
        ErrorReporter.checkArgument(pitch > 0.0F);
        this.speed = speed;
        this.pitch = pitch;
        // Rounded to the nearest integer: a speed of 1.5 gives 1500, and 0.0004 gives 0.
        this.speedMillis = Math.round(speed * 1000.0F);
    }

    static
    {
        UNIT = new PlaybackParameters(1.0F, 1.0F);
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    @Override
    public final boolean equals(@Nullable Object o)
    {
        if(this == o)
        {
            return true;
        }
        else if(o != null && PlaybackParameters.class == o.getClass())
        {
            PlaybackParameters other = (PlaybackParameters)o;
            // Exact float comparison, so 1.0 and 1.0000001 count as different; speedMillis is not
            // compared.
            return this.speed == other.speed && this.pitch == other.pitch;
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // 527 is 17 * 31; raw bits are safe here because the constructor excludes NaN and zero.
        return (527 + Float.floatToRawIntBits(this.speed)) * 31 + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString()
    {
        // A fixed locale keeps the decimal separator a dot regardless of the device's default
        // locale.
        Locale locale = Locale.US;
        Object[] args = new Object[]{this.speed, this.pitch};
        return String.format(locale, StringDecryptor.decrypt(""), args);
    }
}
