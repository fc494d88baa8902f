/*
 * Turns a successful Bundle result into a queued upload. If the owning NetworkStateMapper is not
 * cancelled, it maps a string list in the bundle to RequestKind values and reads a ReportStatus
 * through the owner's stateMap from an int nested two bundles deep. It also builds a
 * SourceRegistrationSettings message from two more ints and sets the owner's lastState on the way.
 * The kinds, the settings and the status then go into a new SettingsUploader handed to the owner's
 * sink. A failure is only logged.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BundleResultHandler implements ResultCallback9 {
    /**
     * Supplies the cancellation check, stateMap, the lastState field written below, and the sink
     * that receives the uploader.
     */
    public final NetworkStateMapper owner;
    /**
     * Passed unchanged to each SettingsUploader this handler creates.
     */
    public final boolean enabled;

    @Override
    public final void onSuccess(Object obj) {
        NetworkStateMapper mapper = this.owner;
        Bundle bundle = (Bundle) obj;
        // A cancelled owner returns before anything is read, so lastState is not touched and
        // nothing is queued.
        if (mapper.isCancelled()) {
            return;
        }
        Object obj2 = bundle.get(StringDecryptor.decrypt(""));
        // A List or String[] is used as it is; any other value, including a missing key
        // (instanceof is false for null), yields an empty list.
        List list = obj2 instanceof List ? (List) obj2 : obj2 instanceof String[] ? Arrays.asList((String[]) obj2) : Collections.emptyList();
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Entries that are not strings, nulls included, are dropped, so a list holding a
            // string, an Integer and a null keeps only the string.
            if (next instanceof String) {
                arrayList.add((String) next);
            }
        }
        List unmodifiableList = Collections.unmodifiableList(arrayList);
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = unmodifiableList.iterator();
        while (true) {
            if (it2.hasNext()) {
                String str = (String) it2.next();
                // The start value matches none of cases 0 to 3, so a string that fails every check
                // falls to the default branch and adds UNSPECIFIED.
                char c = 65535;
                // The hash only picks a candidate; equals must also match, so a different string
                // with the same hash still ends as UNSPECIFIED.
                switch (str.hashCode()) {
                    case -1396342996:
                        if (str.equals(StringDecryptor.decrypt(""))) {
                            c = 0;
                            break;
                        }
                        break;
                    case -1052618729:
                        if (str.equals(StringDecryptor.decrypt(""))) {
                            c = 2;
                            break;
                        }
                        break;
                    case -239580146:
                        if (str.equals(StringDecryptor.decrypt(""))) {
                            c = 3;
                            break;
                        }
                        break;
                    case 604727084:
                        if (str.equals(StringDecryptor.decrypt(""))) {
                            c = 1;
                            break;
                        }
                        break;
                }
                // Each string adds exactly one RequestKind, so the result keeps the input order
                // and length, duplicates included.
                switch (c) {
                    case 0:
                        arrayList2.add(RequestKind.PRIMARY);
                        break;
                    case 1:
                        arrayList2.add(RequestKind.SECONDARY);
                        break;
                    case 2:
                        arrayList2.add(RequestKind.TERTIARY);
                        break;
                    case 3:
                        arrayList2.add(RequestKind.QUATERNARY);
                        break;
                    default:
                        arrayList2.add(RequestKind.UNSPECIFIED);
                        break;
                }
            } else {
                // A missing outer or inner bundle is replaced by an empty one, so getInt falls
                // back to -1, which is then looked up with ReportStatus.UNKNOWN as the default.
                Bundle outer = bundle.getBundle(StringDecryptor.decrypt(""));
                Bundle inner = (outer == null ? new Bundle() : outer).getBundle(StringDecryptor.decrypt(""));
                int i = (inner == null ? new Bundle() : inner).getInt(StringDecryptor.decrypt(""), -1);
                ReportStatus state = (ReportStatus) NetworkStateMapper.stateMap.get(i, ReportStatus.UNKNOWN);
                NetworkStateMapper stateOwner = this.owner;
                String decrypt = StringDecryptor.decrypt("");
                String decrypt2 = StringDecryptor.decrypt("");
                MessageBuilder2 newBuilder = SourceRegistrationSettings.newBuilder();
                // A missing first key gives -2, which takes the else branch below with count 1; a
                // missing second key gives 0, which lands in the default network class 1.
                int i2 = bundle.getInt(decrypt, -2);
                int i3 = bundle.getInt(decrypt2, 0);
                // -1 sets lastState 2 and leaves the builder empty: no count and no destination
                // type.
                if (-1 == i2) {
                    stateOwner.lastState = 2;
                } else {
                    stateOwner.lastState = 1;
                    int networkClass = 2;
                    // Count mapping: 0 gives 2, 1 gives 3, any other value gives 1.
                    if (i2 != 0) {
                        if (i2 == 1) {
                            newBuilder.setCount(3);
                        } else {
                            newBuilder.setCount(1);
                        }
                    } else {
                        newBuilder.setCount(2);
                    }
                    // Worked case: i2 = 1 and i3 = 13 give count 3 and destination type 5, while
                    // i3 = 7 keeps the preset 2 and i3 = 0 gives 1.
                    switch (i3) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                        case 16:
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            networkClass = 3;
                            break;
                        case 13:
                            networkClass = 5;
                            break;
                        default:
                            networkClass = 1;
                            break;
                    }
                    // Runs before the static setter writes straight into the builder's held
                    // message object.
                    newBuilder.ensureMutable();
                    SourceRegistrationSettings.setDestinationType((SourceRegistrationSettings) newBuilder.message, networkClass);
                }
                SourceRegistrationSettings sourceRegistrationSettings = (SourceRegistrationSettings) newBuilder.build();
                NetworkStateMapper queueOwner = this.owner;
                boolean z = this.enabled;
                // The handler passes itself along with its enabled flag; what the uploader does
                // with these happens inside SettingsUploader and the sink.
                SettingsUploader uploader = new SettingsUploader(this, z, arrayList2, sourceRegistrationSettings, state);
                queueOwner.sink.prepareDatabase(uploader);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Logs a fixed message only; the throwable is neither logged nor rethrown, and the owner's
        // state is not changed.
        Logger3.error(StringDecryptor.decrypt(""));
    }

    public BundleResultHandler(NetworkStateMapper mapper, boolean z) {
        this.enabled = z;
        this.owner = mapper;
    }
}
