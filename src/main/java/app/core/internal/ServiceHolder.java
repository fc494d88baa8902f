package app.core.internal;

/** Holds the mediation adapter that a request was handed to. */
public final class ServiceHolder {
    public final RemoteCallbackContract service;

    public ServiceHolder(RemoteCallbackContract service) {
        this.service = service;
    }

    /** Starts the adapter: hands it the context, the callback told when it is ready, and its configurations. */
    public final void bind(android.content.Context context, RemoteService callback, java.util.List configurations) throws WrappedException2 {
        try {
            this.service.initialize(com.google.android.gms.dynamic.ObjectWrapper.wrap(context), callback, configurations);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    /** Asks the adapter whether it is ready; a failure comes back wrapped. */
    public final boolean connect() throws WrappedException2 {
        try {
            return this.service.hasCallback();
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }

    public final void setEnabled(boolean immersive) throws WrappedException2 {
        try {
            this.service.setImmersiveMode(immersive);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }
}
