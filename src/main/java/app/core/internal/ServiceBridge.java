package app.core.internal;

import android.os.IInterface;

/** The ads module's signal generator, as its provider hands it out across the binder. */
public interface ServiceBridge extends IInterface {
}
