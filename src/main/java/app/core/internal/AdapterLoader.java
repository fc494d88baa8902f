package app.core.internal;

import app.ads.core.request.AdapterInterface;
import app.ads.core.request.LifecycleAdapter;

import app.listeners.StringDecryptor;

import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

/** Makes the mediation adapters that an ad response names, by class name, from the app's own class loader. */
public final class AdapterLoader extends RemoteServiceStub2 {

    private static Class<?> load(String className) throws ClassNotFoundException {
        return Class.forName(className, false, AdapterLoader.class.getClassLoader());
    }

    /** The named adapter, wrapped for the ads code; an unknown or unfit class is an error. */
    @Override
    public RemoteCallbackContract getServiceInfo(String className) {
        try {
            Class<?> adapterClass = load(className);
            Object adapter = adapterClass.getDeclaredConstructor().newInstance();
            if (adapter instanceof AdapterInterface) {
                return new MediationAdapterWrapper((AdapterInterface) adapter);
            }
            if (adapter instanceof LifecycleAdapter) {
                return new MediationAdapterWrapper((LifecycleAdapter) adapter);
            }
            Logger3.warn(StringDecryptor.decrypt("") + className);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt("") + className, e);
        }
        throw new IllegalArgumentException(className);
    }

    /** Whether the named class is a custom event of the newer kind. */
    @Override
    public boolean isSupported(String className) {
        try {
            return CustomEvent.class.isAssignableFrom(load(className));
        } catch (ClassNotFoundException | LinkageError e) {
            Logger3.warn(StringDecryptor.decrypt("") + className);
            return false;
        }
    }

    /** The named bidding adapter, wrapped for the ads code. */
    @Override
    public IAdService findService(String className) {
        try {
            return new RtbAdapterWrapper((RtbAdapter) load(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException(className, e);
        }
    }

    /** Whether the named class is a custom event of the older kind. */
    @Override
    public boolean isEnabled(String className) {
        try {
            return CustomEventAdapter.class.isAssignableFrom(load(className));
        } catch (ClassNotFoundException | LinkageError e) {
            Logger3.warn(StringDecryptor.decrypt("") + className);
            return false;
        }
    }
}
