// The rope byte string RopeNode under the name RopeBuilder uses (the app's build renamed protobuf-lite's one class twice).
package app.core.internal;

public final class ByteRope extends RopeNode {
    public ByteRope(ByteString left, ByteString right) {
        super(left, right);
    }
}
