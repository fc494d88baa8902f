/*
 * ViewDependencies variant built with a null second argument. Its createRequest ignores the
 * requested component names and always returns a DoneNotifier over an empty set.
 */
package app.core.internal;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class ViewSetProvider extends ViewDependencies {
    
    public ViewSetProvider(View windowToken, ProviderFactory18 provider, ListParser metaDataReader) {
        super(windowToken, null, provider, metaDataReader);
    }

    @Override
    public final DoneNotifier createRequest(Set componentNames) {
        return new DoneNotifier(Collections.emptySet());
    }
}
