/*
 * Binder-facing interface that answers string queries: whether a service is supported, whether an
 * event is enabled, and lookups of service info and of the service itself.
 */
package app.core.internal;

import android.os.IInterface;

public interface ServiceManager extends IInterface {

  boolean isSupported(String serviceName);

  RemoteCallbackContract getServiceInfo(String serviceName);

  IAdService findService(String serviceName);

  boolean isEnabled(String event);

}
