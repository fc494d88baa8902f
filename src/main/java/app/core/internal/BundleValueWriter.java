package app.core.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import secure.strings.StringDecoder;

public final class BundleValueWriter implements BundleWritable {
    @Nullable
    public final String value;

    public BundleValueWriter(String str) {
        this.value = str;
    }

    @Override
    public final void writeTo(Object obj) {
        Bundle bundle = (Bundle) obj;
        String str = StringDecoder.decode("HAUAHDYY");
        if (this.value != null) {
            bundle.putString(str, this.value);
        }
    }
}
