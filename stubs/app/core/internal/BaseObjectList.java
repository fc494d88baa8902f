// Replacement for protobuf-lite's AbstractProtobufList, renamed into this package by the app's build: a list field that refuses changes once its message is built.
package app.core.internal;

import java.util.AbstractList;

public abstract class BaseObjectList extends AbstractList implements ItemList {
    public boolean mutable;

    protected BaseObjectList(boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public boolean isModifiable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void ensureIsMutable() {
        ensureMutable();
    }
}
