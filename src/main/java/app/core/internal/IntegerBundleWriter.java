package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

public final class IntegerBundleWriter implements BundleCallback {
    public final Integer value;

    public IntegerBundleWriter(Integer num) {
        this.value = num;
    }

    @Override
    public final void writeTo(Object obj) {
        Integer num = this.value;
        Bundle bundle = (Bundle) obj;
        if (num != null) {
            bundle.putInt(StringDecryptor.decrypt("Egca"), num);
        }
    }
}
