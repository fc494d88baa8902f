// Stand-in for the ad SDK's privacy-state signal, which the first commit lacks: the state the signal carries, put into
// the request bundle as it is; absent (null), it adds nothing.
package app.core.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class PrivacyStateSignal implements BundleWritable {
    @Nullable
    public final Bundle state;

    public PrivacyStateSignal(@Nullable Bundle state) {
        this.state = state;
    }

    @Override
    public final void write(Object bundleObject) {
        if (this.state != null) {
            ((Bundle) bundleObject).putAll(this.state);
        }
    }
}
