package app.core.internal;

import android.util.JsonReader;

import app.listeners.StringDecryptor;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/** A parsed server response: its ad configs ({@link SettingsPayload}) and its common part ({@link MessageParser}). */
public final class JsonConfig {
    public final List first;
    public final MessageParser second;
    /**
     * The response's tagged JSON entries ({@link TaggedJson}, which JsonEventDispatcher hands to the request's
     * handlers); the first commit has no parser for them (nothing builds a TaggedJson), so there are none.
     */
    public final List entries = Collections.emptyList();

    public JsonConfig(List first, MessageParser second) {
        this.first = first;
        this.second = second;
    }

    public static JsonConfig parse(Reader reader) throws AppException {
        try {
            JsonReader jsonReader = new JsonReader(reader);
            List configs = Collections.emptyList();
            MessageParser common = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (!StringDecryptor.decrypt("").equals(jsonReader.nextName())) {
                    jsonReader.skipValue();
                    continue;
                }
                jsonReader.beginArray();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    if (StringDecryptor.decrypt("").equals(name)) {
                        configs = new ArrayList();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            configs.add(new SettingsPayload(jsonReader));
                        }
                        jsonReader.endArray();
                    } else if (StringDecryptor.decrypt("").equals(name)) {
                        common = new MessageParser(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                jsonReader.endArray();
            }
            jsonReader.endObject();
            return new JsonConfig(configs, common);
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException e) {
            throw new AppException(StringDecryptor.decrypt(""), e);
        }
    }
}
