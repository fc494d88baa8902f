/*
 * Supplies the object that SharedServices.INSTANCE.factory.create() returns, once per get call.
 */
package app.core.internal;

import ads.webview.client.shared.SharedServices;

public final class SharedServiceSupplier implements DependencyProvider {
    @Override
    public final Object get() {
        SettingValue setting = SettingDefaults.VALUE;
        return SharedServices.INSTANCE.factory.create();
    }
}
