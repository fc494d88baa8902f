// Stand-in for an ad-SDK handler of tagged server params that the first commit lacks: it fills in nothing.
package app.core.internal;

import java.util.Map;

public final class AbsentParamsFiller implements ParamsFiller {
    public static final AbsentParamsFiller INSTANCE = new AbsentParamsFiller();

    @Override
    public final void fill(Map params) {
    }
}
