/*
 * Holds a snapshot of view settings, fixed at construction, and writes it into a Bundle under
 * decoded keys. offsetX and offsetY are written only while the size flag is on.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import android.os.Bundle;

import app.listeners.StringDecryptor;

public final class ViewState implements BundleWritable {
    public final int mode;
    public final boolean enabled;
    public final boolean visible;
    public final int count;
    public final int offsetX;
    public final int offsetY;
    public final float alpha;
    public final boolean active;
    public final int style;
    public final int padding;

    /**
     * The parameters after offsetY come in the order padding, style, alpha, active, which differs
     * from the field order.
     */
    public ViewState(int mode, boolean enabled, boolean visible, int count, int offsetX, int offsetY, int padding, int style, float alpha, boolean active) {
        this.mode = mode;
        this.enabled = enabled;
        this.visible = visible;
        this.count = count;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.padding = padding;
        this.style = style;
        this.alpha = alpha;
        this.active = active;
    }

    @Override
    public void write(Object bundle) {
        ((Bundle) bundle).putInt(StringDecryptor.decrypt(""), mode);
        ((Bundle) bundle).putBoolean(StringDecryptor.decrypt(""), enabled);
        ((Bundle) bundle).putBoolean(StringDecryptor.decrypt(""), visible);
        ((Bundle) bundle).putInt(StringDecryptor.decrypt(""), count);
        // With the flag off, the bundle has no offset entries at all, so readers must handle their
        // absence.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sizeFlag)) {
            ((Bundle) bundle).putInt(StringDecryptor.decrypt(""), offsetX);
            ((Bundle) bundle).putInt(StringDecryptor.decrypt(""), offsetY);
        }
        ((Bundle) bundle).putInt(StringDecryptor.decrypt(""), padding);
        ((Bundle) bundle).putInt(StringDecryptor.decrypt(""), style);
        ((Bundle) bundle).putFloat(StringDecryptor.decrypt(""), alpha);
        ((Bundle) bundle).putBoolean(StringDecryptor.decrypt(""), active);
    }
}
