/*
 * ExecutorRegistry subclass that only passes the given Set to the parent constructor.
 */
package app.core.internal;

import java.util.Set;

public final class SetWrapper extends ExecutorRegistry {
    public SetWrapper(Set set) {
        super(set);
    }
}
