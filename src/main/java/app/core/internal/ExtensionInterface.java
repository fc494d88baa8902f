package app.core.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The remote ad interface RemoteAdProxy calls: one call (code 2) that hands over a wrapped object and answers whether it was handled. */
public interface ExtensionInterface {
    boolean handleRequest(IObjectWrapper context);
}
