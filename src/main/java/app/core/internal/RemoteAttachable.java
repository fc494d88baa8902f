package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.core.wrapper.AdContext;

public interface RemoteAttachable extends IInterface {
    IBinder attachService(AdContext host, AdContext settings, AdContext margins, int touchSlop);
}
