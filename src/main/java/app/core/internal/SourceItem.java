// Stand-in for the ad video engine's media item (what MediaSourceQueue.updateMediaSources hands each entry's
// source), which the first commit lacks: it carries nothing.
package app.core.internal;

public final class SourceItem {
}
