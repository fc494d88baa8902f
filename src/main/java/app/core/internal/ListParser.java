package app.core.internal;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A width/height pair of the ad response's size lists (placements, trackers). */
public final class ListParser {
    // The keys are hidden in the first commit, like every key of the ad response: "".
    public static final String WIDTH = "";
    public static final String HEIGHT = "";

    public final int height;
    public final int width;

    public ListParser(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Reads a JSON array of {width, height} objects; other keys are skipped. */
    public static List readList(JsonReader reader) throws IOException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            int width = 0;
            int height = 0;
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                if (WIDTH.equals(key)) {
                    width = reader.nextInt();
                } else if (HEIGHT.equals(key)) {
                    height = reader.nextInt();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            list.add(new ListParser(width, height));
        }
        reader.endArray();
        return list;
    }
}
