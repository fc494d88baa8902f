/*
 * Tracks one ad load for a SensorRecorder and turns its state into JSON. Listener callbacks fill
 * the fields as the load moves from IDLE to CALLBACK (ad response data arrives) to READY (a cached
 * entry arrives). Each callback first checks recorder.isActive, so nothing is stored or submitted
 * while the recorder is off. With SENSOR_CAPTURE on, the record is handed to the recorder on each
 * phase change; with it off, the record is handed over on the frame callback. toJson then reads
 * the collected state, and further flags decide which optional fields are written.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.DataParcel;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;


import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Collects the state of a single load and serializes it to JSON. */
public final class SensorRecord implements ReadyListener2, ResultListener3, CallbackListener {

        /** How far the load got: started, its ad config arrived (callback), its result is ready. */
        public enum Phase {
                IDLE, CALLBACK, READY
        }

        public final SensorRecorder recorder;
        public final String sessionId;
        public final String requestId;
        /**
         * Set to IDLE by the constructor; onCallback moves it to CALLBACK and onReady to READY.
         */
        public Phase phase;
        /**
         * Mode of the first response entry seen in onHeader; it stays 0 if that list was empty.
         */
        public int resultCode;
        /**
         * These start empty, so reportToJson leaves them out until onHeader supplies non-empty
         * values.
         */
        public String pageUrl = "";
        public String referrer = "";
        public String body = "";
        public JSONObject extras;
        /**
         * Set in onHeader when error tracking is on but the recorder reports no upload due; it is
         * written only under ERROR_TRACKING.
         */
        public boolean hasError;
        public boolean hasPayload;
        public boolean isSecure;
        // Callback data
        public AdResponseData pendingReport;
        /**
         * Set by onReady. toJson uses it only when pendingReport is null, so response data from
         * onCallback takes precedence.
         */
        public ParcelableInfo cachedEntry;

        public JSONObject toJson() throws JSONException {
                JSONObject root = new JSONObject();
                root.put(StringDecryptor.decrypt(""), phase);
                // The numeric result code is mapped to a key by SettingsPayload before it is
                // written.
                root.put(StringDecryptor.decrypt(""), SettingsPayload.keyFor(resultCode));
                // hasPayload/isSecure flags — gate on SENSOR_CAPTURE
                boolean captureEnabled = (boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SENSOR_CAPTURE);
                if (captureEnabled) {
                        root.put(StringDecryptor.decrypt(""), hasPayload);
                        // The secure flag is written only when a payload was seen.
                        if (hasPayload) {
                                root.put(StringDecryptor.decrypt(""), isSecure);
                        }
                }
                // Callback data
                JSONObject callbackJson = null;
                // pendingReport wins over cachedEntry; if neither applies, callbackJson stays null
                // when it is put.
                if (pendingReport != null) {
                        callbackJson = reportToJson(pendingReport);
                } else if (cachedEntry != null) {
                        if (cachedEntry.binder != null) {
                                // The cached entry's binder is cast to AdResponseData, so a binder
                                // of any other type throws ClassCastException here.
                                AdResponseData report = (AdResponseData) cachedEntry.binder;
                                callbackJson = reportToJson(report);
                                // When the report carries no images, the cached entry itself is
                                // serialized as a one-element image array.
                                if (report.images.isEmpty()) {
                                        JSONArray imgs = new JSONArray();
                                        imgs.put(entryToJson(cachedEntry));
                                        callbackJson.put(StringDecryptor.decrypt(""), imgs);
                                }
                        }
                }
                root.put(StringDecryptor.decrypt(""), callbackJson);
                return root;
        }

