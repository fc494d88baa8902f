// Stand-in for Tink's wrapped keyset deriver that KeyWrapperFactory makes over a primitive set, which the first commit lacks: it keeps the set; nothing derives through it.
package app.core.internal;

public final class KeysetPrimitive2 {
    public final KeyedPrimitiveSet primitives;

    public KeysetPrimitive2(KeyedPrimitiveSet primitives) {
        this.primitives = primitives;
    }
}
