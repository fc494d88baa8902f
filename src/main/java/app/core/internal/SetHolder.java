/*
 * Passes the given set to ExecutorRegistry and adds no behavior of its own.
 */
package app.core.internal;

import java.util.Set;

public final class SetHolder extends ExecutorRegistry {
    public SetHolder(Set tList) {
        super(tList);
    }
}
