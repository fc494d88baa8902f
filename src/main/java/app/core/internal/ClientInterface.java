package app.core.internal;

import app.wrapper.AdContext;

import android.os.IInterface;

public interface ClientInterface extends IInterface {
    AdContext getPage();
    boolean isActive();
    
}
