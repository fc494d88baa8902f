/*
 * Reads typed values from SharedPreferences, falling back to another stored form when the value
 * under the key has a different type.
 */
package app.core.internal;

import android.content.SharedPreferences;

public final class PreferenceStore2 implements PreferenceSource
{
    public final SharedPreferences preferences;
    
    public PreferenceStore2(final SharedPreferences preferences) {
        this.preferences = preferences;
    }
    
    @Override
    public final Boolean getBoolean(final String s, final boolean b) {
        try {
            return this.preferences.getBoolean(s, b);
        }
        catch (ClassCastException ex) {
            // Falls back to reading the key as a string; Boolean.valueOf gives true only for
            // "true" in any letter case, and false for any other text.
            return Boolean.valueOf(this.preferences.getString(s, String.valueOf(b)));
        }
    }
    
    @Override
    public final Double getDouble(final String s, final double n) {
        try {
            // Read as a float, so float precision limits the result, e.g. a stored 0.1 returns
            // 0.10000000149011612.
            return (double)this.preferences.getFloat(s, (float)n);
        }
        catch (ClassCastException ex) {
            // Double.valueOf throws NumberFormatException if the stored text is not a number.
            return Double.valueOf(this.preferences.getString(s, String.valueOf(n)));
        }
    }
    
    @Override
    public final Long getLong(final String s, final long n) {
        try {
            return this.preferences.getLong(s, n);
        }
        catch (ClassCastException ex) {
            // An int-typed value is widened to long; the default is narrowed to int for this call.
            return (long)this.preferences.getInt(s, (int)n);
        }
    }
    
    @Override
    public final String getString(final String s, final String s2) {
        return this.preferences.getString(s, s2);
    }
}
