// Stand-in for the TT ad SDK's download library: the channel to the market app's remote service: the stand-in binds nothing and sends nothing (no reply ever comes).
package com.ss.android.downloadlib.remote.channel;

import android.content.Context;

public final class ServiceConnector {
    private static final ServiceConnector INSTANCE = new ServiceConnector();

    /** Told the service's reply to a message. */
    public interface ReplyListener {
        void onReply(ServiceMessage reply);
    }

    private ServiceConnector() {
    }

    public static ServiceConnector getInstance() {
        return INSTANCE;
    }

    public void bind(Context context, boolean wait) {
    }

    public void send(ServiceMessage message, ReplyListener listener) {
    }

    public void unbind() {
    }
}
