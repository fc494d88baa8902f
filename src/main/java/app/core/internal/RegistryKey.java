package app.core.internal;

import java.util.Objects;

/** The key a registry files a key manager or serializer under: the key's class and its type data. */
public final class RegistryKey {
    public final Class keyClass;
    public final Object keyData;

    public RegistryKey(Class keyClass, Object keyData) {
        this.keyClass = keyClass;
        this.keyData = keyData;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegistryKey)) {
            return false;
        }
        RegistryKey key = (RegistryKey) other;
        return key.keyClass.equals(keyClass) && Objects.equals(key.keyData, keyData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, keyData);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + ", " + keyData;
    }
}
