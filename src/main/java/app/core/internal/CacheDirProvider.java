/*
 * Supplies a cache directory through its single getter.
 */
package app.core.internal;

import java.io.File;

public interface CacheDirProvider {
File getCacheDir();
}
