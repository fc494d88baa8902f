package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Scores one track of a track group against the selection parameters for language, role flags and
 * format support. These scores are computed once in the constructor, and compareTo then orders
 * candidates by them field by field.
 */
public final class TrackSelectionCandidate extends ComponentSlot
    implements Comparable
{
    public final int channelScore;
    public final int selectionFlags;
    public final boolean isForced;
    public final int labelScore;
    public final boolean hasMultipleChannels;
    public final boolean formatSupported;
    public final int languageIndex;
    public final int languageScore;
    public final boolean isDefaultLanguage;

    public TrackSelectionCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParameters parameters, int formatSupport, 
            @Nullable String preferredLanguage)
    {
        super(rendererIndex, trackGroup, trackIndex);
        formatSupported = TrackSelector.isSupportedFormat(formatSupport, false);
        int selection = entry.selectionFlags;
        Objects.requireNonNull(parameters);
        // Bit 1 of the selection flags sets isDefaultLanguage and bit 2 sets hasMultipleChannels.
        isDefaultLanguage = 1 == (selection & 1);
        hasMultipleChannels = (selection & 2) != 0;
        ImmutableList languages;
        // With no preferred languages, a single empty string is tried as the only preference.
        if(parameters.activeSerializer.isEmpty())
            languages = ImmutableList.ofOne("");
        else
            languages = parameters.activeSerializer;
        int index = 0;
        int score;
        // first preferred language with a positive match score
        while(true)
        {
            if(index >= languages.size())
            {
                // With no positive match, the index becomes MAX_VALUE so the candidate ranks last
                // on preference order.
                index = Integer.MAX_VALUE;
                score = 0;
                break;
            }
            score = TrackSelector.getLanguageMatchScore(entry, (String)languages.get(index), false);
            if(score > 0)
                break;
            index++;
        }
        languageIndex = index;
        languageScore = score;
        channelScore = TrackSelector.getFlagOverlap(entry.roleFlags, parameters.concurrency);
        isForced = (entry.roleFlags & 0x440) != 0;
        // When the label language cannot be normalized, the last argument of the score call is
        // true.
        boolean noNormalizedLanguage = TrackSelector.normalizeOrNull(preferredLanguage) == null;
        labelScore = TrackSelector.getLanguageMatchScore(entry, preferredLanguage, noNormalizedLanguage);
        boolean matches;
        // The track qualifies on a preferred-language match, on a role-flag overlap when no
        // languages are preferred, on bit 1, or on bit 2 together with a label match.
        if(languageScore > 0 || parameters.activeSerializer.isEmpty() && channelScore > 0 || isDefaultLanguage || hasMultipleChannels && labelScore > 0)
            matches = true;
        else
            matches = false;
        // selectionFlags becomes 1 only when the track also meets the required support level;
        // getSize returns this 0 or 1.
        if(TrackSelector.isSupportedFormat(formatSupport, parameters.requiredSupport) && matches)
            selectionFlags = 1;
        else
            selectionFlags = 0;
    }

    @Override
    public final int getSize()
    {
        return selectionFlags;
    }

    public final int compareCandidates(TrackSelectionCandidate candidate)
    {
        // Compared in order: supported format first, then lower language index, language score,
        // channel score, bit 1, bit 2 (direction set by whether languageScore is non-zero), and
        // label score.
        ComparisonResult2 chain = ComparisonResult2.START.compareFalseFirst(formatSupported, candidate.formatSupported);
        Integer index = languageIndex;
        Integer otherIndex = candidate.languageIndex;
        ChainableComparator naturalOrder = NaturalOrdering.INSTANCE;
        ReverseNaturalOrdering reverseOrder = ReverseNaturalOrdering.INSTANCE;
        ComparisonResult2 result = chain.compareUsing(index, otherIndex, reverseOrder).compareInt(languageScore, candidate.languageScore).compareInt(channelScore, candidate.channelScore)
                .compareFalseFirst(isDefaultLanguage, candidate.isDefaultLanguage).compareUsing(hasMultipleChannels, candidate.hasMultipleChannels, languageScore != 0 ? reverseOrder : naturalOrder)
                .compareInt(labelScore, candidate.labelScore);
        // The isForced tie-break is added only when this candidate's channelScore is zero.
        return (channelScore == 0 ? result.compareTrueFirst(isForced, candidate.isForced) : result).result();
    }

    @Override
    public final boolean isCompatible(ComponentSlot other)
    {
        // Always false, so a candidate is never grouped with another slot.
        return false;
    }

    @Override
    public final int compareTo(Object obj)
    {
        // The argument must be another TrackSelectionCandidate, or the cast throws
        // ClassCastException.
        return compareCandidates((TrackSelectionCandidate)obj);
    }
}
