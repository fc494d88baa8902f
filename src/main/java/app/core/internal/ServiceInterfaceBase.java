package app.core.internal;

/** A selection of tracks from one track group, as the player hands it to its load control and periods. */
public interface ServiceInterfaceBase {
}
