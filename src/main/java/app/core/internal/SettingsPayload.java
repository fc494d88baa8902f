/*
 * Builds a read-only settings record from one JSON object streamed through an Android JsonReader.
 * The constructor reads the object's members once and matches each member name against a key
 * string returned by StringDecryptor.decrypt. It then hands the value to a typed reader: JsonUtils
 * for string lists and nested objects, ListParser for object lists, and the JsonResponse,
 * StringIntPair, ParcelableConfig, StatusInfo and VersionInfo types for structured values. Each
 * value first goes into a local that starts at a default, and the locals are copied into the final
 * fields only after endObject, so a parse that throws produces no instance. Names that match no
 * key are skipped, and so are four keys while Flags3.enabledFlag is off.
 */
package app.core.internal;

import android.os.Parcelable;
import android.util.JsonReader;

import androidx.annotation.Nullable;

import ads.banner.internal.VersionInfo;
import app.ads.browser.util.JsonUtils;
import app.listeners.StringDecryptor;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are public and final. A field keeps the constructor's default when its member is
 * missing from the JSON, and when a member appears more than once the last value read wins,
 * because each branch simply overwrites its local.
 */
public final class SettingsPayload {

	/**
	 * This and the other plain List fields hold what JsonUtils.readStringList or
	 * ListParser.readList returned, or Collections.emptyList() when the member is absent, so
	 * readers of these fields get an empty list rather than null.
	 */
	public final List entries;
	/**
	 * Holds 1 to 7 depending on which of seven decrypted names the member's text equals. It stays
	 * 0 when the member is absent or its text matches none of the names.
	 */
	public final int mode;
	public final List urls;
	public final List tags;
	public final List ids;
	/**
	 * Holds only 0, 1 or 3. Any other integer in the JSON, such as 2 or -1, is stored as 0.
	 */
	public final int flags;
	public final List labels;
	public final List names;
	public final List groups;
	public final String revision;
	public final String title;
	@Nullable
	public final StringIntPair banner;
	public final List slots;
	public final List regions;
	public final List sizes;
	public final List channels;
	/**
	 * Stored exactly as read, with no range check; 0 when absent.
	 */
	public final int retryCount;
	public final List trackers;
	@Nullable
	public final JsonResponse webConfig;
	public final List exclusions;
	public final List placements;
	public final String label;
	public final String region;
	public final String clickUrl;
	/**
	 * Holds the JSON text of a nested object (read as an object, then turned back into a string),
	 * not a plain string value; empty when absent.
	 */
	public final String description;
	public final ParcelableConfig preview;
	public final String category;
	public final boolean enabled;
	public final boolean visible;
	public final boolean muted;
	public final boolean autoplay;
	public final boolean repeat;
	public final boolean skippable;
	public final boolean locked;
	/**
	 * -1 when the member is absent or unrecognised. Otherwise 6 or 7, depending on which of two
	 * names the text matches, ignoring case.
	 */
	public final int orientation;
	public final int depth;
	public final boolean sticky;
	public final String format;
	/**
	 * Always set: built from the nested object when present, otherwise from a fresh empty
	 * JSONObject.
	 */
	public final ResultPayload geometry;
	public final boolean trusted;
	public final boolean cacheable;
	public final int priority;
	public final String locale;
	/**
	 * Defaults to -1 rather than 0, so a missing member can be told apart from a timeout read as
	 * 0.
	 */
	public final int timeout;
	public final String host;
	public final boolean compressed;
	/**
	 * Null when absent; when present its two parts come from optBoolean and optString, so missing
	 * inner keys give false and "".
	 */
	public final StatusInfo policy;
	@Nullable
	public final VersionInfo rewardQuota;
	public final String token;
	public final boolean active;
	public final String source;
	/**
	 * This field and campaign, bundle and store stay "" whenever Flags3.enabledFlag was off while
	 * the object was parsed, even if the JSON carried them.
	 */
	public final String partner;
	public final String campaign;
	public final String bundle;
	public final String store;
	public final boolean testMode;
	public final boolean optOut;
	@Nullable
	public final String redirect;
	public final boolean hidden;
	/**
	 * This field and blocklist default to EmptyItemList.EMPTY instead of Collections.emptyList().
	 */
	public final List ranks;
	public final boolean rewarded;
	public final String creative;
	public final String footer;
	public final String subtitle;
	public final boolean required;
	public final int version;
	public final List blocklist;
	public final String intro;
	/**
	 * The five JSONObject fields each default to their own new empty JSONObject per instance, not
	 * a shared one.
	 */
	public final JSONObject payload;
	public final JSONObject meta;
	public final JSONObject extra;
	public final JSONObject params;
	public final JSONObject debug;

