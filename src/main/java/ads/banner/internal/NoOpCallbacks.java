/*
 * Implements MediaContent while declaring no members of its own.
 */
package ads.banner.internal;

import app.ads.core.MediaContent;

public final class NoOpCallbacks implements MediaContent
{
}
