// Replacement for ExoPlayer's SubtitleParser, renamed into this package by the app's build: the parser a ConditionResolver (SubtitleParser.Factory) creates for a format; no caller uses its members.
package app.core.internal;

public interface ResolvedRequest {
}
