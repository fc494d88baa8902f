package app.core.internal;

public final class NoOpHolder2 {
}
