package app.core.internal;

/** The work parameters a GASS task factory runs with (TaskFactory4 casts them to CacheKey6, the one kind). */
public interface Descriptor {
    String getKey();

    boolean isEnabled();

    boolean isReady();
}
