package app.core.internal;

import android.os.IInterface;

/** The remote control of a service: stop, volume and a callback to register (ServiceProxy5 is its proxy). */
public interface ServiceControl extends IInterface {
    void stop();

    void registerCallback(IInterface callback);

    void setVolume(int volume);
}
