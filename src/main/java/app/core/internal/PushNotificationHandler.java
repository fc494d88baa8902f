/*
 * Runs a notification-permission and push-notification flow: it prompts the user, posts a
 * notification built from a ShareAction, and handles the intents that a tap or a dismissal fires.
 * promptPermission stores msgId and msgType, and the dialog, permission-result and scheduling
 * steps that follow read them, so it has to run first. contentCache holds per-message text and an
 * icon, keyed by message id. Outcomes are reported through sendReport, which encodes a payload by
 * one of two paths depending on a flag and stores it as a LogEntry through dbHelper. The
 * notification's pending intents carry an action, a message id and an extra back into
 * handleIntent, which may start an activity, reports the result and then clears the stored row.
 */
package app.core.internal;


import static app.listeners.StringDecryptor.decrypt;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import ads.overlay.OverlayActivity;
import app.share.parcel.ShareAction;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.ServiceCallbacks;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

public final class PushNotificationHandler extends IntentStubBase {

    /**
     * Set by promptPermission from the holder's source and passed with msgId to the scheduling
     * service; null until promptPermission has run.
     */
    public String msgType;
    /**
     * Message id for the current prompt, set in promptPermission. checkPermission, the dialog
     * methods and every report they send use it, so it is null if those run before a prompt.
     */
    public String msgId;
    public final ConfigEditor payloadFactory;
    public final Context appContext;
    @VisibleForTesting
    public final Map contentCache = new HashMap();
    public final UrlChecker listener;
    public final CacheDbHelper dbHelper;
    public final ResultCallback10 requestSender;


    @VisibleForTesting
    public static final PendingIntent buildPendingIntent(final Context context, final String action, final String messageId, final String extra) {
        final Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(decrypt(""), action);
        intent.putExtra(decrypt(""), messageId);
        intent.putExtra(decrypt(""), extra);
        // Only on API 29 and above, and only for one specific action, does the intent target an
        // activity. Every other case falls through to the service branch below with its own flag
        // set.
        if (Build.VERSION.SDK_INT >= 29 && action.equals(decrypt(""))) {
            intent.setClassName(context, decrypt(""));
            return PendingIntent.getActivity(context, 0, PendingIntentCompat.sanitizeForPendingIntent(
                    intent, 201326592, 0), 201326592);
        }
        intent.setClassName(context, decrypt(""));
        final int flags = 0x40000000 | PendingIntentCompat.FLAG_IMMUTABLE;
        return PendingIntent.getService(context, 0, PendingIntentCompat.sanitizeForPendingIntent(
                intent, flags, 0), flags);
    }

    /**
     * Returns the fallback only when the container has no Resources. If Resources exist but the id
     * is missing, getString throws Resources.NotFoundException instead of falling back.
     */
    public static String getStringRes(int resId, String fallback) {
        final Resources resources = AppContainer.INSTANCE.appState.getResources();
        if (resources == null) {
            return fallback;
        }
        return resources.getString(resId);
    }

