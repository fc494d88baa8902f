/*
 * Handles a string-keyed parameter map sent for a BrowserWebView host, and either releases that
 * host's player entry or sets one up and tunes its media handler. With a source, it parses an
 * optional source list and refuses a second entry for the host. It then picks a handler from the
 * preload value and MediaPlayerBase's id counter and starts a new PlayerEntry. Without a source,
 * it reuses the host's existing entry. Both paths then apply up to four optional integer buffer
 * settings. Absent or malformed integers are skipped, because every integer goes through
 * parseIntOrNull.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

public final class ConfigHandler implements Handler2 {
    /**
     * Parses the value under key as a base-10 int, or returns null when the key is absent. For
     * example, "250" gives 250. "25x", or a key mapped to null, logs the key and raw value and
     * gives null. A value that is not a String throws ClassCastException.
     */
    @Nullable
    public static final Integer parseIntOrNull(Map params, String key) {
        if(!params.containsKey(key)) {
            return null;
        }

        try {
            Integer parsed = Integer.parseInt((String) params.get(key));
            return parsed;
        }
        catch(NumberFormatException e) {
            String value = (String) params.get(key);
            Logger3.warn(StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + value);
            return null;
        }
    }

    @Override
    public final void handle(Object target, Map params) {
        BrowserWebView host = (BrowserWebView)target;
        // The debug dump is built only when level 3 is loggable. One key is removed from the JSON
        // copy, so params itself stays unchanged.
        if(Logger3.isLoggable(3)) {
            JSONObject logged = new JSONObject(params);
            logged.remove(StringDecryptor.decrypt(""));
            String text = logged.toString();
            Logger3.debug(StringDecryptor.decrypt("").concat(text));
        }

        String releaseKey = StringDecryptor.decrypt("");
        EntryCollection entries = AppContainer.INSTANCE.entries;
        // The presence of the release key alone selects the release path, and its value is never
        // read.
        if(params.containsKey(releaseKey)) {
            // A failed release only logs a warning. A successful release just falls through to the
            // end.
            if(!entries.release(host)) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }
        }
        else {
            String source = (String) params.get(StringDecryptor.decrypt(""));
            // mode, flags and options are parsed up front, but they reach the host only on the
            // create path.
            Integer mode = ConfigHandler.parseIntOrNull(params, StringDecryptor.decrypt(""));
            Integer flags = ConfigHandler.parseIntOrNull(params, StringDecryptor.decrypt(""));
            Integer options = ConfigHandler.parseIntOrNull(params, StringDecryptor.decrypt(""));
            String fieldsKey = StringDecryptor.decrypt("");
            // ConfigFields is built from one raw string parameter, which may be null. It supplies
            // the logEnabled, threadCount and retryCount values used below.
            ConfigFields fields = new ConfigFields((String) params.get(fieldsKey));
            boolean logEnabled = fields.logEnabled;
            MediaHandler handler;
            if(source != null) {
                // The list starts as a single element holding source, and an optional JSON array
                // parameter replaces it. An empty array "[]" gives a zero-length list, not the
                // fallback.
                String[] sources = new String[]{source};
                String sourceList = (String) params.get(StringDecryptor.decrypt(""));
                if(sourceList != null) {
                    try {
                        JSONArray array = new JSONArray(sourceList);
                        sources = new String[array.length()];
                        int i;
                        for(i = 0; i < array.length(); ++i) {
                            sources[i] = array.getString(i);
                        }
                    }
                    catch(JSONException e) {
                        Logger3.warn(StringDecryptor.decrypt("") + sourceList);
                        sources = null;
                    }
                }

                if(sources == null) {
                    sources = new String[]{source};
                }

                PlayerEntry existing;
                // With logEnabled, an existing entry blocks creation only if it has the same host
                // and the same source. Otherwise entries.findFor(host) decides.
                if(logEnabled) {
                    Iterator iterator = entries.iterator();
                    while(true) {
                        if(!iterator.hasNext()) {
                            existing = null;
                            break;
                        }

                        Object next = iterator.next();
                        existing = (PlayerEntry)next;
                        // Hosts are compared by identity. source is non-null in this branch, so
                        // calling equals on it cannot throw.
                        if(existing.host == host && source.equals(existing.source)) {
                            break;
                        }
                    }
                }
                else {
                    existing = entries.findFor(host);
                }

                if(existing != null) {
                    Logger3.warn(StringDecryptor.decrypt(""));
                    return;
                }

                // A host without a session is rejected before any of its mode, flags or options
                // are changed.
                if(host.getSession() == null) {
                    Logger3.warn(StringDecryptor.decrypt(""));
                    return;
                }

                Integer preload = ConfigHandler.parseIntOrNull(params, StringDecryptor.decrypt(""));
                // A missing or malformed preload counts as 0, which selects BasicMediaHandler.
                if(preload == null) {
                    preload = 0;
                }

                if(mode != null) {
                    host.setMode(mode.intValue());
                }

                if(flags != null) {
                    host.setFlags(flags.intValue());
                }

                if(options != null) {
                    host.setOptions(options.intValue());
                }

                int preloadCount = preload.intValue();
                EmptyHolder17 holder = host.getSession().owner;
                // For a positive preload, a counter below threadCount gives MediaPreloader, a
                // counter below retryCount gives StreamingMediaHandler, and anything else gives
                // LinkInterceptor. For example, with threadCount 2 and retryCount 5, a counter of
                // 3 picks StreamingMediaHandler. If retryCount is not above threadCount, the
                // middle branch is never taken.
                if(preloadCount > 0) {
                    int threshold = fields.threadCount;
                    int counter = MediaPlayerBase.getIdCounter();
                    if(counter < threshold) {
                        handler = new MediaPreloader(host, fields);
                    }
                    else if(counter < fields.retryCount) {
                        handler = new StreamingMediaHandler(host, fields);
                    }
                    else {
                        handler = new LinkInterceptor(host);
                    }
                }
                else {
                    handler = new BasicMediaHandler(host);
                }

                // The entry is started with both the primary source and the full list. This method
                // never adds it to entries itself.
                new PlayerEntry(host, handler, source, sources).start();
            }
            else {
                // Without a source, the call only tunes an existing entry's handler. If the host
                // has no entry, it logs and stops.
                PlayerEntry entry = entries.findFor(host);
                if(entry == null) {
                    Logger3.warn(StringDecryptor.decrypt(""));
                    return;
                }
                handler = entry.handler;
            }

            // Each setting is applied only when its parameter parses. For example, a lone
            // buffer-size value of "5000" calls setBufferSize(5000) and leaves the other three
            // settings untouched.
            Integer bufferSize = ConfigHandler.parseIntOrNull(params, StringDecryptor.decrypt(""));
            if(bufferSize != null) {
                handler.setBufferSize(bufferSize.intValue());
            }

            Integer maxBufferSize = ConfigHandler.parseIntOrNull(params, StringDecryptor.decrypt(""));
            if(maxBufferSize != null) {
                handler.setMaxBufferSize(maxBufferSize.intValue());
            }

            Integer playbackBuffer = ConfigHandler.parseIntOrNull(params, StringDecryptor.decrypt(""));
            if(playbackBuffer != null) {
                handler.setBufferForPlayback(playbackBuffer.intValue());
            }

            Integer rebufferBuffer = ConfigHandler.parseIntOrNull(params, StringDecryptor.decrypt(""));
            if(rebufferBuffer != null) {
                handler.setBufferForRebuffer(rebufferBuffer.intValue());
            }
        }
    }
}
