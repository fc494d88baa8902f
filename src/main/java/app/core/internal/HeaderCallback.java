/*
 * On every result, sends a message over the OverlayFactory's jsBridge with a two-entry map: one
 * constant entry, and one value copied from params under a fixed key. None of onResult's arguments
 * are used.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

public final class HeaderCallback
        implements ResultCallback3
{

    public HeaderCallback(OverlayFactory overlayfactory, Map map)
    {
        target = overlayfactory;
        params = map;
    }

    @Override
    public final void onResult(boolean flag, int i, String s, String s1)
    {
        HashMap hashmap = new HashMap();
        hashmap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // If params has no such key, null is stored, which HashMap allows.
        String value = (String)params.get(StringDecryptor.decrypt(""));
        hashmap.put(StringDecryptor.decrypt(""), value);
        target.jsBridge.send(StringDecryptor.decrypt(""), hashmap);
    }

    public final OverlayFactory target;
    public final Map params;
}
