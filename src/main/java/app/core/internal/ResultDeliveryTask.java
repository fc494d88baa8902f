/*
 * Loads a fetched list of TrackEntry items into the EntryResolver of a SessionRegistry. run takes
 * the callbacks from the CallbackHolder; they must be a SessionRegistry with a non-null player
 * control and resolver. It replaces the resolver's entries with an immutable copy and sets the
 * current and previous entries when the list is non-empty. It picks a default entry once, then
 * rebuilds the entry map from the player's track selector.
 */
package app.core.internal;

import java.util.List;
import java.util.Objects;

public final class ResultDeliveryTask implements Runnable {
  public final CallbackHolder task;
  public final ResultFetcher fetcher;
  public final TrackEntry listener;

  public ResultDeliveryTask(CallbackHolder task, ResultFetcher fetcher, TrackEntry listener) {
    this.task = task;
    this.fetcher = fetcher;
    this.listener = listener;
  }

  @Override
  public final void run() {
    CallbackHolder task = this.task;
    ResultFetcher fetcher = this.fetcher;
    TrackEntry listener = this.listener;
    ServiceCallbacks2 callbacks = task.callbacks;
    List<TrackEntry> entries = (List<TrackEntry>) fetcher.fetch();
    SessionRegistry context = (SessionRegistry) callbacks;
    PlayerControl tracker = context.playerControl;

    Objects.requireNonNull(tracker);

    EntryResolver mapper = context.resolver;

    Objects.requireNonNull(mapper);

    mapper.entries = ImmutableList.copyOf(entries);
    // With an empty list, the current and previous entries keep their old values.
    if (!entries.isEmpty()) {
      mapper.currentEntry = entries.get(0);
      // listener must be non-null only when the list has at least one entry.
      Objects.requireNonNull(listener);
      mapper.previousEntry = listener;
    }

    // The default is chosen only while it is unset, so later deliveries keep the first match.
    if (mapper.defaultEntry == null) {
      mapper.defaultEntry =
          EntryResolver.findMatchingEntry(
              tracker, mapper.entries, mapper.currentEntry, mapper.owner);
    }

    mapper.rebuildEntryMap(tracker.getTrackSelector());
  }
}
