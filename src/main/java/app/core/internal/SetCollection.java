/*
 * Collection that also offers a Set view of its keys.
 */
package app.core.internal;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
   Set keySet();
}
