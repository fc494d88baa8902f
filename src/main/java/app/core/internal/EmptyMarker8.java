package app.core.internal;

public final class EmptyMarker8 {
}