	/**
	 * Maps an index to a key string by passing a per-case constant through
	 * StringDecryptor.decrypt. Indexes 1 to 7 each have their own constant, and every other index,
	 * including 0 and negatives, takes the default constant.
	 */
	public static String keyFor(int i) {
		String str;
		switch (i) {
			case 1: str = ""; break;
			case 2: str = ""; break;
			case 3: str = ""; break;
			case 4: str = ""; break;
			case 5: str = ""; break;
			case 6: str = ""; break;
			case 7: str = ""; break;
			default: str = "";
		}
		return StringDecryptor.decrypt(str);
	}

	/**
	 * Expects the reader to be positioned at the start of a JSON object, and leaves it just past
	 * that object's closing brace. Reader errors, wrong value types and JSONException from the
	 * nested parsers propagate to the caller.
	 */
	public SettingsPayload(JsonReader reader) throws IOException, JSONException {
		List entries = Collections.emptyList();
		List urls = Collections.emptyList();
		List tags = Collections.emptyList();
		List ids = Collections.emptyList();
		List labels = Collections.emptyList();
		List names = Collections.emptyList();
		List groups = Collections.emptyList();
		List slots = Collections.emptyList();
		List regions = Collections.emptyList();
		List sizes = Collections.emptyList();
		List channels = Collections.emptyList();
		List trackers = Collections.emptyList();
		List exclusions = Collections.emptyList();
		List placements = Collections.emptyList();
		JSONObject payload = new JSONObject();
		JSONObject meta = new JSONObject();
		JSONObject extra = new JSONObject();
		// Kept as raw JSON during the loop; it is turned into the geometry field only once, after
		// the object is fully read.
		JSONObject geometryJson = new JSONObject();
		JSONObject params = new JSONObject();
		JSONObject debug = new JSONObject();
		ReadOnlyListIterator sharedIterator = ImmutableList.EMPTY_ITERATOR;
		ImmutableList defaultList = EmptyItemList.EMPTY;
		// Throws if the next token does not begin an object, before any member is read.
		reader.beginObject();
		String label = "";
		String region = "";
		String clickUrl = "";
		String description = "";
		String category = "";
		String format = "";
		String locale = "";
		String host = "";
		String token = "";
		String source = "";
		String partner = "";
		String campaign = "";
		String bundle = "";
		String store = "";
		String creative = "";
		String footer = "";
		String subtitle = "";
		String intro = "";
		// ranks and blocklist start as the same empty instance. Each is replaced independently
		// when its own member appears.
		List ranks = defaultList;
		List blocklist = ranks;
		int mode = 0;
		int retryCount = 0;
		JsonResponse webConfig = null;
		ParcelableConfig preview = null;
		boolean enabled = false;
		boolean visible = false;
		boolean muted = false;
		boolean autoplay = false;
		boolean repeat = false;
		boolean skippable = false;
		boolean locked = false;
		int orientation = -1;
		int depth = 0;
		boolean sticky = false;
		boolean trusted = false;
		boolean cacheable = false;
		int priority = 0;
		int timeout = -1;
		boolean compressed = false;
		StatusInfo policy = null;
		VersionInfo rewardQuota = null;
		boolean active = false;
		boolean testMode = false;
		boolean optOut = false;
		String redirect = null;
		boolean hidden = false;
		boolean rewarded = false;
		boolean required = false;
		int version = 0;
		StringIntPair banner = null;
		int flags = 0;
		String title = "";
		String revision = "";
		// Each pass consumes exactly one name and exactly one value, through a branch, a skipValue
		// in the default case, or the skipValue after the switch. This keeps the reader aligned on
		// the next name.
		while (reader.hasNext()) {
			String name = reader.nextName();
			// Maps a null name to "" so the hashCode call below cannot throw; "" then matches no
			// case and is skipped.
			if (name == null) {
				name = "";
			}
			// Resolve the field name to the branch that parses its value.
			int key;
			lookup: {
				// Switches on the hash first and confirms with equals, because different names can
				// share a hash. A hash match whose equals fails breaks out of the switch and falls
				// through to key = -1. For example, a name with hash 3107 gets key 18 only if it
				// also equals that case's decrypted key.
				switch (name.hashCode()) {
					case -2138196627:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 59;
							break lookup;
						}
						break;
					case -1980587809:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 28;
							break lookup;
						}
						break;
					case -1965512151:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 41;
							break lookup;
						}
						break;
					case -1871425831:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 69;
							break lookup;
						}
						break;
					case -1843156475:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 70;
							break lookup;
						}
						break;
					case -1812055556:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 49;
							break lookup;
						}
						break;
					case -1785028569:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 72;
							break lookup;
						}
						break;
					case -1776946669:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 57;
							break lookup;
						}
						break;
					case -1662989631:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 53;
							break lookup;
						}
						break;
					case -1620470467:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 47;
							break lookup;
						}
						break;
					case -1550155393:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 13;
							break lookup;
						}
						break;
					case -1440104884:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 35;
							break lookup;
						}
						break;
					case -1439500848:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 37;
							break lookup;
						}
						break;
					case -1428969291:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 39;
							break lookup;
						}
						break;
					case -1406227629:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 67;
							break lookup;
						}
						break;
					case -1403779768:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 44;
							break lookup;
						}
						break;
					case -1375413093:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 54;
							break lookup;
						}
						break;
					case -1360811658:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 19;
							break lookup;
						}
						break;
					case -1306015996:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 20;
							break lookup;
						}
						break;
					case -1303332046:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 34;
							break lookup;
						}
						break;
					case -1289032093:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 29;
							break lookup;
						}
						break;
					case -1240082064:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 51;
							break lookup;
						}
						break;
					case -1234181075:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 30;
							break lookup;
						}
						break;
					case -1168140544:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 14;
							break lookup;
						}
						break;
					case -1152230954:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 1;
							break lookup;
						}
						break;
					case -1146534047:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 43;
							break lookup;
						}
						break;
					case -1115838944:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 12;
							break lookup;
						}
						break;
					case -1081936678:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 21;
							break lookup;
						}
						break;
					case -1078050970:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 8;
							break lookup;
						}
						break;
					case -1051269058:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 25;
							break lookup;
						}
						break;
					case -982608540:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 10;
							break lookup;
						}
						break;
					case -972056451:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 60;
							break lookup;
						}
						break;
					case -776859333:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 2;
							break lookup;
						}
						break;
					case -570101180:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 73;
							break lookup;
						}
						break;
					case -544216775:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 26;
							break lookup;
						}
						break;
					case -437057161:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 3;
							break lookup;
						}
						break;
					case -404433734:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 62;
							break lookup;
						}
						break;
					case -404326515:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 38;
							break lookup;
						}
						break;
					case -397704715:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 45;
							break lookup;
						}
						break;
					case -388807511:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 64;
							break lookup;
						}
						break;
					case -369773488:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 50;
							break lookup;
						}
						break;
					case -213449460:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 65;
							break lookup;
						}
						break;
					case -213424028:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 46;
							break lookup;
						}
						break;
					case -180214626:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 63;
							break lookup;
						}
						break;
					case -154616268:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 61;
							break lookup;
						}
						break;
					case -29338502:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 32;
							break lookup;
						}
						break;
					case 3107:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 18;
							break lookup;
						}
						break;
					case 3355:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 23;
							break lookup;
						}
						break;
					case 3076010:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 22;
							break lookup;
						}
						break;
					case 37109963:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 68;
							break lookup;
						}
						break;
					case 63195984:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 33;
							break lookup;
						}
						break;
					case 107433883:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 24;
							break lookup;
						}
						break;
					case 230323073:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 4;
							break lookup;
						}
						break;
					case 418392395:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 36;
							break lookup;
						}
						break;
					case 542250332:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 71;
							break lookup;
						}
						break;
					case 549176928:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 16;
							break lookup;
						}
						break;
					case 597473788:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 27;
							break lookup;
						}
						break;
					case 754887508:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 17;
							break lookup;
						}
						break;
					case 791122864:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 5;
							break lookup;
						}
						break;
					case 1010584092:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 9;
							break lookup;
						}
						break;
					case 1100650276:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 11;
							break lookup;
						}
						break;
					case 1141602460:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 56;
							break lookup;
						}
						break;
					case 1186014765:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 66;
							break lookup;
						}
						break;
					case 1321720943:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 31;
							break lookup;
						}
						break;
					case 1437255331:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 58;
							break lookup;
						}
						break;
					case 1637553475:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 40;
							break lookup;
						}
						break;
					case 1638957285:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 6;
							break lookup;
						}
						break;
					case 1686319423:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 55;
							break lookup;
						}
						break;
					case 1688341040:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 7;
							break lookup;
						}
						break;
					case 1799285870:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 48;
							break lookup;
						}
						break;
					case 1839650832:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 0;
							break lookup;
						}
						break;
					case 1875425491:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 42;
							break lookup;
						}
						break;
					case 2068142375:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 52;
							break lookup;
						}
						break;
					case 2072888499:
						if (name.equals(StringDecryptor.decrypt(""))) {
							key = 15;
							break lookup;
						}
						break;
					default:
						break;
				}
				// Reached only when no case matched, because every successful match leaves the
				// labelled block with break lookup and skips this assignment.
				key = -1;
			}
			// A branch that handles its value ends with continue and goes straight to the next
			// member. Only the flag-gated branches can break instead, and they then reach the
			// skipValue after the switch.
			switch (key) {
				case 0:
					entries = JsonUtils.readStringList(reader);
					continue;
				case 1: {
					// Compared with equals, so case matters here, unlike the orientation names.
					// For example, text equal to the third decrypted name gives mode 3, while the
					// same text in other letter case gives 0.
					String modeName = reader.nextString();
					if (StringDecryptor.decrypt("").equals(modeName)) {
						mode = 1;
					} else if (StringDecryptor.decrypt("").equals(modeName)) {
						mode = 2;
					} else if (StringDecryptor.decrypt("").equals(modeName)) {
						mode = 3;
					} else if (StringDecryptor.decrypt("").equals(modeName)) {
						mode = 4;
					} else if (StringDecryptor.decrypt("").equals(modeName)) {
						mode = 5;
					} else if (StringDecryptor.decrypt("").equals(modeName)) {
						mode = 6;
					} else {
						// The seventh name gives 7, and anything else, including "", resets mode
						// to 0 even if an earlier duplicate member had set it.
						mode = StringDecryptor.decrypt("").equals(modeName) ? 7 : 0;
					}
					continue;
				}
				case 2:
					urls = JsonUtils.readStringList(reader);
					continue;
				case 3:
					tags = JsonUtils.readStringList(reader);
					continue;
				case 4:
					ids = JsonUtils.readStringList(reader);
					continue;
				case 5: {
					// JsonReader.nextInt also accepts a quoted integer, but throws if the value
					// cannot be read as an int, for example 1.5.
					int nextInt = reader.nextInt();
					if (nextInt == 0 || nextInt == 1 || nextInt == 3) {
						flags = nextInt;
					} else {
						flags = 0;
					}
					continue;
				}
				case 6:
					labels = JsonUtils.readStringList(reader);
					continue;
				case 7:
					names = JsonUtils.readStringList(reader);
					continue;
				case 8:
					groups = JsonUtils.readStringList(reader);
					continue;
				case 9:
					// JsonReader.nextString also accepts a number and returns its text, but throws
					// on objects, arrays, booleans and null.
					revision = reader.nextString();
					continue;
				case 10:
					title = reader.nextString();
					continue;
				case 11:
					// readJsonArray consumes the whole array from the reader before
					// StringIntPair.fromJson sees it.
					banner = StringIntPair.fromJson(JsonUtils.readJsonArray(reader));
					continue;
				case 12:
					slots = JsonUtils.readStringList(reader);
					continue;
				case 13:
					regions = JsonUtils.readStringList(reader);
					continue;
				case 14:
					sizes = JsonUtils.readStringList(reader);
					continue;
				case 15:
					channels = JsonUtils.readStringList(reader);
					continue;
				case 16:
					retryCount = reader.nextInt();
					continue;
				case 17:
					// ListParser.readList consumes the whole array from the reader itself, like
					// readStringList does for string lists.
					trackers = ListParser.readList(reader);
					continue;
				case 18:
					// The constructor receives the reader positioned at the value, so it has to
					// consume that value completely for the loop to find the next name.
					webConfig = new JsonResponse(reader);
					continue;
				case 19:
					placements = ListParser.readList(reader);
					continue;
				case 20:
					exclusions = JsonUtils.readStringList(reader);
					continue;
				case 21:
					label = reader.nextString();
					continue;
				case 22:
					payload = JsonUtils.readJsonObject(reader);
					continue;
				case 23:
					region = reader.nextString();
					continue;
				case 24:
					clickUrl = reader.nextString();
					continue;
				case 25:
					// The object is parsed and then serialised again, so its member order and
					// spacing follow JSONObject.toString, not the input text.
					description = JsonUtils.readJsonObject(reader).toString();
					continue;
				case 26: {
					// Every inner value is read with an opt* getter and a default, so missing keys
					// give "" or false instead of throwing. The two lists pass whatever
					// optJSONArray returns (null for a missing key) to jsonArrayToList with a null
					// fallback.
					JSONObject previewJson = JsonUtils.readJsonObject(reader);
					Parcelable.Creator<ParcelableConfig> creator = ParcelableConfig.CREATOR;
					String secondFlagKey = StringDecryptor.decrypt("");
					String listKey = StringDecryptor.decrypt("");
					String firstFlagKey = StringDecryptor.decrypt("");
					String secondTextKey = StringDecryptor.decrypt("");
					String firstText = previewJson.optString(StringDecryptor.decrypt(""), "");
					String secondText = previewJson.optString(secondTextKey, "");
					boolean firstFlag = previewJson.optBoolean(firstFlagKey, false);
					boolean secondFlag = previewJson.optBoolean(secondFlagKey, false);
					List firstList = JsonUtils.jsonArrayToList(previewJson.optJSONArray(listKey), null);
					List secondList = JsonUtils.jsonArrayToList(previewJson.optJSONArray(StringDecryptor.decrypt("")), null);
					String fourthFlagKey = StringDecryptor.decrypt("");
					// The arguments go in this order: first text, second text, first flag, second
					// flag, first list, a third flag looked up inline, a fourth flag read through
					// fourthFlagKey, and second list.
					preview = new ParcelableConfig(firstText, secondText, firstFlag, secondFlag, firstList, previewJson.optBoolean(StringDecryptor.decrypt(""), false), previewJson.optBoolean(fourthFlagKey, false), secondList);
					continue;
				}
				case 27:
					category = reader.nextString();
					continue;
				case 28:
					meta = JsonUtils.readJsonObject(reader);
					continue;
				case 29:
					extra = JsonUtils.readJsonObject(reader);
					continue;
				case 30:
					// nextBoolean and the other boolean branches throw if the value is not a JSON
					// boolean. A quoted "true" is one example, and it ends the whole parse.
					enabled = reader.nextBoolean();
					continue;
				case 31:
					visible = reader.nextBoolean();
					continue;
				case 32:
					muted = reader.nextBoolean();
					continue;
				case 33:
					autoplay = reader.nextBoolean();
					continue;
				case 34:
					repeat = reader.nextBoolean();
					continue;
				case 35:
					skippable = reader.nextBoolean();
					continue;
				case 36:
					locked = reader.nextBoolean();
					continue;
				case 37: {
					String orientationName = reader.nextString();
					// Compared with equalsIgnoreCase, so text differing only in letter case still
					// selects 6 or 7. Any other text resets orientation to -1.
					if (StringDecryptor.decrypt("").equalsIgnoreCase(orientationName)) {
						orientation = 6;
					} else if (StringDecryptor.decrypt("").equalsIgnoreCase(orientationName)) {
						orientation = 7;
					} else {
						orientation = -1;
					}
					continue;
				}
				case 38:
					depth = reader.nextInt();
					continue;
				case 39:
					sticky = reader.nextBoolean();
					continue;
				case 40:
					format = reader.nextString();
					continue;
				case 41:
					// Only the raw object is stored here, and a later duplicate member replaces it
					// before conversion.
					geometryJson = JsonUtils.readJsonObject(reader);
					continue;
				case 42:
					trusted = reader.nextBoolean();
					continue;
				case 43:
					cacheable = reader.nextBoolean();
					continue;
				case 44:
					priority = reader.nextInt();
					continue;
				case 45:
					// Overwrites the -1 default with whatever integer is read, including 0 or
					// other negatives.
					timeout = reader.nextInt();
					continue;
				case 46:
					locale = reader.nextString();
					continue;
				case 47:
					host = reader.nextString();
					continue;
				case 48:
					compressed = reader.nextBoolean();
					continue;
				case 49: {
					// A missing or mistyped inner key falls back to false or "", so a policy
					// object is still built from an empty {}.
					JSONObject policyJson = JsonUtils.readJsonObject(reader);
					policy = new StatusInfo(policyJson.optBoolean(StringDecryptor.decrypt(""), false), policyJson.optString(StringDecryptor.decrypt(""), ""));
					continue;
				}
				case 50:
					// The value is read and ignored.
					reader.nextBoolean();
					continue;
				case 51: {
					// getInt, getString and getLong throw JSONException when a key is missing or
					// cannot be converted. That aborts the whole constructor, not just this field.
					JSONObject quotaJson = JsonUtils.readJsonObject(reader);
					Parcelable.Creator<VersionInfo> creator = VersionInfo.CREATOR;
					String longKey = StringDecryptor.decrypt("");
					String textKey = StringDecryptor.decrypt("");
					String secondIntKey = StringDecryptor.decrypt("");
					int firstInt = quotaJson.getInt(StringDecryptor.decrypt(""));
					int secondInt = quotaJson.getInt(secondIntKey);
					String text = quotaJson.getString(textKey);
					// Read with getLong, so values beyond the int range are kept here, unlike the
					// two int values above.
					long number = quotaJson.getLong(longKey);
					rewardQuota = new VersionInfo(firstInt, secondInt, text, number);
					continue;
				}
				case 52:
					token = reader.nextString();
					continue;
				case 53:
					active = reader.nextBoolean();
					continue;
				case 54:
					params = JsonUtils.readJsonObject(reader);
					continue;
				case 55:
					source = reader.nextString();
					continue;
				case 56:
					subtitle = reader.nextString();
					continue;
				// The next four values are only read while the flag is on; otherwise they are skipped.
				case 57:
					// The flag is read each time one of these members appears. When it is off,
					// break leads to the skipValue after the switch, so the value is still
					// consumed and the field keeps "".
					if ((Boolean) Flags3.enabledFlag.getValue()) {
						partner = reader.nextString();
						continue;
					}
					break;
				case 58:
					if ((Boolean) Flags3.enabledFlag.getValue()) {
						campaign = reader.nextString();
						continue;
					}
					break;
				case 59:
					if ((Boolean) Flags3.enabledFlag.getValue()) {
						bundle = reader.nextString();
						continue;
					}
					break;
				case 60:
					if ((Boolean) Flags3.enabledFlag.getValue()) {
						store = reader.nextString();
						continue;
					}
					break;
				case 61:
					testMode = reader.nextBoolean();
					continue;
				case 62:
					debug = JsonUtils.readJsonObject(reader);
					continue;
				case 63:
					optOut = reader.nextBoolean();
					continue;
				case 64:
					// Replaces the null default. A member that is absent leaves redirect null,
					// while the other string fields fall back to "".
					redirect = reader.nextString();
					continue;
				case 65:
					hidden = reader.nextBoolean();
					continue;
				case 66:
					// Replaces the shared empty default for ranks only; blocklist keeps its own
					// value.
					ranks = JsonUtils.readStringList(reader);
					continue;
				case 67:
					rewarded = reader.nextBoolean();
					continue;
				case 68:
					creative = reader.nextString();
					continue;
				case 69:
					footer = reader.nextString();
					continue;
				case 70:
					required = reader.nextBoolean();
					continue;
				case 71:
					version = reader.nextInt();
					continue;
				case 72:
					intro = reader.nextString();
					continue;
				case 73:
					blocklist = JsonUtils.readStringList(reader);
					continue;
				default:
					// Covers key -1, meaning unknown names and hash-matched names that failed
					// equals. skipValue consumes nested objects and arrays whole.
					reader.skipValue();
					continue;
			}
			// Reached only from the flag-gated branches while the flag is off. Skipping the value
			// keeps the reader on the next name.
			reader.skipValue();
		}
		// Consumes the closing brace, and throws if members remain unread, which cannot happen
		// once hasNext has returned false.
		reader.endObject();
		// Fields are assigned only after the whole object has parsed, so every final field gets
		// exactly one value per constructed instance.
		this.entries = entries;
		this.mode = mode;
		this.urls = urls;
		this.tags = tags;
		this.ids = ids;
		this.flags = flags;
		this.labels = labels;
		this.names = names;
		this.groups = groups;
		this.revision = revision;
		this.title = title;
		this.banner = banner;
		this.slots = slots;
		this.regions = regions;
		this.sizes = sizes;
		this.channels = channels;
		this.retryCount = retryCount;
		this.trackers = trackers;
		this.webConfig = webConfig;
		this.exclusions = exclusions;
		this.placements = placements;
		this.label = label;
		this.payload = payload;
		this.region = region;
		this.clickUrl = clickUrl;
		this.description = description;
		this.preview = preview;
		this.category = category;
		this.meta = meta;
		this.extra = extra;
		this.enabled = enabled;
		this.visible = visible;
		this.muted = muted;
		this.autoplay = autoplay;
		this.repeat = repeat;
		this.skippable = skippable;
		this.locked = locked;
		this.orientation = orientation;
		this.depth = depth;
		this.sticky = sticky;
		this.format = format;
		// The conversion happens here, after the loop, so ResultPayload always receives an object,
		// the parsed one or the empty default.
		this.geometry = new ResultPayload(geometryJson);
		this.trusted = trusted;
		this.cacheable = cacheable;
		this.priority = priority;
		this.locale = locale;
		this.timeout = timeout;
		this.host = host;
		this.compressed = compressed;
		this.policy = policy;
		this.rewardQuota = rewardQuota;
		this.token = token;
		this.active = active;
		this.params = params;
		this.source = source;
		this.partner = partner;
		this.campaign = campaign;
		this.bundle = bundle;
		this.store = store;
		this.testMode = testMode;
		this.debug = debug;
		this.optOut = optOut;
		this.redirect = redirect;
		this.hidden = hidden;
		// ranks and blocklist may still refer to the same empty instance when neither member was
		// present.
		this.ranks = ranks;
		this.rewarded = rewarded;
		this.creative = creative;
		this.footer = footer;
		this.subtitle = subtitle;
		this.required = required;
		this.version = version;
		this.blocklist = blocklist;
		this.intro = intro;
	}
}
