/*
 * Writes one of two configured strings into a Bundle: trueValue when the Boolean stored under
 * Flags3.flag in ParcelHolder.instance.parcelHelpers is true, falseValue otherwise.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;

import android.os.Bundle;

/**
 * Writer for string bundle properties based on flag values.
 */
public final class BundleStringWriter2 implements BundleWritable {
    
    public final String falseValue;
    public final String trueValue;

    public BundleStringWriter2(String falseValue, String trueValue) {
        this.falseValue = falseValue;
        this.trueValue = trueValue;
    }

    @Override
    public void write(Object bundle) {
        // The argument must be a Bundle; anything else throws ClassCastException.
        Bundle target = (Bundle) bundle;
        PrefValue key = Flags3.flag;
        Object value = ParcelHolder.instance.parcelHelpers.get(key);
        Boolean boolValue = (Boolean) value;
        // Unboxing throws NullPointerException if no Boolean is stored under the key.
        String result = boolValue ? trueValue : falseValue;
        String key1 = StringDecryptor.decrypt("");
        target.putString(key1, result);
    }
}
