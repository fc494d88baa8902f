package app.camera;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Switches the flashlight through the hidden hardware service, found by reflection; where the
 * device has no such service, nothing happens.
 */
public final class ServiceReflector {

    public static void setEnabled(boolean enabled) {
        try {
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            IBinder binder = (IBinder) serviceManager.getMethod("getService", String.class).invoke(null, "hardware");
            if (binder == null) {
                return;
            }
            Class<?> stub = Class.forName("android.os.IHardwareService$Stub");
            Object service = stub.getMethod("asInterface", IBinder.class).invoke(null, binder);
            Method setFlashlight = service.getClass().getMethod("setFlashlightEnabled", boolean.class);
            setFlashlight.invoke(service, enabled);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
    }
}
