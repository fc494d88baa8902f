/*
 * A plain mutable holder whose defaults are a count of 0, an empty extras map, an empty name and
 * an expiresAt of -1.
 */
package app.core.internal;

import java.util.HashMap;
import java.util.Map;

public final class Snapshot {
    public int count = 0;
    public Map extras = new HashMap();
    public String name = "";
    public long expiresAt = -1;
}
