package app.core.internal;

public final class Placeholder3 {
}
