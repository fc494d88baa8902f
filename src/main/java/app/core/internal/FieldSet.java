/*
 * Keeps field values keyed by descriptor in a SmallSortedMap and checks each value's Java type
 * against its descriptor before storing it. setField copies repeated values into a fresh list and
 * checks each element; checkFieldValue throws IllegalArgumentException on a mismatch.
 * makeImmutable first freezes nested GeneratedMessage values through their schema, then the map,
 * and then marks the set immutable. clone copies both the array part and the overflow of the map
 * into a new set, and equality and hashing are left to the map.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet {
    /**
     * Shared empty instance; its constructor creates a map with capacity 0 and makes it immutable
     * at once, so it holds no fields.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    public boolean immutable;
    public boolean hasExtensions;
    public final SmallSortedMap fields;

    public FieldSet(boolean z) {
        this.fields = new ImmutableMapField(0);
        makeImmutable();
        makeImmutable();
    }

    public static final void checkFieldValue(FieldDescriptor gv, Object obj) {
        Wrapper4 ld = gv.getLiteType();
        byte[] emptyBytes = Bytes.EMPTY_BYTES;
        // A null value throws NullPointerException here, before any type is checked.
        Objects.requireNonNull(obj);
        Wrapper4 defaultType = Wrapper4.DEFAULT;
        Wrapper2 md = Wrapper2.DEFAULT;
        boolean z = true;
        // The descriptor's Java type ordinal picks the accepted classes: 0 Integer, 1 Long, 2
        // Float, 3 Double, 4 Boolean, 5 String, 6 ByteString or byte[], 7 Integer or Tagged2, 8
        // TaskSource; any other ordinal fails.
        switch (ld.javaType.ordinal()) {
            case 0:
                z = obj instanceof Integer;
                break;
            case 1:
                z = obj instanceof Long;
                break;
            case 2:
                z = obj instanceof Float;
                break;
            case 3:
                z = obj instanceof Double;
                break;
            case 4:
                z = obj instanceof Boolean;
                break;
            case 5:
                z = obj instanceof String;
                break;
            case 6:
                if (!(obj instanceof ByteString) && !(obj instanceof byte[])) {
                    z = false;
                    break;
                }
                break;
            case 7:
                if (!(obj instanceof Integer) && !(obj instanceof Tagged2)) {
                    z = false;
                    break;
                }
                break;
            case 8:
                z = obj instanceof TaskSource;
                break;
            default:
                z = false;
                break;
        }
        // The message is formatted with the field number, the expected Java type and the actual
        // class name; for example, an Integer given for an ordinal-1 field fails here.
        if (!z) {
            Object[] objArr = new Object[3];
            objArr[0] = gv.getNumber();
            objArr[1] = gv.getLiteType().javaType;
            objArr[2] = obj.getClass().getName();
            throw new IllegalArgumentException(String.format(StringDecryptor.decrypt(""), objArr));
        }
    }

    /**
     * Does nothing once immutable is set. Otherwise it walks the map's array entries, freezes any
     * nested GeneratedMessage, then freezes the map itself.
     */
    public final void makeImmutable() {
        if (!this.immutable) {
            for (int i = 0; i < this.fields.getArraySize(); i++) {
                Map.Entry entry = this.fields.getArrayEntry(i);
                if (entry.getValue() instanceof GeneratedMessage) {
                    GeneratedMessage eb = (GeneratedMessage) entry.getValue();
                    Objects.requireNonNull(eb);
                    // The schema freezes the message's contents before the message itself is
                    // marked immutable.
                    SchemaRegistry.INSTANCE.getSchema(eb.getClass()).makeImmutable(eb);
                    eb.makeImmutable();
                }
            }
            this.fields.makeImmutable();
            this.immutable = true;
        }
    }

    @Override
    public final Object clone() {
        // The no-argument constructor gives a mutable map with room for 16 entries. Each entry
        // goes back in through setField, so every value is type-checked again and repeated lists
        // are copied into new ArrayLists.
        FieldSet ca = new FieldSet();
        for (int i = 0; i < this.fields.getArraySize(); i++) {
            Map.Entry entry = this.fields.getArrayEntry(i);
            ca.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        SmallSortedMap sc = this.fields;
        // When the overflow is empty, an empty iterable is used, so the loop does not touch the
        // overflow map.
        for (Map.Entry entry : sc.overflow.isEmpty() ? EmptyIterators.emptyIterable : sc.overflow.entrySet()) {
            ca.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        ca.hasExtensions = this.hasExtensions;
        return ca;
    }

    /**
     * Mutable set whose map has room for 16 array entries.
     */
    public FieldSet() {
        this.fields = new ImmutableMapField(16);
    }

    /**
     * A repeated field must be given a List, which is copied into a new ArrayList before its
     * elements are checked, so later changes to the caller's list do not reach the stored value. A
     * value that is not a list throws IllegalArgumentException. Because putEntry runs last, a
     * failing value leaves the set unchanged.
     */
    public final void setField(FieldDescriptor gvVar, Object obj) {
        if (gvVar.isRepeated()) {
            if (obj instanceof List) {
                List list = new ArrayList();
                list.addAll((List) obj);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    checkFieldValue(gvVar, list.get(i));
                }
                obj = list;
            } else {
                throw new IllegalArgumentException(StringDecryptor.decrypt(""));
            }
        } else {
            checkFieldValue(gvVar, obj);
        }
        this.fields.putEntry(gvVar, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two sets are equal when their maps are equal; the hasExtensions and immutable flags are
        // not compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        FieldSet ca = (FieldSet) obj;
        return this.fields.equals(ca.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
