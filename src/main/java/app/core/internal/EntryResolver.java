package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Keeps a list of {@link PlaybackPosition} entries and a map from each known entry to the
 * {@link Result} it belongs to.
 */
public final class EntryResolver {

    /**
     * The list of {@link PlaybackPosition} instances. Can be empty.
     */
    public ImmutableList entries;
    /**
     * The {@link PlaybackPosition} for the previous period.
     */
    public PlaybackPosition previousEntry;
    /**
     * The {@link PlaybackPosition} for the current period.
     */
    public PlaybackPosition currentEntry;
    /**
     * The {@link PlaybackPosition} for the default period, or {@code null}.
     */
    @Nullable
    public PlaybackPosition defaultEntry;

    public ImmutableMap entryMap;

    public final EntryOwner owner;

    /**
     * Creates an instance for the given {@link EntryOwner}.
     *
     * @param owner The owner of this instance.
     */
    public EntryResolver(EntryOwner owner) {
        this.owner = owner;
        ReadOnlyListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        entries = EmptyItemList.EMPTY;
        entryMap = EmptyImmutableMap.EMPTY;
    }

    /**
     * Returns the first of {@code availableEntries} that matches the player's current state. If
     * the list is empty, returns {@code defaultEntry} when it matches. Otherwise returns
     * {@code null}.
     */
    @Nullable
    public static PlaybackPosition findMatchingEntry(
            PlayerControl player, ImmutableList availableEntries, @Nullable PlaybackPosition defaultEntry, EntryOwner owner) {
        Result result = player.getTrackSelector();
        int periodIndex = player.getVideoWidth();
        Object currentPeriodUid = result.isEmpty() ? null : result.keyAt(periodIndex);
        if (!player.isLive() && !result.isEmpty()) {
            EntryOwner currentPeriod = result.ownerAt(periodIndex, owner, false);
            Constants5.validate(player.getBufferedPosition());
            Objects.requireNonNull(currentPeriod);
        }
        for (int i = 0; i < availableEntries.size(); i++) {
            PlaybackPosition entry = (PlaybackPosition) availableEntries.get(i);
            if (entryMatches(entry, currentPeriodUid, player.isLive(), player.getVideoHeight(), player.getRotation(), -1)) {
                return entry;
            }
        }
        if (availableEntries.isEmpty() && defaultEntry != null) {
            if (entryMatches(defaultEntry, currentPeriodUid, player.isLive(), player.getVideoHeight(), player.getRotation(), -1)) {
                return defaultEntry;
            }
        }
        return null;
    }

    /**
     * Returns whether the provided {@link PlaybackPosition} instance matches the parameters.
     *
     * @param entry The {@link PlaybackPosition} whose match is being checked.
     * @param periodUid The uid of the period the item is in.
     * @param isInWindow Whether the window and period indices are compared.
     * @param windowIndex The window index to compare with.
     * @param periodIndex The period index to compare with.
     * @param adGroupIndex The next ad group index to compare with when {@code isInWindow} is false.
     * @return True if the item matches the provided parameters, false otherwise.
     */
    public static boolean entryMatches(
            PlaybackPosition entry,
            @Nullable Object periodUid,
            boolean isInWindow,
            int windowIndex,
            int periodIndex,
            int adGroupIndex) {
        if (!entry.periodUid.equals(periodUid)) {
            return false;
        }
        return isInWindow
                ? (entry.windowIndex == windowIndex && entry.adGroupIndex == periodIndex)
                : (entry.windowIndex == -1 && entry.nextAdGroupIndex == adGroupIndex);
    }

    public final void appendEntry(ImmutableMapBuilder builder, @Nullable PlaybackPosition entry,
                             Result result) {
        if (entry == null) {
            return;
        }
        int indexInNewTimeline = result.indexOfKey(entry.periodUid);
        boolean isInTimeline = indexInNewTimeline != -1;
        if (isInTimeline) {
            builder.put(entry, result);
        } else {
            Result period = (Result) entryMap.get(entry);
            if (period != null) {
                builder.put(entry, period);
            }
        }
    }

    public final void rebuildEntryMap(Result optimizedResult) {
        ImmutableMapBuilder builder = new ImmutableMapBuilder();
        if (entries.isEmpty()) {
            appendEntry(builder, currentEntry, optimizedResult);
            if (!Preconditions.equalsOrBothNull(previousEntry, currentEntry)) {
                appendEntry(builder, previousEntry, optimizedResult);
            }
            if (Preconditions.equalsOrBothNull(defaultEntry, currentEntry)
                    || Preconditions.equalsOrBothNull(defaultEntry, previousEntry)) {
                // Do not add item.
            } else {
                appendEntry(builder, defaultEntry, optimizedResult);
            }
        } else {
            for (int i = 0; i < entries.size(); i++) {
                appendEntry(builder, (PlaybackPosition) entries.get(i), optimizedResult);
            }
            if (!entries.contains(defaultEntry)) {
                appendEntry(builder, defaultEntry, optimizedResult);
            }
        }
        entryMap = builder.build();
    }
}
