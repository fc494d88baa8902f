/*
 * Immutable value pairing a ClientKey with a Feature; equals, hashCode and toString are all built
 * from exactly those two fields, so pairs can be used as map keys or set members.
 */
package api.client.result;

import common.util.ParcelUtils;

import androidx.annotation.Nullable;

import app.account.service.ToStringHelper;

import com.google.android.gms.common.Feature;

import app.listeners.StringDecryptor;

import java.util.Arrays;

public final class ClientKeyPair {
       public final ClientKey<?> clientKey;

        public final Feature options;

        public ClientKeyPair(ClientKey key, Feature options) {
            this.clientKey = key;
            this.options = options;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (obj == null || !(obj instanceof ClientKeyPair)) {
                return false;
            }
            ClientKeyPair other = (ClientKeyPair) obj;
            // Another ClientKeyPair is equal only when both its key and its options match this
            // one's under ParcelUtils.equal.
            return ParcelUtils.equal(this.clientKey, other.clientKey) && ParcelUtils.equal(this.options, other.options);
        }

        @Override
        public final int hashCode() {
            // Hashes the same two fields, in the same order, that equals compares, so a field
            // added to one of these methods must also be added to the other.
            return Arrays.hashCode(new Object[]{this.clientKey, this.options});
        }

        @Override
        public final String toString() {
            ToStringHelper helper = new ToStringHelper(this);
            helper.add(StringDecryptor.decrypt(""), this.clientKey);
            helper.add(StringDecryptor.decrypt(""), this.options);
            return helper.toString();
        }
    }
