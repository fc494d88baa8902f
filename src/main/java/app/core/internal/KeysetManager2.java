/*
 * Builds a keyset of wrapped primitives indexed by output prefix. addEntry checks an item and
 * parses its key through the global KeyParserRegistry. It then derives prefix bytes from the
 * item's prefix kind and records a KeyWrapper both in the ordered entries list and in keysetMap
 * under that prefix. Entries that share a prefix stay together in one unmodifiable list in
 * insertion order, and at most one entry may be flagged primary. Each call returns this so calls
 * can be chained.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class KeysetManager2 {
    public final Class<?> classObject;
    /**
     * Maps each prefix to an unmodifiable list of entries; addEntry throws IllegalStateException
     * if this field has been set to null.
     */
    public ConcurrentMap<PrefixKey, List<KeyWrapper>> keysetMap = new ConcurrentHashMap();
    public MapWrapper status;
    /**
     * Holds every added entry in call order, including entries whose prefix duplicates an earlier
     * one.
     */
    public final List<KeyWrapper> entries = new ArrayList();
    /**
     * Set by the first addEntry call with primary true; any later call with primary true throws.
     */
    public KeyWrapper primaryEntry = null;

    public KeysetManager2(Class<?> cls) {
        this.classObject = cls;
        this.status = MapWrapper.EMPTY;
    }

    public final KeysetManager2 addEntry(Object primitive, Object fullPrimitive, MessageItem item, boolean primary) throws GeneralSecurityException {
        if (this.keysetMap == null) {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        // At least one of the two primitives must be non-null.
        if (primitive == null && fullPrimitive == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        // Only items whose status is 3 are accepted, and the check comes before any parsing.
        if (item.getStatus() != 3) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        Integer keyId = item.getKeyId();
        // No key id is serialized for the raw prefix kind
        Integer serializedKeyId = item.getPrefixType() == PrefixKind.RAW ? null : keyId;
        // Parsing and prefix derivation both finish before the map or list is touched, so a
        // failure in either leaves the manager unchanged.
        ParsedKey key = KeyParserRegistry.global.parseKey(SerializedKey.create(item.getKeyData().getTypeUrl(),
                item.getKeyData().getValue(), item.getKeyData().getMaterialType(), item.getPrefixType(), serializedKeyId),
                KeyAccessToken.INSTANCE);
        // Output prefix: a marker byte followed by the key id, or none for raw keys
        byte[] prefix;
        // The prefix depends on the ordinal. Ordinal 1 gives marker byte 1, ordinals 2 and 4 give
        // marker byte 0, ordinal 3 gives RAW_PREFIX, and anything else throws. For example, key id
        // 0x01020304 with ordinal 1 gives the big-endian bytes 01 01 02 03 04.
        switch (item.getPrefixType().ordinal()) {
            case 1:
                prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(item.getKeyId()).array();
                break;
            case 2:
            case 4:
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(item.getKeyId()).array();
                break;
            case 3:
                prefix = PrefixFormat.RAW_PREFIX;
                break;
            default:
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
        int entryStatus = item.getStatus();
        PrefixKind prefixKind = item.getPrefixType();
        int entryKeyId = item.getKeyId();
        String typeUrl = item.getKeyData().getTypeUrl();
        KeyWrapper entry = new KeyWrapper(primitive, fullPrimitive, prefix, entryStatus, prefixKind, entryKeyId, typeUrl, key);
        ConcurrentMap<PrefixKey, List<KeyWrapper>> map = this.keysetMap;
        List<KeyWrapper> list = this.entries;
        ArrayList<KeyWrapper> single = new ArrayList<>();
        single.add(entry);
        byte[] entryPrefix = entry.prefix;
        // The map key wraps a copy of the array, so later changes to the entry's prefix array
        // cannot change the key; a null prefix gives a PrefixKey over null.
        byte[] prefixCopy = entryPrefix != null ? Arrays.copyOf(entryPrefix, entryPrefix.length) : null;
        PrefixKey prefixKey = new PrefixKey(prefixCopy);
        // A single-entry list is stored first. If that replaced an earlier list, a second put
        // stores the old entries plus the new one, so two keys with the same marker and id end up
        // in one two-element list.
        List<KeyWrapper> previous = map.put(prefixKey, Collections.unmodifiableList(single));
        if (previous != null) {
            // Keep earlier entries that share this prefix
            ArrayList<KeyWrapper> merged = new ArrayList<>();
            merged.addAll(previous);
            merged.add(entry);
            map.put(prefixKey, Collections.unmodifiableList(merged));
        }
        list.add(entry);
        // The primary check runs after the entry has been added to entries and keysetMap, so a
        // call that throws here still leaves its entry stored.
        if (primary) {
            if (this.primaryEntry != null) {
                throw new IllegalStateException(StringDecryptor.decrypt(""));
            }
            this.primaryEntry = entry;
        }
        return this;
    }
}
