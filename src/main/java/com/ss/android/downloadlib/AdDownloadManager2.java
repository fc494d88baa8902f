/*
 * Routes app download requests that come from ads. Deep links and market URIs go through
 * handleDownloadRequest. It registers the model, event config and controller with
 * DownloadModelManager, then tries a deep link or market open and reports the outcome as events.
 * The dialog and link entry points hand their work to AsyncRunner. From there, an id that is
 * already registered is restarted from stored or given configs, and a new model is started and
 * then either confirmed through a dialog or started again directly. Ids are looked up both as
 * plain models and as DownloadModel2 records, and missing configs and controllers are filled with
 * defaults built here.
 */
package com.ss.android.downloadlib;

import app.listeners.StringDecryptor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.SimpleDownloadController;
import com.ss.android.download.api.download.SimpleDownloadEventConfig;
import com.ss.android.download.api.model.dialog.ApiDialogBuilder;
import com.ss.android.download.api.model.dialog.DialogClickListener;
import com.ss.android.download.api.util.UriHelper;
import com.ss.android.downloadad.api.AdDownloadApi;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.action.DownloadActionHandler;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.ComplianceChecker;
import com.ss.android.downloadlib.addownload.compliance.ComplianceManager;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadStatusResult;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;
import com.ss.android.downloadlib.analytics.DownloadLogger;
import com.ss.android.downloadlib.analytics.DownloadStatusChecker;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.async.AsyncRunner;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

/**
 * Implements AdDownloadApi by passing the actual downloading to the AppDownloadService obtained
 * when the single instance is built.
 */
public class AdDownloadManager2 implements AdDownloadApi {

    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly
     * constructed object.
     */
    private static volatile AdDownloadManager2 instance;
    private static String logTag = "";
    /**
     * Created once from the global context, and every start call in this class goes through it.
     */
    private AppDownloadService downloader;

    private AdDownloadManager2() {
        downloader = AppDownloadService.getInstance(AdDownloadGlobals.getContext());
    }

    /**
     * Every controller built here has the same link, back-dialog, multiple-download and webview
     * flags. Only z differs: true gives download mode 2 and false gives mode 0.
     */
    public static DownloadController createAdController(boolean z) {
        AdDownloadController.Builder b = new AdDownloadController.Builder().setLinkMode(0)
                .setIsEnableBackDialog(true).setIsEnableMultipleDownload(false).setShouldUseNewWebView(false);
        if (z)
            b.setDownloadMode(2);
        else
            b.setDownloadMode(0);
        return b.build();
    }

