/*
 * Per-message operations over untyped message objects: creating, copying fields, hashing,
 * comparing, sizing, freezing, checking initialization, writing unknown fields, and merging from a
 * stream or a byte range.
 */
package app.core.internal;

public interface MessageCodec<T> {
    void copyFields(Object src, Object dest);

    int getSerializedSize(Object obj);

    Object newInstance();

    int hashFields(Object obj);

    void makeImmutable(Object obj);

    boolean isInitialized(Object obj);

    void writeUnknownFields(Object obj, GroupWriter writer);

    void mergeFromStream(Object obj, InputBuffer buffer, ExtensionRegistry registry) throws PoolException;

    /**
     * Merges the bytes from startOffset up to endOffset into obj and can fail with an IOException.
     */
    void mergeFromBytes(Object obj, byte[] buffer, int startOffset, int endOffset, Envelope msgCtx) throws java.io.IOException;

    boolean equalsFields(Object obj, Object other);
}
