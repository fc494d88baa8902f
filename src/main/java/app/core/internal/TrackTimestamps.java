/*
 * Holds start time, end time and duration as Longs, read from a serialized signal string and
 * written back into a map keyed 0, 1 and 2.
 */
package app.core.internal;

import java.util.HashMap;

public final class TrackTimestamps extends SerializableMap {

        public Long startTime;

        public Long endTime;

        public Long duration;

        public TrackTimestamps(String signal) {
            HashMap map = deserialize(signal);
            // When deserialization yields null, all three fields stay null.
            if (map != null) {
                this.startTime = ((Long) map.get(0));
                this.endTime = ((Long) map.get(1));
                this.duration = ((Long) map.get(2));
            }
        }

        @Override
        public final HashMap createMap() {
            HashMap map = new HashMap();
            map.put(0, startTime);
            map.put(1, endTime);
            map.put(2, duration);
            return map;
        }

    }
