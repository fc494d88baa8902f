/*
 * Releases an owner's playback resources. It resets every sample queue, drops each queue's DRM
 * session and upstream format, and clears the extractor holder's selected extractor and seek map.
 */
package app.core.internal;

public final class ResourceReleaser implements Runnable {
    public final EmptyMarker owner;

    @Override
    public final void run() {
        // The owner must actually be an OwnerState, or the cast throws.
        OwnerState ownerState = (OwnerState) this.owner;
        for (SampleQueue queue : ownerState.sampleQueues) {
            queue.reset(true);
            if (queue.drmSession != null) {
                // The upstream format is cleared only when a DRM session was present.
                queue.drmSession = null;
                queue.upstreamFormat = null;
            }
        }
        ExtractorHolder holder = ownerState.extractorHolder;
        if (holder.selectedExtractor != null) {
            holder.selectedExtractor = null;
        }
        holder.seekMap = null;
    }

    public ResourceReleaser(EmptyMarker owner) {
        this.owner = owner;
    }
}
