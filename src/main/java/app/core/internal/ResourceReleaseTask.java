package app.core.internal;

// Releases the loaded engine once Resource has no users left and its release was asked for (Resource.maybeRelease).
public final class ResourceReleaseTask implements Callback4 {
    public final Resource resource;

    public ResourceReleaseTask(Resource resource) {
        this.resource = resource;
    }

    @Override
    public final void onResult(Object engine) {
        ((PlaybackController) engine).release();
    }
}
