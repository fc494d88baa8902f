// Adapter to Guava's ForwardingMap (served), under the name and delegate getter the app's renamed code uses: a map that hands every call on to the map getDelegate() returns.
package app.core.internal;

import com.google.common.collect.ForwardingMap;

import java.util.Map;

public abstract class DelegatingMap extends ForwardingMap {

    public abstract Object getDelegate();

    @Override
    protected Map delegate() {
        return (Map) getDelegate();
    }
}
