/*
 * Mutable holder whose list starts as the shared immutable empty list until it is replaced.
 */
package app.core.internal;

import java.util.Collections;
import java.util.List;

public final class ListHolder {

    public List items = Collections.emptyList();
}
