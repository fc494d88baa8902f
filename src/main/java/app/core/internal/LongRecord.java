/*
 * Holds eleven nullable Long values that round-trip through SerializableMap's map form, keyed by
 * the integers 0 to 10. The constructor reads them back from a serialized string; createMap writes
 * them out in the same key order.
 */
package app.core.internal;

import java.util.HashMap;

public final class LongRecord extends SerializableMap {
    public Long value0;
    public Long value1;
    public Long value2;
    public Long value3;
    public Long value4;
    public Long value5;
    public Long value6;
    public Long value7;
    public Long value8;
    public Long value9;
    public Long value10;
    
    public LongRecord(String data) {
        HashMap deserializedData = SerializableMap.deserialize(data);
        // If deserialization yields null, every field stays null.
        if (deserializedData != null) {
            // The int key autoboxes to Integer, so only Integer keys match; a value of another
            // type throws ClassCastException.
            this.value0 = (Long) deserializedData.get(0);
            this.value1 = (Long) deserializedData.get(1);
            this.value2 = (Long) deserializedData.get(2);
            this.value3 = (Long) deserializedData.get(3);
            this.value4 = (Long) deserializedData.get(4);
            this.value5 = (Long) deserializedData.get(5);
            this.value6 = (Long) deserializedData.get(6);
            this.value7 = (Long) deserializedData.get(7);
            this.value8 = (Long) deserializedData.get(8);
            this.value9 = (Long) deserializedData.get(9);
            this.value10 = (Long) deserializedData.get(10);
        }
    }

  /** Returns a HashMap containing all of the fields of this object. */
  @Override
  public final HashMap createMap() {
    // Null fields are still put, since HashMap allows null values, so the map always has all
    // eleven keys.
    HashMap<Integer, Long> fieldMap = new HashMap<Integer, Long>();
    fieldMap.put(0, value0);
    fieldMap.put(1, value1);
    fieldMap.put(2, value2);
    fieldMap.put(3, value3);
    fieldMap.put(4, value4);
    fieldMap.put(5, value5);
    fieldMap.put(6, value6);
    fieldMap.put(7, value7);
    fieldMap.put(8, value8);
    fieldMap.put(9, value9);
    fieldMap.put(10, value10);
    return fieldMap;
  }
}
