/*
 * Builds the dialog that shows an app's name, version, developer and icon before a download, with
 * links to its permission list and privacy policy. The constructor looks up the AdInfoModel for
 * the download id. onCreate dismisses at once if there is none; otherwise it inflates the layout,
 * fills the views, sends an event and reports on cancel. Every dismissal also finishes the host
 * activity, so the two close together. The detail and privacy links first record the host as
 * ComplianceManager's source activity, which AppDetailInfoActivity's download button later
 * finishes.
 */
package com.ss.android.downloadlib.addownload.compliance;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.model.AdInfoModel;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.guide.install.ClipImageView;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;

public class AppInfoDialog extends Dialog {

    /**
     * Null when no model is stored for the id; onCreate checks this before any view reads it.
     */
    private final AdInfoModel adInfo;

    private final long downloadId;

    private Activity activity;

    private ClipImageView appIconView;
    private TextView appNameView;
    private TextView appVersionView;
    private TextView appDeveloperView;
    private TextView appDetailView;
    private TextView appPrivacyView;
    private TextView giveUpView;
    private LinearLayout downloadButton;

    /**
     * Copied from the model in onCreate, so it stays 0 if the dialog dismisses early.
     */
    private long adId;

    public AppInfoDialog(@NonNull Activity context, long id) {
        super(context);
        activity = context;
        downloadId = id;
        adInfo = AdInfoManager.getInstance().get(id);
    }

    private void initViews() {
        appNameView = findViewById(R.id.tv_app_name);
        appVersionView = findViewById(R.id.tv_app_version);
        appDeveloperView = findViewById(R.id.tv_app_developer);
        appDetailView = findViewById(R.id.tv_app_detail);
        appPrivacyView = findViewById(R.id.tv_app_privacy);
        giveUpView = findViewById(R.id.tv_give_up);
        appIconView = findViewById(R.id.iv_app_icon);
        downloadButton = findViewById(R.id.ll_download);
        appNameView.setText(IntentUtils.firstNotEmpty(new String[]{
                adInfo.appName, StringDecryptor.decrypt("")}
        ));
        // The version and developer lines each get a decrypted prefix joined in front of the
        // value, or in front of the fallback when the value is missing.
        appVersionView.setText(StringDecryptor.decrypt("") +
                IntentUtils.firstNotEmpty(new String[]{
                        adInfo.versionName, StringDecryptor.decrypt("")
                }));
        appDeveloperView.setText(StringDecryptor.decrypt("") +
                IntentUtils.firstNotEmpty(new String[]{
                        adInfo.developerName, StringDecryptor.decrypt("")
                }));
        // Rounds the icon's corners with 8dp converted to pixels for the device's density.
        appIconView.setRoundRadius(
                IntentUtils.dpToPx(AdDownloadGlobals.getContext(),
                8.0F));
        appIconView.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt("")));
        // The icon loads asynchronously through the callback. A null bitmap leaves the background
        // colour showing and reports status 8 with the ad id.
        AppIconLoader.getInstance().loadIcon(downloadId, new AppIconLoader.Callback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    appIconView.setImageBitmap(bitmap);
                } else {
                    ComplianceEvents.reportStatus(8, adId);
                }
            }
        });
        appDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The source activity must be set before the detail screen starts, because that
                // screen's download button finishes whatever ComplianceManager holds.
                ComplianceManager.getInstance().setSourceActivity(activity);
                AppDetailInfoActivity.start(activity, downloadId);
                ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), adId);
            }
        });
        appPrivacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceManager.getInstance().setSourceActivity(activity);
                AppPrivacyPolicyActivity.start(activity, downloadId);
                ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), adId);
            }
        });
        giveUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss also finishes the host activity, and the event is reported afterwards.
                dismiss();
                ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), adId);
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), adId);
                // Starts the download with the ad id copied in onCreate, then dismiss closes both
                // the dialog and its host activity.
                ComplianceManager.getInstance().startDownload(adId);
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AppInstallUtils.finishActivity(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked before setContentView, so initViews never runs with a null model.
        if (adInfo == null) {
            dismiss();
            return;
        }
        // requestWindowFeature has to come before setContentView; Android throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttdownloader_dialog_appinfo);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ttdownloader_bg_transparent);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        adId = adInfo.adId;
        initViews();
        ComplianceEvents.sendEvent(StringDecryptor.decrypt(""), adId);
        // The cancel listener fires for back presses and outside touches, which the two calls
        // above allow; the buttons' plain dismiss calls do not trigger it.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), getAdId(AppInfoDialog.this));
            }
        });

    }

    /**
     * Static accessors that expose the dialog's fields to the anonymous listeners.
     */
    public static long getAdId(AppInfoDialog dialog) {
        return dialog.adId;
    }

    public static ClipImageView getAppIconView(AppInfoDialog dialog) {
        return dialog.appIconView;
    }

    public static Activity getActivity(AppInfoDialog dialog) {
        return dialog.activity;
    }

    public static long getDownloadId(AppInfoDialog dialog) {
        return dialog.downloadId;
    }
}
