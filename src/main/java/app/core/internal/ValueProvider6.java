package app.core.internal;

/** Supplies a value. */
public interface ValueProvider6<OutT>
{
    OutT get();
}
