/*
 * Immutable pair of a process info parcel and a slot index.
 */
package app.core.internal;

public final class SlotInfo {
    public final ProcessInfoParcel config;
    public final int slotIndex;

    public SlotInfo(ProcessInfoParcel config, int slotIndex) {
        this.config = config;
        this.slotIndex = slotIndex;
    }
}