    /**
     * Static, so the handler and callers without an instance share one reporting path. The
     * foreground check picks one of two encoded state strings. The payload holds the message id,
     * that state, the current wall time and every caller entry. The result is stored as a LogEntry
     * of type 2 through dbHelper.runOnDatabase.
     */
    public static void sendReport(final Context context, final ConfigEditor worker, final ResultCallback10 requestSender, final CacheDbHelper dbHelper, final String messageId, final String event, final Map map) {
        final AppContainer container = AppContainer.INSTANCE;
        String encodedState;
        if (BrowserUtils.isAppForeground(context)) {
            encodedState = "";
        } else {
            encodedState = "";
        }
        final String appState = decrypt(encodedState);
        final PrefValue flagKey = Flags3.flagKey;
        String payload;
        // The TimingRecorder path runs when the flag is set or when no ConfigEditor was supplied.
        // Here the event names the recorder's source rather than being stored as a property.
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(flagKey) || worker == null) {
            final TimingRecorder withSource = TimingRecorder.withSource(event);
            withSource.properties.put(decrypt(""), messageId);
            withSource.properties.put(decrypt(""), appState);
            withSource.properties.put(decrypt(""), String.valueOf(container.timeSource.wallTimeMillis()));
            // Caller entries are put after the fixed keys, so a caller key equal to a fixed key
            // replaces its value. Keys and values must be Strings or the casts throw
            // ClassCastException.
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final String key = (String) entry.getKey();
                final String value = (String) entry.getValue();
                withSource.properties.put(key, value);
            }
            payload = requestSender.describe(withSource);
        }
        else {
            // The editor path stores the event as a parameter alongside the same fixed fields and
            // encodes the whole map with the worker's configured encoder.
            final ConfigTransaction transaction = worker.beginEdit();
            transaction.params.put(decrypt(""), messageId);
            transaction.params.put(decrypt(""), event);
            transaction.params.put(decrypt(""), appState);
            transaction.params.put(decrypt(""), String.valueOf(container.timeSource.wallTimeMillis()));
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final String key = (String) entry.getKey();
                final String value = (String) entry.getValue();
                transaction.params.put(key, value);
            }
            payload = transaction.worker.config.encoder.encode((Map) transaction.params);
        }
        // Wall time is read again here, so the record's timestamp can differ slightly from the one
        // inside the payload.
        final LogEntry record = new LogEntry(AppContainer.INSTANCE.timeSource.wallTimeMillis(), messageId, payload, 2);
        dbHelper.runOnDatabase(new RecordInserter(dbHelper, record));
    }

    @Override
    public final void promptPermission(final IObjectWrapper wrappedHolder) {
        final ActivityHolder holder = (ActivityHolder) ObjectWrapper.unwrap(wrappedHolder);
        final Activity activity = holder.getActivity();
        final OverlayActivity overlay = holder.getConfig();
        this.msgId = holder.getSessionId();
        this.msgType = holder.getSource();
        final PrefValue flagKey = Flags3.flagKey2;
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(flagKey)) {
            this.showRationaleDialog(activity, overlay);
        }
        else {
            this.sendRecord(this.msgId, decrypt(""), new HashMap());
            AppContainer.INSTANCE.browserUtils.createAlertDialogBuilder(activity)
                    .setTitle(getStringRes(2131820792, decrypt("")))
                    .setMessage(getStringRes(2131820791, decrypt("")))
                    .setPositiveButton(getStringRes(2131820789, decrypt("")), new DialogClickListener(this, activity, overlay))
                    .setNegativeButton(getStringRes(2131820790, decrypt("")), new ResetDialogClickListener(this, overlay))
                    .setOnCancelListener(new CancelDialogListener(this, overlay)).create().show();
        }
    }

    /**
     * Asks the remote service to schedule the current message, passing the cached subtitle, or an
     * empty one when nothing is cached. If that returns false it tries validateCaller. A
     * RemoteException is logged and leaves scheduled false. Then the message id is queued in the
     * local database and a report is sent. If the first call throws, validateCaller is not
     * attempted.
     */
    public final void checkPermission() {
        boolean scheduled = false;
        try {
            final BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
            final ServiceCallbacks service = BrowserUtils.getServiceInterface(this.appContext);
            final IObjectWrapper objectWrapper = ObjectWrapper.wrap(this.appContext);
            final MessageContent content = (MessageContent) this.contentCache.get(this.msgId);
            final ShareAction shareAction = new ShareAction(this.msgType, this.msgId, content != null ? content.getSubtitle() : "");
            scheduled = service.checkPermission(objectWrapper, shareAction);
            if (!scheduled) {
                scheduled = service.validateCaller(ObjectWrapper.wrap(this.appContext), this.msgType, this.msgId);
            }
        } catch (RemoteException ex) {
            Logger3.warnWithThrowable(decrypt(""), (Throwable) ex);
        }
        if (!scheduled) {
            this.dbHelper.enqueue(this.msgId);
            this.sendRecord(this.msgId, decrypt(""), new HashMap());
        }
    }

    /**
     * Instance shortcut for sendReport using this handler's context, editor, sender and database
     * helper.
     */
    public final void sendRecord(final String messageId, final String event, final Map map) {
        sendReport(this.appContext, this.payloadFactory, this.requestSender, this.dbHelper, messageId, event, map);
    }

    @Override
    public final void showNotification(final IObjectWrapper wrappedContext, final ShareAction shareAction) {
        final Context context = (Context) ObjectWrapper.unwrap(wrappedContext);
        final String setupId = decrypt("");
        final String setupLabel = decrypt("");
        final String text = shareAction.text;
        final String title = shareAction.title;
        final String subject = shareAction.subject;
        AppContainer.INSTANCE.themeProvider.createNotificationChannel(context, setupId, setupLabel);
        // One pending intent is used as the content (tap) intent and one as the delete intent.
        // Each has its own action, so handleIntent can tell a tap from a dismissal.
        final PendingIntent pendingIntent = buildPendingIntent(context, decrypt(""), title, text);
        final PendingIntent pendingIntent2 = buildPendingIntent(context, decrypt(""), title, text);
        final NotificationCompat.Builder setContentTitle = new NotificationCompat.Builder(context, decrypt("")).setContentTitle(getStringRes(2131820788, decrypt("")));
        final NotificationCompat.Builder setAutoCancel = setContentTitle.setAutoCancel(true);
        final NotificationCompat.Builder setDeleteIntent = setAutoCancel.setDeleteIntent(pendingIntent2);
        final NotificationCompat.Builder setContentIntent = setDeleteIntent.setContentIntent(pendingIntent);
        final NotificationCompat.Builder setSmallIcon = setContentIntent.setSmallIcon(context.getApplicationInfo().icon);
        // Priority comes from a flag value cast to int. The small icon is set twice to the same
        // application icon, so the second call changes nothing.
        final NotificationCompat.Builder setPriority = setSmallIcon.setPriority((int) ParcelHolder.instance.parcelHelpers.get(Flags3.flagKey3));
        final NotificationCompat.Builder setSmallIcon2 = setPriority.setSmallIcon(context.getApplicationInfo().icon);
        Bitmap largeIcon = null;
        final PrefValue flagKey = Flags3.flagKey4;
        // The labelled block lets an empty subject skip the download. The image is fetched
        // synchronously over the URL connection. An IOException, or data BitmapFactory cannot
        // decode (it returns null), leaves the notification without a picture.
        Label_0247: {
            if ((boolean) ParcelHolder.instance.parcelHelpers.get(flagKey)) {
                if (subject.isEmpty()) {
                    break Label_0247;
                }
                try {
                    largeIcon = BitmapFactory.decodeStream(new URL(subject).openConnection().getInputStream());
                }
                catch (IOException ex) {
                    largeIcon = null;
                }
            }
        }
        if (largeIcon != null) {
            try {
                setSmallIcon2.setLargeIcon(largeIcon);
                // The expanded big-picture view passes null to bigLargeIcon, so the large icon
                // shows only in the collapsed view.
                setSmallIcon2.setStyle((NotificationCompat.Style)new NotificationCompat.BigPictureStyle().bigPicture(largeIcon).bigLargeIcon((Bitmap)null));
            }
            catch (Resources.NotFoundException ex2) {}
        }
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(decrypt(""));
        final HashMap hashMap = new HashMap();
        String s;
        try {
            // Posts with the title as tag and a fixed id, so a later notification with the same
            // title replaces this one. An IllegalArgumentException is not rethrown. Its message
            // goes into the report map, and the event chosen by the try or catch is reported
            // against the title.
            notificationManager.notify(title, 54321, setSmallIcon2.build());
            s = "";
        } catch (IllegalArgumentException ex3) {
            hashMap.put(decrypt(""), ex3.getMessage());
            s = "";
        }
        this.sendRecord(title, decrypt(s), hashMap);
    }

    @Override
    public final void handleIntent(final Intent intent) {
        final String stringExtra = intent.getStringExtra(decrypt(""));
        if (stringExtra.equals(decrypt("")) || stringExtra.equals(decrypt(""))) {
            final String stringExtra2 = intent.getStringExtra(decrypt(""));
            final String stringExtra3 = intent.getStringExtra(decrypt(""));
            final Context appContext = this.appContext;
            final boolean foreground = BrowserUtils.isAppForeground(appContext);
            final HashMap hashMap = new HashMap();
            // 1: clean up on the executor, 2: clean up right away
            int cleanupMode = 2;
            recordResult: {
                String resultKey;
                String resultValue;
                // Only the launch action tries to start something. It prefers the package's launch
                // intent when the target names an installed package. Otherwise it builds an intent
                // with a fixed action and the target parsed as a URI.
                if (stringExtra.equals(decrypt(""))) {
                    hashMap.put(decrypt(""), decrypt(""));
                    if (foreground) {
                        // Deferred cleanup is chosen only for the launch action while the app is
                        // in the foreground. Every other path deletes the row at once.
                        cleanupMode = 1;
                    }
                    final String s2 = String.valueOf(Build.VERSION.SDK_INT);
                    hashMap.put(decrypt(""), s2);
                    hashMap.put(decrypt(""), String.valueOf(stringExtra3.startsWith(decrypt(""))));
                    try {
                        final Intent launchIntentForPackage = this.appContext.getPackageManager().getLaunchIntentForPackage(stringExtra3);
                        Intent setData;
                        if (launchIntentForPackage == null) {
                            setData = new Intent(decrypt(""));
                            setData.setData(Uri.parse(stringExtra3));
                        }
                        else {
                            setData = launchIntentForPackage;
                        }
                        // The flag is added because startActivity is called on the application
                        // context rather than an Activity.
                        setData.addFlags(268435456);
                        this.appContext.startActivity(setData);
                        hashMap.put(decrypt(""), decrypt(""));
                        // Leaving the labelled block skips the shared put below, so the success
                        // entry stays the only result entry.
                        break recordResult;
                    }
                    catch (ActivityNotFoundException ex) {
                        // A failed launch falls through to record its own failure key and value
                        // instead of throwing.
                        resultKey = decrypt("");
                        resultValue = decrypt("");
                    }
                }
                else {
                    resultKey = decrypt("");
                    resultValue = decrypt("");
                }
                hashMap.put(resultKey, resultValue);
            }
            this.sendRecord(stringExtra2, decrypt(""), hashMap);
            SQLiteDatabase writableDatabase;
            try {
                // If the database cannot be opened, the error is logged and the method returns.
                // The report has already been sent, but the row is neither deleted nor handed to
                // the executor.
                writableDatabase = this.dbHelper.getWritableDatabase();
            }
            catch (SQLiteException ex2) {
                Logger3.error(decrypt("").concat(ex2.toString()));
                return;
            }
            if (cleanupMode == 1) {
                final CacheDbHelper helper = this.dbHelper;
                final UrlChecker checker = this.listener;
                // PendingUpdateTask gets the open database, the message id and the UrlChecker and
                // runs on the helper's executor instead of the calling thread.
                final PendingUpdateTask runnable = new PendingUpdateTask(writableDatabase, stringExtra2, checker);
                helper.executor.execute(runnable);
            }
            else {
                CacheDbHelper.deleteByKey(writableDatabase, stringExtra2);
            }
        }
    }

    @VisibleForTesting
    public PushNotificationHandler(final Context appContext, final CacheDbHelper dbHelper, final UrlChecker listener, final ConfigEditor payloadFactory, final ResultCallback10 requestSender) {
        this.appContext = appContext;
        this.payloadFactory = payloadFactory;
        this.listener = listener;
        this.dbHelper = dbHelper;
        this.requestSender = requestSender;
    }

    @Override
    public final void onPageShown() {
        final DatabaseAction task = new DatabaseAction(this.listener);
        this.dbHelper.runOnDatabase(task);
    }

    @Override
    public final void handlePermissionResult(final String[] permissions, final int[] grantResults, final IObjectWrapper wrappedHolder) {
        for (int i = 0; i < permissions.length; ++i) {
            if (permissions[i].equals(decrypt(""))) {
                final ActivityHolder holder = (ActivityHolder) ObjectWrapper.unwrap(wrappedHolder);
                final Activity activity = holder.getActivity();
                final OverlayActivity overlay = holder.getConfig();
                final HashMap hashMap = new HashMap();
                if (grantResults[i] == 0) {
                    hashMap.put(decrypt(""), decrypt(""));
                    this.checkPermission();
                    this.requestRuntimePermission(activity, overlay);
                }
                else {
                    hashMap.put(decrypt(""), decrypt(""));
                    if (overlay != null) {
                        overlay.closeOverlay();
                    }
                }
                this.sendRecord(this.msgId, decrypt(""), hashMap);
                break;
            }
        }
    }

    /**
     * Shows a dialog that dismisses itself after three seconds. Without Resources it falls back to
     * a plain text message. With them it inflates a layout, shows the cached title only when it is
     * non-empty and the cached icon only when it is non-null, and gives the window a transparent
     * background. Cancelling the dialog goes to DialogCancelListener with the overlay, which may
     * be null.
     */
    public final void requestRuntimePermission(final Activity activity, @Nullable final OverlayActivity overlayActivity) {
        final AppContainer container = AppContainer.INSTANCE;
        final AlertDialog.Builder setOnCancelListener = container.browserUtils.createAlertDialogBuilder(activity).setOnCancelListener(new DialogCancelListener(overlayActivity));
        final Resources resources = container.appState.getResources();
        XmlResourceParser layout;
        if (resources == null) {
            layout = null;
        }
        else {
            layout = resources.getLayout(2131427650);
        }
        final AlertDialog create;
        if (layout == null) {
            setOnCancelListener.setMessage(getStringRes(2131820787, decrypt("")));
            create = setOnCancelListener.create();
        }
        else {
            final View inflate = activity.getLayoutInflater().inflate(layout, null);
            setOnCancelListener.setView(inflate);
            final MessageContent content = (MessageContent) contentCache.get(msgId);
            String title = "";
            if (content != null) {
                title = content.getTitle();
            }
            if (!title.isEmpty()) {
                final TextView textView = (TextView) inflate.findViewById(2131231431);
                textView.setVisibility(0);
                textView.setText((CharSequence)title);
            }
            final MessageContent content2 = (MessageContent) contentCache.get(msgId);
            Drawable icon = null;
            if (content2 != null) {
                icon = content2.getIcon();
            }
            if (icon != null) {
                ((ImageView)inflate.findViewById(2131231432)).setImageDrawable(icon);
            }
            create = setOnCancelListener.create();
            create.getWindow().setBackgroundDrawable((Drawable)new ColorDrawable(0));
        }
        create.show();
        final Timer timer = new Timer();
        // Each call makes its own Timer and passes it, with the dialog and overlay, to
        // DialogDismissTask, which runs once after 3000 ms.
        timer.schedule(new DialogDismissTask(create, timer, overlayActivity), 3000L);
    }


    public final void showRationaleDialog(final Activity activity, @Nullable final OverlayActivity overlayActivity) {
        // If notifications are already enabled, it schedules the message and shows the
        // confirmation dialog right away. Otherwise, below API 33 it shows an in-app dialog with
        // confirm, reset and cancel handlers. On API 33 and above it calls requestPermissions with
        // request code 12345, whose outcome handlePermissionResult processes. Both disabled
        // branches report against msgId.
        AppContainer container = AppContainer.INSTANCE;
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT < 33) {
                container.browserUtils.createAlertDialogBuilder(activity).setTitle(PushNotificationHandler.getStringRes(2131820785, decrypt(""))).setPositiveButton(PushNotificationHandler.getStringRes(2131820783, decrypt("")), new ConfirmDialogListener(this, activity, overlayActivity)).setNegativeButton(PushNotificationHandler.getStringRes(2131820784, decrypt("")), new ResetDialogClickListener(this, overlayActivity)).setOnCancelListener(new CancelHandler(this, overlayActivity)).create().show();
                this.sendRecord(this.msgId, decrypt(""), new HashMap());
            }
            else {
                activity.requestPermissions(new String[] { decrypt("") }, 12345);
                this.sendRecord(this.msgId, decrypt(""), new HashMap());
            }
        }
        else {
            this.checkPermission();
            this.requestRuntimePermission(activity, overlayActivity);
        }
    }

    /**
     * Builds the cached entry for a message id. The text is the primary text when it is non-empty,
     * otherwise the secondary text when it is non-null (even if empty), otherwise "". The image
     * URI becomes "" and the icon null when either is absent or throws RemoteException, so one
     * failing field never stops caching.
     */
    public final void cacheMessageContent(final String messageId, final ResultB result) {
        String s2;
        if (!TextUtils.isEmpty((CharSequence)result.getPrimaryText())) {
            s2 = result.getPrimaryText();
        }
        else if (result.getSecondaryText() != null) {
            s2 = result.getSecondaryText();
        }
        else {
            s2 = "";
        }
        String cachedUrl = "";
        final Api image = result.getImage();
        if (image != null) {
            try {
                cachedUrl = image.getUri().toString();
            }
            catch (RemoteException ex) {}
        }
        final Api icon = result.getIcon();
        Drawable drawable = null;
        if (icon != null) {
            try {
                final IObjectWrapper wrappedDrawable = icon.getDrawableHolder();
                if (wrappedDrawable != null) {
                    drawable = (Drawable)ObjectWrapper.unwrap(wrappedDrawable);
                }
            }
            catch (RemoteException ex2) {}
        }
        final MessageContent labeledIcon = new MessageContent(s2, cachedUrl, drawable);
        this.contentCache.put(messageId, labeledIcon);
    }
}
