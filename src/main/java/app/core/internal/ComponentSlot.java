/*
 * Abstract base for one slot of a TrackGroup that records its index, owner and slot position, and
 * caches the owner's entry for that slot.
 */
package app.core.internal;

public abstract class ComponentSlot {
    public final int index;
    public final TrackGroup owner;
    public final int slot;
    public final ClientContext entry;

    public ComponentSlot(int index, TrackGroup owner, int slot) {
        this.index = index;
        this.owner = owner;
        this.slot = slot;
        // The entry is read once here, so owner.entries must already hold more than slot elements
        // or construction throws ArrayIndexOutOfBoundsException.
        this.entry = owner.entries[slot];
    }

    public abstract int getSize();

    public abstract boolean isCompatible(ComponentSlot other);
}
