/*
 * Mutable holder of request options. Its collections and bundles start empty, enabled starts
 * false, timeoutState starts at -1 and timeoutMillis defaults to 60000. The raw collection types
 * accept objects of any type.
 */
package ads.banner.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class RequestConfig {
    public final HashSet pendingIds = new HashSet();
    public final Bundle extras = new Bundle();
    public final HashMap handlers = new HashMap();
    public final HashSet tags = new HashSet();
    public final Bundle metadata = new Bundle();
    public final HashSet filters = new HashSet();
    public final List listeners = new ArrayList();
    public boolean enabled;
    public int timeoutState = -1;
    public int timeoutMillis = 60000;
}
