package app.lifecycle.tasks;

/** Base of this package's binder stubs: attaches the interface under the given descriptor. */
public abstract class ReadyListener extends BundleCallbackStub {
    public ReadyListener(String descriptor) {
        super(descriptor);
    }
}
