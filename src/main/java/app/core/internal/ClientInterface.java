package app.core.internal;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

public interface ClientInterface extends IInterface {
    IObjectWrapper getPage();
    boolean isActive();
    
}
