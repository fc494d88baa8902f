package app.camera;

import android.os.Handler;

/**
 * Where the end of an autofocus run is handed on: the handler and message set for it.
 */
public final class ReadyListener {
    public Handler handler;
    public int message;
}
