package app.core.internal;

import android.os.IInterface;

/** A remote session that takes a media id and is released (ServiceProxy6 is its proxy). */
public interface SessionInterface extends IInterface {
    void release();

    void setMediaId(String mediaId);
}
