/*
 * Exposes the SettingsPayload held by a RequestContext2. Preconditions.checkNotNull fails when
 * none is set, and get, getPayload, getConfig and requireTarget all return that same object.
 */
package app.core.internal;

public final class RequiredProvider implements DependencyProvider {
    public final RequestContext2 holder;

    public RequiredProvider(RequestContext2 requestContext2) {
        this.holder = requestContext2;
    }

    public final SettingsPayload getPayload() {
        // The payload is read from the holder on each call rather than cached, so a payload set
        // after construction is still seen.
        SettingsPayload settingsPayload = this.holder.settingsPayload;
        Preconditions.checkNotNull(settingsPayload);
        return settingsPayload;
    }

    @Override
    public final Object get() {
        SettingsPayload settingsPayload = this.holder.settingsPayload;
        Preconditions.checkNotNull(settingsPayload);
        return settingsPayload;
    }

    /** The ad response (SetProvider reads its extra config): the same as getPayload. */
    public final SettingsPayload getConfig() {
        return getPayload();
    }

    public final SettingsPayload requireTarget() {
        return getPayload();
    }
}
