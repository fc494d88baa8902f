package app.core.internal;

/** Holds the mediation adapter that a request was handed to. */
public final class ServiceHolder {
    public final RemoteCallbackContract service;

    public ServiceHolder(RemoteCallbackContract service) {
        this.service = service;
    }

    public final void setEnabled(boolean immersive) throws WrappedException2 {
        try {
            this.service.setImmersiveMode(immersive);
        } catch (Throwable e) {
            throw new WrappedException2(e);
        }
    }
}
