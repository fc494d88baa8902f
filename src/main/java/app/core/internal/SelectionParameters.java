/*
 * Track-selection settings held in final fields, on top of what BaseParameters holds. They are
 * twelve adaptiveness and support flags, per-key selection overrides and a set of disabled keys,
 * all taken from a TrackPreferences object. DEFAULT is built once from a fresh TrackPreferences.
 * equals compares the fields one by one, while hashCode mixes only a subset of them.
 */
package app.core.internal;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

public final class SelectionParameters extends BaseParameters {

	public static final SelectionParameters DEFAULT;
	public final boolean allowVideoMixedMimeAdaptiveness;
	public final boolean allowVideoNonSeamlessAdaptiveness;
	public final boolean allowAudioMixedMimeAdaptiveness;
	public final boolean allowAudioNonSeamlessAdaptiveness;
	public final boolean allowTextAdaptiveness;
	public final boolean allowVideoMixedCodecAdaptiveness;
	public final boolean allowAudioMixedCodecAdaptiveness;
	public final boolean allowAudioMixedSampleRateAdaptiveness;
	public final boolean allowAudioMixedChannelCountAdaptiveness;
	public final boolean tunnelingEnabled;
	public final boolean requiredSupport;
	public final boolean allowMultiTrack;
	/**
	 * Int-keyed; each value is a Map, and equals compares those Maps entry by entry.
	 */
	public final SparseArray selectionOverrides;
	/**
	 * equals looks only at this array's keys; the stored booleans are never compared.
	 */
	public final SparseBooleanArray rendererDisabled;

