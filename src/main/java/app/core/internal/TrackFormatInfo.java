/*
 * Scores one track of a TrackGroup for selection against SelectionParameters. The constructor
 * reads the entry format and the formatSupport bit field to derive several values: rate and
 * dimension checks, a role index from the params' mime-type list, a fixed mime-type priority, and
 * supportFlags. supportFlags is a 0, 1 or 2 grade that getSize returns. isCompatible accepts
 * another track only when mime types are equal and the hardware and fallback bits match.
 */
package app.core.internal;

import java.util.Objects;

import app.listeners.StringDecryptor;

public final class TrackFormatInfo extends ComponentSlot {
	public final SelectionParameters formatInfo;
	public final boolean withinMaxRate;
	public final boolean validAspect;
	public final boolean forcedSupport;
	public final int channelCount;
	public final int sampleRate;
	public final int encodingSupport;
	public final boolean hasSelectionFlags;
	public final int roleIndex;
	public final int supportFlags;
	public final int selectionPriority;
	public final boolean isHardwareAccel;
	public final boolean isDecoderFallback;

	public TrackFormatInfo(int rendererIndex, TrackGroup group, int trackIndex, SelectionParameters params, int formatSupport,
			boolean allowWithinRate) {
		super(rendererIndex, group, 0);
		this.formatInfo = params;
		// This is the formatSupport mask tested for the top grade. It is 16 normally and 24 (16|8)
		// when non-seamless adaptiveness is allowed.
		int incrementalSupport = params.allowVideoNonSeamlessAdaptiveness != true ? 16 : 24;
		this.withinMaxRate = allowWithinRate && (entry.frameRate == -1.0f || entry.frameRate <= 2147483647.0f);
		// A value of -1 marks an unknown field and passes. Every check also accepts any
		// non-negative value.
		this.validAspect = allowWithinRate && (entry.width == -1 || entry.width >= 0) &&
				(entry.height == -1 || entry.height >= 0) &&
				(entry.frameRate == -1.0f || entry.frameRate >= 0.0f) &&
				(entry.channelCount == -1 || entry.channelCount >= 0);
		this.forcedSupport = TrackSelector.isSupported(formatSupport, false);
		this.channelCount = entry.channelCount;
		this.sampleRate = entry.getBitrate();
		this.encodingSupport = TrackSelector.getFlagOverlap(entry.selectionFlags, 0);
		// True when no selection flags are set or bit 1 is set.
		this.hasSelectionFlags = entry.selectionFlags == 0
				|| (entry.selectionFlags & 1) != 0;
		// roleIndex is the position of the first exact mime-type match in params.keySerializer. It
		// stays Integer.MAX_VALUE when the mime type is null or unmatched.
		int bestRoleIndex = Integer.MAX_VALUE;
		int iIndex = 0;
		while (true) {
			if (iIndex >= params.keySerializer.size()) {
				break;
			}
			if (entry.mimeType != null
					&& entry.mimeType.equals(params.keySerializer.get(iIndex))) {
				bestRoleIndex = iIndex;
				break;
			}
			iIndex += 1;
		}
		this.roleIndex = bestRoleIndex;
		// Mask 384 covers bits 128 and 256, so this holds only when 128 is set without 256.
		this.isHardwareAccel = (formatSupport & 384) == 128;
		this.isDecoderFallback = (formatSupport & 64) == 64;
		String str = entry.mimeType;
		// Known values map to a fixed priority, unknown values get 0
		int priority = 4;
		if (str != null) {
			int matchIndex;
			// The hashCode switch is confirmed with equals. matchIndex 0, 2, 3 and 4 set priority
			// 5, 3, 2 and 1, while matchIndex 1 keeps the initial 4. An unmatched or null mime
			// type gives 0.
			switch (str.hashCode()) {
				case -1851077871:
					matchIndex = str.equals(StringDecryptor.decrypt("")) ? 0 : -1;
					break;
				case -1662735862:
					matchIndex = str.equals(StringDecryptor.decrypt("")) ? 1 : -1;
					break;
				case -1662541442:
					matchIndex = str.equals(StringDecryptor.decrypt("")) ? 2 : -1;
					break;
				case 1331836730:
					matchIndex = str.equals(StringDecryptor.decrypt("")) ? 4 : -1;
					break;
				case 1599127257:
					matchIndex = str.equals(StringDecryptor.decrypt("")) ? 3 : -1;
					break;
				default:
					matchIndex = -1;
					break;
			}
			if (matchIndex == 0) {
				priority = 5;
			} else if (matchIndex != 1) {
				if (matchIndex == 2) {
					priority = 3;
				} else if (matchIndex == 3) {
					priority = 2;
				} else if (matchIndex == 4) {
					priority = 1;
				} else {
					priority = 0;
				}
			}
		} else {
			priority = 0;
		}
		this.selectionPriority = priority;
		// The grade is 0 in three cases: selection flag bit 16384 is set, the required support
		// check fails, or the rate check fails without allowMultiTrack. It is 2 when support
		// passes, dimensions and rate are valid, the channel count is known and formatSupport
		// shares a bit with incrementalSupport. For example, 20 & 16 is non-zero. Anything else is
		// graded 1.
		this.supportFlags = ((entry.selectionFlags & 16384) != 0
				|| !TrackSelector.isSupported(formatSupport, params.requiredSupport)
				|| (!withinMaxRate && !params.allowMultiTrack)) ? 0
						: ((!TrackSelector.isSupported(formatSupport, false) || !validAspect
								|| !withinMaxRate || entry.channelCount == -1
								|| (formatSupport & incrementalSupport) == 0) ? 1 : 2);
	}

	@Override
	public final boolean isCompatible(ComponentSlot slot) {
		TrackFormatInfo other = (TrackFormatInfo) slot;
		// Equal mime types are necessary but not sufficient, since the hardware and fallback bits
		// must also match.
		if (Constants5.areEqual(entry.mimeType, other.entry.mimeType)) {
			Objects.requireNonNull(this.formatInfo);
			return this.isHardwareAccel == other.isHardwareAccel
					&& this.isDecoderFallback == other.isDecoderFallback;
		}
		return false;
	}

	@Override
	public final int getSize() {
		return this.supportFlags;
	}
}
