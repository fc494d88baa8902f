package app.core.internal;

public final class EmptyHolder26 {
}
