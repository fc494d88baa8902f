// Stand-in for the ad video engine's (renamed ExoPlayer) statistics-keeping data source wrapper, which the first commit lacks: it keeps the uri and headers of the last opened request (none: nothing opens it).
package app.core.internal;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class CountingDataSource {
    public Uri lastUri = Uri.EMPTY;
    public Map lastHeaders = Collections.emptyMap();
}
