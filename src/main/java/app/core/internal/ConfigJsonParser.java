/*
 * Parses a JSON input stream into a Snapshot and wraps it, with the JSONObject and ServerConfig
 * given at construction, in a RequestContext. The stream must hold one top-level object. Keys
 * compared against StringDecryptor.decrypt results fill the count, name, expiry and extras map,
 * and any other key is skipped. Read or format errors come out as AppException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.util.JsonReader;

import app.ads.browser.util.JsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONObject;

public final class ConfigJsonParser implements RequestHandler {
  public final JSONObject json;
  public final ServerConfig context;

  public ConfigJsonParser(JSONObject json, ServerConfig context) {
    this.json = json;
    this.context = context;
  }

  @Override
  public final Object handle(Object rawStream) throws AppException {
    InputStream in = (InputStream) rawStream;
    Snapshot snapshot;
    // Closed in finally, which also closes the wrapped stream, whether parsing succeeds or throws.
    InputStreamReader reader = new InputStreamReader(in);
    
    try {
      JsonReader jsonReader = new JsonReader(reader);
      HashMap map = new HashMap<>();
      int count = 0;
      // Values kept when a key is absent: count 0, name empty, expiresAt -1.
      String fetchRevision = "";
      long expiration = -1L;

      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (StringDecryptor.decrypt("").equals(name)) {
          count = jsonReader.nextInt();
        } else if (StringDecryptor.decrypt("").equals(name)) {
          fetchRevision = jsonReader.nextString();
        } else if (StringDecryptor.decrypt("").equals(name)) {
          expiration = jsonReader.nextLong();
        } else if (StringDecryptor.decrypt("").equals(name)) {
          map = new HashMap<>();
          jsonReader.beginObject();
          while (jsonReader.hasNext()) {
            // Each inner name maps to the list that JsonUtils.readStringList reads at that point;
            // a repeated inner name keeps its last list, since HashMap.put replaces.
            map.put(jsonReader.nextName(), JsonUtils.readStringList(jsonReader));
          }
          jsonReader.endObject();
        } else {
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();

      snapshot = new Snapshot();
      snapshot.count = count;
      if (fetchRevision != null) {
        snapshot.name = fetchRevision;
      }
      snapshot.expiresAt = expiration;
      snapshot.extras = map;
    } catch (IOException | IllegalStateException | NumberFormatException | AssertionError ex) {
      // IllegalStateException comes from an unexpected token type and NumberFormatException from a
      // non-numeric value for nextInt or nextLong; all are rethrown, so no RequestContext is
      // built.
      throw new AppException(StringDecryptor.decrypt(""), ex);
    } finally {
      try {
        reader.close();
      } catch (IOException e) {
        // ignore
      }
    }

    return new RequestContext(snapshot, this.json, this.context);
  }
}
