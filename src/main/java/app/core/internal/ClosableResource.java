/*
 * Empty abstract base that makes subclasses Closeable without implementing close.
 */
package app.core.internal;

import java.io.Closeable;

public abstract class ClosableResource implements Closeable {
}
