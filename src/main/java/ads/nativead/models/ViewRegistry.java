/*
 * Shared map whose keys are held weakly, so an entry drops once its key is otherwise unreachable.
 */
package ads.nativead.models;

import java.util.WeakHashMap;

@Deprecated
public final class ViewRegistry {

    public static final WeakHashMap registry = new WeakHashMap<>();
}
