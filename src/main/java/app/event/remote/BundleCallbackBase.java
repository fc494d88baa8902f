package app.event.remote;

/** A local bundle callback: the stub that receives the service's bundle. */
public abstract class BundleCallbackBase extends BundleCallbackStub {
}