        /**
         * Serializes ad response data together with this record's header fields; flags decide
         * whether the session, error and per-image detail parts appear.
         */
        public JSONObject reportToJson(AdResponseData result) throws JSONException {
                JSONObject json = new JSONObject();
                json.put(StringDecryptor.decrypt(""), result.adUnit);
                json.put(StringDecryptor.decrypt(""), result.timestamp);
                json.put(StringDecryptor.decrypt(""), result.requestId);

                // Session data — gate on PARSE_BODY_JSON
                if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.PARSE_BODY_JSON)
                        && !TextUtils.isEmpty(result.sessionId)) {
                        String sd = result.sessionId;
                        Logger3.debug(StringDecryptor.decrypt("")
                                + sd);
                        // sessionId must hold JSON object text; malformed text throws
                        // JSONException out through toJson.
                        JSONObject sdJson = new JSONObject(sd);
                        json.put(StringDecryptor.decrypt(""), sdJson);
                }

                // Optional metadata
                if (!TextUtils.isEmpty(pageUrl))
                        json.put(StringDecryptor.decrypt(""), pageUrl);
                if (!TextUtils.isEmpty(referrer))
                        json.put(StringDecryptor.decrypt(""), referrer);
                if (!TextUtils.isEmpty(body))
                        json.put(StringDecryptor.decrypt(""), body);

                // Extras
                if (extras != null)
                        json.put(StringDecryptor.decrypt(""), extras);

                // Error — gate on ERROR_TRACKING
                if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ERROR_TRACKING))
                        json.put(StringDecryptor.decrypt(""), hasError);

                // Cached images
                JSONArray imgs = new JSONArray();
                // Unchecked cast: images is treated as a list of DataParcel, so elements of any
                // other type fail here.
                for (DataParcel img : (List<DataParcel>) result.images) {
                        JSONObject entry = new JSONObject();
                        entry.put(StringDecryptor.decrypt(""), img.id_);
                        entry.put(StringDecryptor.decrypt(""), img.timestamp);
                        if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ENTRY_DETAILS)) {
                                // Per-image extras are converted through the shared client config,
                                // and only when ENTRY_DETAILS is on.
                                JSONObject detailsJson = AnalyticsSession.INSTANCE.clientConfig.toJsonObject(img.extras);
                                entry.put(StringDecryptor.decrypt(""), detailsJson);
                        }
                        // Attachments go through entryToJson, which recurses through their parent
                        // entries.
                        entry.put(StringDecryptor.decrypt(""), img.attachment == null ? null : entryToJson(img.attachment));
                        imgs.put(entry);
                }
                json.put(StringDecryptor.decrypt(""), imgs);
                return json;
        }

        /**
         * Stores the context's response data. Under SENSOR_CAPTURE it hands this record to the
         * recorder at once, so the recorder can receive the same record again at READY.
         */
        @Override
        public void onCallback(EventDispatcher6 ctx) {
                if (!recorder.isActive()) return;
                pendingReport = ctx.store;
                phase = Phase.CALLBACK;
                if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SENSOR_CAPTURE))
                        recorder.addRecord(sessionId, this);
        }

        /**
         * Copies header details from the session pair; empty strings never replace values already
         * held.
         */
        @Override
        public void onHeader(SessionPair session) {
                if (!recorder.isActive()) return;

                // Result code from the first response entry
                if (!session.second.first.isEmpty())
                        resultCode = ((SettingsPayload) session.second.first.get(0)).mode;
                if (!TextUtils.isEmpty(session.second.second.url))
                        pageUrl = session.second.second.url;
                if (!TextUtils.isEmpty(session.second.second.title))
                        referrer = session.second.second.title;

                // Body and extras — gate on ERROR_TRACKING
                if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ERROR_TRACKING)) {
                        // When no upload is due, the record is only marked as having an error, and
                        // body, extras and byte counting are skipped.
                        if (!recorder.isUploadDue()) {
                                hasError = true;
                                return;
                        }
                        if (!TextUtils.isEmpty(session.second.second.id))
                                body = session.second.second.id;
                        if (session.second.second.json.length() > 0)
                                extras = session.second.second.json;
                        // Size is counted in characters of the extras' JSON text plus the body;
                        // for example, extras {"a":1} (7 chars) and body "abc" add 10.
                        long bytes = (extras != null) ? extras.toString().length() : 0;
                        if (!TextUtils.isEmpty(body))
                                bytes += body.length();
                        // byteCount is shared recorder state, and += is not atomic, so it is
                        // updated under the recorder's lock.
                        synchronized (recorder) {
                                recorder.byteCount += bytes;
                        }
                }
        }

        /**
         * This is the only path that submits the record when SENSOR_CAPTURE is off; with the flag
         * on, the phase callbacks submit it instead.
         */
        @Override
        public void onFrame(Request2 packet) {
                // Without SENSOR_CAPTURE the record is added here instead
                if (!(boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SENSOR_CAPTURE) && recorder.isActive())
                        recorder.addRecord(sessionId, this);
        }

        /**
         * Keeps the cached entry for toJson, which reads it only when no pendingReport has been
         * stored.
         */
        @Override
        public void onReady(ParcelableInfo data) {
                if (!recorder.isActive()) return;
                phase = Phase.READY;
                cachedEntry = data;
                if ((boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SENSOR_CAPTURE))
                        recorder.addRecord(sessionId, this);
        }

        /**
         * Takes the session id from the request; the recorder is kept for activity checks, record
         * submission and byte counting.
         */
        public SensorRecord(SensorRecorder mgr, SessionRequest session, String requestId) {
                this.recorder = mgr;
                this.requestId = requestId;
                this.sessionId = session.sessionId;
                this.resultCode = 0;
                this.phase = Phase.IDLE;
        }

        /**
         * Recursive: each parent is serialized the same way, so nesting depth follows the parent
         * chain, and a null parent ends it.
         */
        public static JSONObject entryToJson(ParcelableInfo entry) throws JSONException {
                JSONObject json = new JSONObject();
                json.put(StringDecryptor.decrypt(""), entry.label);
                json.put(StringDecryptor.decrypt(""), entry.level);
                json.put(StringDecryptor.decrypt(""), entry.title);
                json.put(StringDecryptor.decrypt(""), entry.parent == null ? null : entryToJson(entry.parent));
                return json;
        }
}
