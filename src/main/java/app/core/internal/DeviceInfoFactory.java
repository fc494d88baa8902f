/*
 * A provider whose two accessors both forward to the held ContextHolder's getDelegate();
 * getDeviceInfo types the result as MessageParser and get types it as Object.
 */
package app.core.internal;

/**
 * 通过 {@link ContextHolder#getDelegate()} 提供 {@link DeviceInfo}。
 */
public final class DeviceInfoFactory implements Provider5 {
    public final ContextHolder holder;

    public DeviceInfoFactory(ContextHolder holder) {
        this.holder = holder;
    }

    public MessageParser getDeviceInfo() {
        return this.holder.getDelegate();
    }

    @Override
    public Object get() {
        return holder.getDelegate();
    }
}
