package app.core.internal;

import app.ads.browser.util.ParcelableError;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface CallbackInterface2 extends IInterface {
    void onMetadata(ParcelableError metadata);

    void onFileReady(ParcelFileDescriptor descriptor);

}