    /**
     * The outer null check skips the lock after the first call. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static AdDownloadManager2 getInstance() {
        if(instance==null)
            synchronized(AdDownloadManager2.class) {
                if(instance==null)
                    instance = new AdDownloadManager2();
            }
        return instance;
    }

    /**
     * Returns false for an unsupported scheme, when a global setting equals 1, or when the market
     * attempt ends in status 6. Returns true when a deep link opens, when the status is 5, or for
     * any other status.
     */
    private boolean handleDownloadRequest(Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig downloadEventConfig,
                                          DownloadController downloadController, IDownloadButtonClickListener iDownloadButtonClickListener) {
        if (!UriHelper.isSupportedScheme(uri))
            return false;
        // A settings flag equal to 1 turns off link handling completely, before anything is
        // registered or reported.
        if (AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt("")) == 1)
            return false;
        // Falls back to the global context, so the market calls below always get a context.
        if (context == null)
            context = AdDownloadGlobals.getContext();
        String str = UriHelper.resolveTarget(uri);
        // Without a model nothing is registered or reported; success means only that the market
        // attempt returned status 5.
        if (downloadModel == null)
            return DownloadStatusChecker.tryOpenMarket(context, str).getStatus() == 5;
        // A non-empty target resolved from the URI replaces the package name, and only on ad
        // models.
        if (!TextUtils.isEmpty(str) && downloadModel instanceof AdDownloadModel)
            ((AdDownloadModel) downloadModel).setPackageName(str);
        // A controller from the caller is kept but forced to mode 2. Otherwise an ad model with no
        // URL takes the URI as its URL and gets a mode-2 controller. A URL starting with the
        // configured prefix also gets mode 2, and everything else gets the mode-0 default.
        if (downloadController != null)
            downloadController.setDownloadMode(2);
        else if (downloadModel instanceof AdDownloadModel && TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            ((AdDownloadModel) downloadModel).setDownloadUrl(uri.toString());
            downloadController = createAdController(true);
        } else if (downloadModel.getDownloadUrl().startsWith(StringDecryptor.decrypt("")))
            downloadController = createAdController(true);
        else
            downloadController = createDefaultController();
        // The caller's event config is listed ahead of the default from createEventConfig.
        DownloadEventConfig downloadEventConfig1 = IntentUtils.pickFirst(new DownloadEventConfig[]{downloadEventConfig, createEventConfig()});
        DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo(downloadModel.getId(), downloadModel, downloadEventConfig1, downloadController);
        // Model, event config and controller are stored under the model id before any market or
        // deep-link attempt, so later lookups by id in isModelRegistered and startDownloadById
        // find them.
        DownloadModelManager.getInstance().putModel(downloadTaskInfo.model);
        DownloadModelManager.getInstance().putEventConfig(downloadTaskInfo.id, downloadTaskInfo.eventConfig);
        DownloadModelManager.getInstance().putController(downloadTaskInfo.id, downloadTaskInfo.controller);
        // App-market models can end the request early through a deep link when a global download
        // setting equals 1.
        if (IntentUtils.isAppMarketModel(downloadModel) && DownloadSetting.obtainGlobal().optInt(StringDecryptor.decrypt("")) == 1 && DownloadActionHandler.tryOpenDeepLink(downloadTaskInfo))
            return true;
        // One JSON extra holds the URI and a constant 1. The later start and failure events reuse
        // it, so the failure reason is added on top of these fields.
        JSONObject jSONObject = new JSONObject();
        IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), uri.toString());
        IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Integer.valueOf(1));
        EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), jSONObject, downloadTaskInfo);
        // Status 5 is success and starts the download flow, and status 6 is failure. Any other
        // status falls through and returns true without further action.
        DownloadStatusResult downloadStatusResult = DownloadStatusChecker.tryOpenMarket(context, downloadTaskInfo, str);
        String str1 = IntentUtils.pickFirst(new String[]{downloadStatusResult.getLabel(), StringDecryptor.decrypt("")});
        if (downloadStatusResult.getStatus() == 5) {
            DownloadActionHandler.handleDownloadStart(str1, jSONObject, downloadTaskInfo, true);
            return true;
        }
        if (downloadStatusResult.getStatus() == 6) {
            // On failure the result's reason code is added to the same extra, and a second event
            // is sent.
            IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Integer.valueOf(downloadStatusResult.getReason()));
            EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), jSONObject, downloadTaskInfo);
            // The listener's compliance dialog is shown only when ComplianceChecker approves it
            // for this model and listener.
            if (ComplianceChecker.shouldHandleMarketFailure(downloadModel, iDownloadButtonClickListener))
                iDownloadButtonClickListener.handleMarketFailedComplianceDialog();
            return false;
        }
        return true;
    }

    /**
     * Default controller, download mode 0.
     */
    public static DownloadController createDefaultController() {
        return createAdController(false);
    }

    /**
     * Static bridge so the anonymous task in handleAppLink can call the private handler on a given
     * instance.
     */
    public static boolean handleUri(AdDownloadManager2 adDownloadManager2, Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig downloadEventConfig,
                                    DownloadController downloadController, IDownloadButtonClickListener iDownloadButtonClickListener) {
        return adDownloadManager2.handleDownloadRequest(context, uri, downloadModel, downloadEventConfig, downloadController, iDownloadButtonClickListener);
    }

    /**
     * Builds a new config on each call: download scene 1, click events off, no-charge click events
     * on, V3 events off, with fixed tags and labels.
     */
    public static DownloadEventConfig createEventConfig() {
        return new AdDownloadEventConfig.Builder().setClickButtonTag(StringDecryptor.decrypt("")).setClickItemTag(StringDecryptor.decrypt(""))
                .setClickStartLabel(StringDecryptor.decrypt("")).setClickPauseLabel(StringDecryptor.decrypt("")).setClickContinueLabel(StringDecryptor.decrypt(""))
                .setClickInstallLabel(StringDecryptor.decrypt("")).setClickOpenLabel(StringDecryptor.decrypt("")).setStorageDenyLabel(StringDecryptor.decrypt(""))
                .setDownloadScene(1).setIsEnableClickEvent(false).setIsEnableNoChargeClickEvent(true).setIsEnableV3Event(false).build();
    }

    /**
     * Passes z1 as false, so a registered model is started by id instead of resumed with the given
     * configs.
     */
    @Override
    public Dialog showDownloadDialog(Context context, String str, boolean z, @NonNull DownloadModel downloadModel, DownloadEventConfig downloadEventConfig,
                    DownloadController downloadController, DownloadStatusChangeListener downloadStatusChangeListener, int i) {
        return showDownloadDialog(context, str, z, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, i, false);
    }

    /**
     * Goes straight to the async path with z1 false and passes the button listener through.
     */
    @Override
    public Dialog showDownloadDialog(Context context, String str, boolean z, @NonNull DownloadModel downloadModel, DownloadEventConfig downloadEventConfig,
                    DownloadController downloadController, DownloadStatusChangeListener downloadStatusChangeListener, int i, IDownloadButtonClickListener iDownloadButtonClickListener) {
        return showDownloadDialogAsync(context, str, z, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, i, false, iDownloadButtonClickListener);
    }

    /**
     * Same as the interface overload, but with an explicit z1 and no button listener.
     */
    public Dialog showDownloadDialog(Context context, String str, boolean z, @NonNull DownloadModel downloadModel, DownloadEventConfig downloadEventConfig,
                                     DownloadController downloadController, DownloadStatusChangeListener downloadStatusChangeListener, int i, boolean z1) {
        return showDownloadDialogAsync(context, str, z, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, i, z1, null);
    }

    /**
     * Runs showDownloadDialogInternal as an AsyncRunner task and returns the Dialog handed back by
     * AsyncRunner.run. The result is null whenever no confirmation dialog was shown.
     */
    public Dialog showDownloadDialogAsync(final Context context, final String str, final boolean z, @NonNull final DownloadModel downloadModel,
                                          final DownloadEventConfig downloadEventConfig, final DownloadController downloadController, final DownloadStatusChangeListener downloadStatusChangeListener,
                                          final int i, final boolean z1, final IDownloadButtonClickListener iDownloadButtonClickListener) {
        final Dialog dialog = AsyncRunner.run(new AsyncRunner.Task<Dialog>() {

            @Override
            public Dialog execute() {
                return showDownloadDialogInternal(context, str, z, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, i, z1, iDownloadButtonClickListener);
            }
        });
        return dialog;
    }

    /**
     * An id counts as registered if it is stored either as a plain model or as a DownloadModel2.
     */
    @Override
    public boolean isModelRegistered(long l) {
        return DownloadModelManager.getInstance().getModel(l) != null || DownloadModelManager.getInstance().getAdModel(l) != null;
    }

    /**
     * Only plain models are checked; an id known only as a DownloadModel2 returns false without
     * touching the downloader.
     */
    @Override
    public boolean setDownloadStatus(long l, int i) {
        DownloadModel downloadModel = DownloadModelManager.getInstance().getModel(l);
        if (downloadModel == null)
            return false;
        downloader.setDownloadStatus(downloadModel.getDownloadUrl(), i);
        return true;
    }

    /**
     * A DownloadModel2 record, converted to a plain model, takes priority over a plain model with
     * the same id. Returns false when neither exists.
     */
    @Override
    public boolean startDownload(Context context, long l, String str, DownloadStatusChangeListener downloadStatusChangeListener, int i) {
        DownloadModel2 downloadModel2 = DownloadModelManager.getInstance().getAdModel(l);
        if (downloadModel2 != null) {
            downloader.startDownload(context, i, downloadStatusChangeListener, downloadModel2.toDownloadModel());
            return true;
        }
        DownloadModel downloadModel = DownloadModelManager.getInstance().getModel(l);
        if (downloadModel != null) {
            downloader.startDownload(context, i, downloadStatusChangeListener, downloadModel);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleAppLink(Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig downloadEventConfig,
                     DownloadController downloadController) {
        return handleAppLink(context, uri, downloadModel, downloadEventConfig, downloadController, null);
    }

    /**
     * Runs the URI handling as an AsyncRunner task and returns its Boolean result.
     */
    @Override
    public boolean handleAppLink(final Context context, final Uri uri, final DownloadModel downloadModel, final DownloadEventConfig downloadEventConfig,
                     final DownloadController downloadController, final IDownloadButtonClickListener iDownloadButtonClickListener) {
        return AsyncRunner.run(new AsyncRunner.Task<Boolean>() {

            @Override
            public Boolean execute() {
                return handleUri(AdDownloadManager2.this, context, uri, downloadModel, downloadEventConfig, downloadController, iDownloadButtonClickListener);
            }
        });
    }

    /**
     * A registered id is resumed with the given configs when z1 is true, or started from stored
     * configs otherwise; no dialog is returned. An unregistered model needs a context and a
     * non-empty URL. It is first started through startDownload, then either confirmed through a
     * dialog or started again with configs.
     */
    public Dialog showDownloadDialogInternal(Context context, String str, boolean z, final DownloadModel downloadModel, DownloadEventConfig downloadEventConfig,
                                              DownloadController downloadController, DownloadStatusChangeListener downloadStatusChangeListener, int i,
                                              boolean z1, IDownloadButtonClickListener iDownloadButtonClickListener) {
        if (isModelRegistered(downloadModel.getId())) {
            long l = downloadModel.getId();
            if (z1)
                resumeDownload(l, downloadEventConfig, downloadController);
            else
                startDownloadById(l);
        } else {
            // Without a context or a download URL nothing happens, and null is returned.
            if (context != null && !TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
                downloader.startDownload(context, i, downloadStatusChangeListener, downloadModel);
                DownloadEventConfig downloadEventConfig1 = IntentUtils.pickFirst(new DownloadEventConfig[]{downloadEventConfig, createEventConfig()});
                final DownloadController downloadController1 = IntentUtils.pickFirst(new DownloadController[]{downloadController, createDefaultController()});
                // Scene 1 is set on whichever config was picked, which may be the caller's own
                // object.
                downloadEventConfig1.setDownloadScene(1);
                // Uses a non-short-circuit OR, so the result is true when the setting equals 1 or
                // the caller passed z as true.
                boolean decision = AdDownloadGlobals.getSettings().optInt(StringDecryptor.decrypt(""), 0) == 1 | z;
                // The confirmation dialog is only used when neither the compliance flow nor the settings/caller start the download directly
                if (!(downloadController1.enableShowComplianceDialog() && ComplianceManager.getInstance().needsComplianceDialog(downloadModel)) && !decision) {
                    // Final copy so the anonymous listener can capture it.
                    final DownloadEventConfig downloadEventConfig2 = downloadEventConfig1;
                    DownloadLogger.log(logTag, StringDecryptor.decrypt("") + downloadModel.getDownloadUrl(), null);
                    // A positive click starts the download in mode 2 with the chosen configs and
                    // reports an event. A negative click or a cancel only reports an event. One
                    // more event is sent right after the dialog is shown.
                    Dialog dialog = AdDownloadGlobals.getUiFactory().showDialog(new ApiDialogBuilder(context).setTitle(downloadModel.getName()).setMessage(StringDecryptor.decrypt("")).setPositiveText(StringDecryptor.decrypt("")).setNegativeText(StringDecryptor.decrypt(""))
                            .setClickListener(new DialogClickListener() {
                                @Override
                                public void onPositiveClick(DialogInterface dialogInterface) {
                                    downloader.startDownloadWithConfig(downloadModel.getDownloadUrl(), downloadModel.getId(), 2, downloadEventConfig2, downloadController1);
                                    EventReporter.getInstance().sendEventWithConfig(StringDecryptor.decrypt(""), downloadModel, downloadEventConfig2, downloadController1);
                                    dialogInterface.dismiss();
                                }

                                @Override
                                public void onNegativeClick(DialogInterface dialogInterface) {
                                    EventReporter.getInstance().sendEventWithConfig(StringDecryptor.decrypt(""), downloadModel, downloadEventConfig2, downloadController1);
                                    dialogInterface.dismiss();
                                }

                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    EventReporter.getInstance().sendEventWithConfig(StringDecryptor.decrypt(""), downloadModel, downloadEventConfig2, downloadController1);
                                }
                            }).setType(0).build());
                    EventReporter.getInstance().sendEventWithConfig(StringDecryptor.decrypt(""), downloadModel, downloadEventConfig1, downloadController1);
                    return dialog;
                } else {
                    // With no dialog, this starts in mode 2, passes the button listener on, and
                    // the method then returns null.
                    downloader.startDownloadWithButtonListener(downloadModel.getDownloadUrl(), downloadModel.getId(), 2, downloadEventConfig1, downloadController1, iDownloadButtonClickListener);
                }
            }
        }
        return null;
    }

    /**
     * Uses the caller's configs only when both are non-null and neither is a Simple* instance;
     * otherwise it falls back to startDownloadById and its stored or default configs. Returns
     * quietly when the id is unknown in both stores.
     */
    public void resumeDownload(long l, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {
        DownloadModel downloadModel = DownloadModelManager.getInstance().getModel(l);
        DownloadModel2 downloadModel2 = DownloadModelManager.getInstance().getAdModel(l);
        // A plain model takes priority; the DownloadModel2 record is converted only when no plain
        // model exists.
        if (downloadModel == null && downloadModel2 != null)
            downloadModel = downloadModel2.toDownloadModel();
        if (downloadModel == null)
            return;
        if (downloadEventConfig != null && downloadController != null && !(downloadEventConfig instanceof SimpleDownloadEventConfig) && !(downloadController instanceof SimpleDownloadController)) {
            downloadEventConfig.setDownloadScene(1);
            downloader.startDownloadWithConfig(downloadModel.getDownloadUrl(), l, 2, downloadEventConfig, downloadController);
        } else
            startDownloadById(l);
    }

    /**
     * Rebuilds the configs for a registered id. Stored ones are used unless they are Simple*
     * instances, which are treated as missing.
     */
    public void startDownloadById(long l) {
        DownloadModel downloadModel = DownloadModelManager.getInstance().getModel(l);
        DownloadModel2 downloadModel2 = DownloadModelManager.getInstance().getAdModel(l);
        if (downloadModel == null && downloadModel2 != null)
            downloadModel = downloadModel2.toDownloadModel();
        if (downloadModel == null)
            return;
        DownloadEventConfig downloadEventConfig = DownloadModelManager.getInstance().getEventConfig(l);
        DownloadController downloadController = DownloadModelManager.getInstance().getController(l);
        if (downloadEventConfig instanceof SimpleDownloadEventConfig)
            downloadEventConfig = null;
        if (downloadController instanceof SimpleDownloadController)
            downloadController = null;
        // Plain-model ids get the shared defaults. DownloadModel2 ids get an event config built
        // from the record's tag, refer and V3 flag, and a controller made from the record itself.
        if (downloadModel2 == null) {
            if (downloadEventConfig == null)
                downloadEventConfig = createEventConfig();
            if (downloadController == null)
                downloadController = createDefaultController();
        } else {
            if (downloadEventConfig == null)
                downloadEventConfig = new AdDownloadEventConfig.Builder()
                        .setClickButtonTag(downloadModel2.getEventTag())
                        .setRefer(downloadModel2.getEventRefer())
                        .setIsEnableV3Event(downloadModel2.isV3Event())
                        .setIsEnableClickEvent(false)
                        .setClickStartLabel(StringDecryptor.decrypt(""))
                        .setClickPauseLabel(StringDecryptor.decrypt(""))
                        .setClickContinueLabel(StringDecryptor.decrypt(""))
                        .setClickInstallLabel(StringDecryptor.decrypt(""))
                        .setStorageDenyLabel(StringDecryptor.decrypt("")).build();
            if (downloadController == null)
                downloadController = downloadModel2.toDownloadController();
        }
        // Scene 1 is forced on every path, including stored configs, before the download starts in
        // mode 2.
        downloadEventConfig.setDownloadScene(1);
        downloader.startDownloadWithConfig(downloadModel.getDownloadUrl(), l, 2, downloadEventConfig, downloadController);
    }
}
