package app.core.internal;

/**
 * Casts the callback result to Bundle and writes the owner's current settings value into it
 * through putValue.
 */
public final class SessionConfigConsumer implements ResultCallback13 {
    public final SettingsHolder owner;

    public SessionConfigConsumer(SettingsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object bundle) {
        Bundle bundle2 = (Bundle) bundle;
        int i = HashHelper.DEFAULT_COUNT;
        bundle2.putValue(owner.settings.value);
    }
}