	@Override
	public final boolean equals(@Nullable Object obj) {
		boolean e;
		if (this == obj) {
			return true;
		}
		if (obj != null) {
			// The class must match exactly, so an object of any other class is unequal, even one
			// extending BaseParameters.
			if (SelectionParameters.class == obj.getClass()) {
				SelectionParameters other = (SelectionParameters) obj;
				// The BaseParameters fields must match before any field of this class is checked.
				e = super.equals(other);
				if (e) {
					if (this.allowVideoMixedMimeAdaptiveness != other.allowVideoMixedMimeAdaptiveness) {
						return false;
					} else if (this.allowVideoNonSeamlessAdaptiveness != other.allowVideoNonSeamlessAdaptiveness) {
						return false;
					} else if (this.allowAudioMixedMimeAdaptiveness != other.allowAudioMixedMimeAdaptiveness) {
						return false;
					} else if (this.allowAudioNonSeamlessAdaptiveness != other.allowAudioNonSeamlessAdaptiveness) {
						return false;
					} else if (this.allowTextAdaptiveness != other.allowTextAdaptiveness) {
						return false;
					} else if (this.allowVideoMixedCodecAdaptiveness != other.allowVideoMixedCodecAdaptiveness) {
						return false;
					} else if (this.allowAudioMixedCodecAdaptiveness != other.allowAudioMixedCodecAdaptiveness) {
						return false;
					} else if (this.allowAudioMixedSampleRateAdaptiveness != other.allowAudioMixedSampleRateAdaptiveness
							|| this.allowAudioMixedChannelCountAdaptiveness != other.allowAudioMixedChannelCountAdaptiveness
							|| this.tunnelingEnabled != other.tunnelingEnabled || this.requiredSupport != other.requiredSupport
							|| this.allowMultiTrack != other.allowMultiTrack) {
						return false;
					} else {
						SparseBooleanArray sparseBooleanArray = this.rendererDisabled;
						SparseBooleanArray sparseBooleanArray2 = other.rendererDisabled;
						// Sizes are checked first, then each key of this array must be present in
						// the other. With equal sizes, that means the two key sets match in any
						// order.
						int size = sparseBooleanArray.size();
						int size2 = sparseBooleanArray2.size();
						if (size2 != size) {
							return false;
						}
						for (int i3 = 0; i3 < size; i3++) {
							int keyAt = sparseBooleanArray.keyAt(i3);
							if (sparseBooleanArray2.indexOfKey(keyAt) < 0) {
								return false;
							}
						}
						SparseArray sparseArray = this.selectionOverrides;
						SparseArray sparseArray2 = other.selectionOverrides;
						int size3 = sparseArray.size();
						int size4 = sparseArray2.size();
						if (size4 != size3) {
							return false;
						}
						// For each override key, the other array must hold the same key. The two
						// Maps must then have equal size, and each entry's key must be present in
						// the other Map with a value that Constants5.areEqual accepts. For
						// example, {1: {a=x}} against {1: {a=y}} fails unless areEqual(x, y) is
						// true.
						for (int i4 = 0; i4 < size3; i4++) {
							int keyAt2 = sparseArray.keyAt(i4);
							int indexOfKey = sparseArray2.indexOfKey(keyAt2);
							if (indexOfKey < 0) {
								return false;
							}
							Map map = (Map) sparseArray.valueAt(i4);
							Map map2 = (Map) sparseArray2.valueAt(indexOfKey);
							int size5 = map.size();
							int size6 = map2.size();
							if (size6 != size5) {
								return false;
							}
							for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
								Object key = entry.getKey();
								if (map2.containsKey(key) && Constants5.areEqual(entry.getValue(), map2.get(key))) {
									continue;
								}
								return false;
							}
						}
						return true;
					}
				}
				return false;
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes super.hashCode with seven of the flags. 961 is 31 squared and 28629151 is 31 to
		// the fifth, so the result equals a 31-based chain in which the left-out slots hold zero.
		// Every field mixed in is also compared by equals. For example, setting
		// allowAudioMixedCodecAdaptiveness adds 31 to the result, and setting
		// allowVideoMixedCodecAdaptiveness adds 961 * 31 = 29791, modulo 2^32.
		return ((((((((super.hashCode() + 31) * 31 + (this.allowVideoMixedMimeAdaptiveness ? 1 : 0)) * 961
				+ (this.allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 961 + (this.allowAudioMixedMimeAdaptiveness ? 1 : 0))
				* 28629151 + (this.allowAudioNonSeamlessAdaptiveness ? 1 : 0)) * 31 + (this.allowTextAdaptiveness ? 1 : 0))
				* 31 + (this.allowVideoMixedCodecAdaptiveness ? 1 : 0)) * 961 + (this.allowAudioMixedCodecAdaptiveness ? 1 : 0)) * 31;
	}

	static {
		TrackPreferences trackPreferences = new TrackPreferences();
		// Built during class initialization, so every use of DEFAULT shares this one instance.
		DEFAULT = new SelectionParameters(trackPreferences);
		Integer.toString(1000, 36);
		Integer.toString(1001, 36);
		Integer.toString(1002, 36);
		Integer.toString(1003, 36);
		Integer.toString(1004, 36);
		Integer.toString(1005, 36);
		Integer.toString(1006, 36);
		Integer.toString(1007, 36);
		Integer.toString(1008, 36);
		Integer.toString(1009, 36);
		Integer.toString(1010, 36);
		Integer.toString(1011, 36);
		Integer.toString(1012, 36);
		Integer.toString(1013, 36);
		Integer.toString(1014, 36);
		Integer.toString(1015, 36);
		Integer.toString(1016, 36);
		Integer.toString(1017, 36);
		Integer.toString(1018, 36);
	}

	public SelectionParameters(TrackPreferences preferences) {
		// BaseParameters takes its own values from the same preferences first.
		super(preferences);
		this.allowVideoMixedMimeAdaptiveness = preferences.allowVideoMixedMimeAdaptiveness;
		this.allowVideoNonSeamlessAdaptiveness = preferences.allowVideoNonSeamlessAdaptiveness;
		this.allowAudioMixedMimeAdaptiveness = preferences.allowAudioMixedMimeAdaptiveness;
		this.allowAudioNonSeamlessAdaptiveness = preferences.allowAudioNonSeamlessAdaptiveness;
		this.allowTextAdaptiveness = preferences.allowTextAdaptiveness;
		this.allowVideoMixedCodecAdaptiveness = preferences.allowVideoMixedCodecAdaptiveness;
		this.allowAudioMixedCodecAdaptiveness = preferences.allowAudioMixedCodecAdaptiveness;
		this.allowAudioMixedSampleRateAdaptiveness = preferences.allowAudioMixedSampleRateAdaptiveness;
		this.allowAudioMixedChannelCountAdaptiveness = preferences.allowAudioMixedChannelCountAdaptiveness;
		this.tunnelingEnabled = preferences.tunnelingEnabled;
		this.requiredSupport = preferences.requiredSupport;
		this.allowMultiTrack = preferences.allowMultiTrack;
		// Both arrays are stored by reference; this constructor makes no copy.
		this.selectionOverrides = preferences.selectionOverrides;
		this.rendererDisabled = preferences.rendererDisabled;
	}

}
