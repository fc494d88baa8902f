package app.core.internal;

/** The configuration a renderer is enabled with (the player sets it; the renderer keeps it). */
public final class RenderStream {
}
