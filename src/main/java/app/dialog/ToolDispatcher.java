/*
 * Routes a tapped tool title to the screen or dialog it names. Each public static handler takes a
 * Context and the item's display string, and compares that string with exact equals against
 * localized string resources or decoded strings. Most matches start one Activity through
 * UiHelper.startActivity. Other titles build a Material dialog whose buttons pass the entered text
 * or the checked row to listener classes, check a permission or root first, or start a network
 * request through UploadTask. The class keeps no state of its own beyond the static MediaPlayer,
 * so the handlers can be called in any order; a null item throws NullPointerException, and some
 * branches need the Context to be an Activity.
 */
package app.dialog;

import app.ui.helper.util.UiHelper;
import com.hjq.permissions.XXPermissions;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;
import com.tapadoo.alerter.Alerter;
import com.cncom.app.okpermission.PermissionHelper;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.ShellExecutor;
import app.listeners.DialogDismissListener;
import app.tools.ui.listeners.StopVibrationClick;
import app.tools.ui.listeners.VibratePatternClick;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.cncom.app.okpermission.PermissionRequestFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.NetWorkTestActivity;
import zzy.devicetool.R;
import zzy.devicetool.ToolAbbreviatedActivity;
import zzy.devicetool.ToolAppActivity;
import zzy.devicetool.ToolAvatarActivity;
import zzy.devicetool.ToolAvatarMakeActivity;
import zzy.devicetool.ToolBase64Activity;
import zzy.devicetool.ToolBdsllActivity;
import zzy.devicetool.ToolBiliBiliActivity;
import zzy.devicetool.ToolBrowserActivity;
import zzy.devicetool.ToolClockActivity;
import zzy.devicetool.ToolColorPictureActivity;
import zzy.devicetool.ToolCompassActivity;
import zzy.devicetool.ToolConversionActivity;
import zzy.devicetool.ToolDateCalculatorActivity;
import zzy.devicetool.ToolDayNewsActivity;
import zzy.devicetool.ToolDeWatermark1Activity;
import zzy.devicetool.ToolDeWatermarkActivity;
import zzy.devicetool.ToolDictionaryActivity;
import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.ToolEmoticonActivity;
import zzy.devicetool.ToolExtractAudioActivity;
import zzy.devicetool.ToolFontSizeActivity;
import zzy.devicetool.ToolGifActivity;
import zzy.devicetool.ToolGifmakerPictureActivity;
import zzy.devicetool.ToolHistoryActivity;
import zzy.devicetool.ToolIconSearchActivity;
import zzy.devicetool.ToolIdiomActivity;
import zzy.devicetool.ToolIpSiteActivity;
import zzy.devicetool.ToolIptvActivity;
import zzy.devicetool.ToolJsonActivity;
import zzy.devicetool.ToolKSongActivity;
import zzy.devicetool.ToolLanzouActivity;
import zzy.devicetool.ToolLedActivity;
import zzy.devicetool.ToolLevelActivity;
import zzy.devicetool.ToolLiveChinaActivity;
import zzy.devicetool.ToolLoveTalkActivity;
import zzy.devicetool.ToolLuckyWheelActivity;
import zzy.devicetool.ToolMapActivity;
import zzy.devicetool.ToolMetalDetectionActivity;
import zzy.devicetool.ToolMiniEnglishActivity;
import zzy.devicetool.ToolMorseCodeActivity;
import zzy.devicetool.ToolMusicActivity;
import zzy.devicetool.ToolNeteaseSongActivity;
import zzy.devicetool.ToolPdfToPicActivity;
import zzy.devicetool.ToolPhoneAttributionActivity;
import zzy.devicetool.ToolPicToPdfActivity;
import zzy.devicetool.ToolPictureBlurActivity;
import zzy.devicetool.ToolPictureClarityActivity;
import zzy.devicetool.ToolPictureColorActivity;
import zzy.devicetool.ToolPictureColoringActivity;
import zzy.devicetool.ToolPictureCompressActivity;
import zzy.devicetool.ToolPictureGreyActivity;
import zzy.devicetool.ToolPictureHideActivity;
import zzy.devicetool.ToolPictureLowPolyActivity;
import zzy.devicetool.ToolPictureNineActivity;
import zzy.devicetool.ToolPicturePixelActivity;
import zzy.devicetool.ToolPictureSketchActivity;
import zzy.devicetool.ToolPictureTextActivity;
import zzy.devicetool.ToolPictureUrlActivity;
import zzy.devicetool.ToolPictureWaterActivity;
import zzy.devicetool.ToolPowerActivity;
import zzy.devicetool.ToolProtractorActivity;
import zzy.devicetool.ToolQRCodeActivity;
import zzy.devicetool.ToolQqVoiceActivity;
import zzy.devicetool.ToolRC4Activity;
import zzy.devicetool.ToolRandomActivity;
import zzy.devicetool.ToolRandomArticleActivity;
import zzy.devicetool.ToolRelativeActivity;
import zzy.devicetool.ToolRubbishActivity;
import zzy.devicetool.ToolRulerActivity;
import zzy.devicetool.ToolScreenActivity;
import zzy.devicetool.ToolSearchImageActivity;
import zzy.devicetool.ToolSgameActivity;
import zzy.devicetool.ToolShortUrlActivity;
import zzy.devicetool.ToolSmallDigitActivity;
import zzy.devicetool.ToolSpecialTextActivity;
import zzy.devicetool.ToolSplitWordActivity;
import zzy.devicetool.ToolTransactionActivity;
import zzy.devicetool.ToolUtf8Activity;
import zzy.devicetool.ToolVideo2GifActivity;
import zzy.devicetool.ToolVideoSearchActivity;
import zzy.devicetool.ToolVideoWallpaperActivity;
import zzy.devicetool.ToolVipVideoActivity;
import zzy.devicetool.ToolWallpaperActivity;
import zzy.devicetool.ToolWebCodeActivity;
import zzy.devicetool.ToolWebPictureActivity;
import zzy.devicetool.ToolWifiActivity;
import zzy.devicetool.ToolYsjxActivity;

/**
 * Every member is static, so callers use the class directly and never need an instance of it.
 */
public class ToolDispatcher {

    /**
     * A single MediaPlayer, created when the class is first loaded. Because it is static, every
     * caller shares it and it outlives any one Activity.
     */
    public static MediaPlayer player = new MediaPlayer();

    /**
     * Each title has its own if statement, so every comparison still runs after a match. Each
     * getString call resolves the title in the current locale. Matching is exact and
     * case-sensitive: a title with an extra trailing space matches nothing, and the method returns
     * without effect.
     */
    public static void handleMainItem(Context context, String item) {
        if (item.equals(context.getString(R.string.title_lovetalk))) {
            UiHelper.startActivity(context, ToolLoveTalkActivity.class);
        }
        if (item.equals(context.getString(R.string.title_qqvoice))) {
            UiHelper.startActivity(context, ToolQqVoiceActivity.class);
        }
        if (item.equals(context.getString(R.string.title_ruler))) {
            UiHelper.startActivity(context, ToolRulerActivity.class);
        }
        if (item.equals(context.getString(R.string.title_iptv))) {
            UiHelper.startActivity(context, ToolIptvActivity.class);
        }
        if (item.equals(context.getString(R.string.title_livechina))) {
            UiHelper.startActivity(context, ToolLiveChinaActivity.class);
        }
        if (item.equals(context.getString(R.string.title_vip))) {
            UiHelper.startActivity(context, ToolVipVideoActivity.class);
        }
        if (item.equals(context.getString(R.string.title_videoSearch))) {
            UiHelper.startActivity(context, ToolVideoSearchActivity.class);
        }
        if (item.equals(context.getString(R.string.title_compass))) {
            UiHelper.startActivity(context, ToolCompassActivity.class);
        }
        if (item.equals(context.getString(R.string.title_level))) {
            UiHelper.startActivity(context, ToolLevelActivity.class);
        }
        if (item.equals(context.getString(R.string.title_protractor))) {
            // The protractor opens at once when XXPermissions reports that the permission named by
            // the decoded string is already granted; otherwise the request goes through
            // PermissionHelper.
            if (XXPermissions.isGranted(context, StringDecryptor.decrypt(""))) {
                UiHelper.startActivity(context, ToolProtractorActivity.class);
            } else {
                // ask for the permission; the success callback opens the protractor
                FragmentActivity activity = (FragmentActivity) context;
                // The cast just above needs context to be a FragmentActivity; any other Context
                // throws ClassCastException before a request is made. The permission name is
                // decoded again here, and this one value feeds both the fail handler and the
                // request array.
                String permission = StringDecryptor.decrypt("");
                PermissionHelper helper = new PermissionHelper();
                helper.activity = activity;
                ProtractorPermissionCallback callback = new ProtractorPermissionCallback(context);
                PermissionRequestFragment fragment = helper.fragment;
                // Both callbacks are set on the helper's fragment before getPermission is called,
                // so each possible result finds its handler already in place.
                fragment.permissionSuccessCallBack = callback;
                // The fail handler is built from the same permission string and context used for
                // the request.
                fragment.permissionFailCallBack = new PermissionRequester(permission, context);
                // Passes a one-element permission array and two one-element arrays of resource
                // strings, for the storage message and the not-granted message.
                helper.getPermission(new String[]{permission}, new String[]{context.getString(R.string.permission_storag)}, new String[]{context.getString(R.string.permmission_notal)});
            }

        }
        if (item.equals(context.getString(R.string.title_clock))) {
            UiHelper.startActivity(context, ToolClockActivity.class);
        }
        if (item.equals(context.getString(R.string.title_led))) {
            UiHelper.startActivity(context, ToolLedActivity.class);
        }
        if (item.equals(context.getString(R.string.title_shorturl))) {
            UiHelper.startActivity(context, ToolShortUrlActivity.class);
        }
        if (item.equals(context.getString(R.string.title_draw))) {
            UiHelper.startActivity(context, ToolDrawActivity.class);
        }
        if (item.equals(context.getString(R.string.title_daynews))) {
            UiHelper.startActivity(context, ToolDayNewsActivity.class);
        }
        if (item.equals(context.getString(R.string.title_history))) {
            UiHelper.startActivity(context, ToolHistoryActivity.class);
        }
        if (item.equals(context.getString(R.string.title_transaction))) {
            UiHelper.startActivity(context, ToolTransactionActivity.class);
        }
        // The last four titles use an else-if chain and build an explicit Intent started with
        // context.startActivity instead of UiHelper. At most one of them can fire, and the
        // independent if statements above have already run by then.
        Intent intent1;
        if (item.equals(context.getString(R.string.title_network))) {
            intent1 = new Intent(context, NetWorkTestActivity.class);
            context.startActivity(intent1);
        } else if (item.equals(context.getString(R.string.title_map))) {
            intent1 = new Intent(context, ToolMapActivity.class);
            context.startActivity(intent1);
        } else if (item.equals(context.getString(R.string.title_pictopdf))) {
            intent1 = new Intent(context, ToolPicToPdfActivity.class);
            context.startActivity(intent1);
        } else if (item.equals(context.getString(R.string.title_pdftopic))) {
            intent1 = new Intent(context, ToolPdfToPicActivity.class);
            context.startActivity(intent1);
        }
    }

    /**
     * 弹窗
     */
    public static void handleDialogItem(Context context, String item) {
        // Handles titles that open a dialog or a gated screen. The file-downloader dialog offers
        // seven rows with row 1 checked at first. Its row listener is null, so tapping a row only
        // moves the check mark and does not close the dialog. FileDownloaderChoiceListener on the
        // OK button then acts on the checked row.
        if (item.equals(context.getString(R.string.title_filedownloader))) {
            CharSequence arrayAdapter[] = new CharSequence[]{
                    context.getString(R.string.title_float_getcover),
                    context.getString(R.string.title_browserlocal),
                    context.getString(R.string.title_cropoutput),
                    context.getString(R.string.title_browserview),
                    context.getString(R.string.title_downloader_image),
                    context.getString(R.string.title_downloader_audio),
                    context.getString(R.string.title_downloader_video)
            };
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.copy_ok, new FileDownloaderChoiceListener(context)).setNegativeButton(R.string.copy_cancel, null).setSingleChoiceItems(arrayAdapter, 1, null).create();
            dialog.setTitle(context.getString(R.string.title_filedownloader));
            dialog.show();
            // dialog width: 90% of the screen
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Integer division runs before the multiply. A 1080-pixel-wide screen gives 1080 / 10
            // * 9 = 972, and 1085 also gives 972 because the remainder is dropped. The width is
            // set after show(), so it overrides the layout that showing the dialog sets up.
            lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);
        }
        if (item.equals(context.getString(R.string.title_browser))) {
            CharSequence arrayAdapter[] = new CharSequence[]{
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")};
            // Six decoded labels, with row 3 checked at first. OK, the negative button and the
            // neutral reset button each get their own listener built from the context. The
            // negative label is given as a raw resource number.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.copy_ok, new PermissionChoiceListener
                    (context)).setNegativeButton(2131821147, new ConfirmClickListener(context)).setNeutralButton(R.string.tip_reset, new ShowInputDialogListener(context)).setSingleChoiceItems(arrayAdapter, 3, null).create();
            dialog.setTitle(context.getString(R.string.title_filedownloader));
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);
        }
        if (item.equals(context.getString(R.string.title_base64img))) {
            // The dialog is built without builder buttons. The two MaterialButtons in the inflated
            // myutil_input layout act as cancel and confirm instead, so the listeners set on them
            // below decide when the dialog closes.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
            dialog.setTitle(R.string.title_base64img);
            dialog.setMessage(context.getString(R.string.tip_base64img));
            View vi = View.inflate(context, R.layout.myutil_input, null);
            dialog.setView(vi);
            MaterialButton btn_1 = vi.findViewById(R.id.myutil_input_1);
            MaterialButton btn_2 = vi.findViewById(R.id.myutil_input_2);
            TextInputLayout tv = vi.findViewById(R.id.myutil_input_inputLayout);
            TextInputEditText ed = vi.findViewById(R.id.myutil_input_input);
            tv.setHint(context.getString(R.string.input_url));
            // Clearing the error before every edit removes any error shown on the TextInputLayout
            // as soon as the user starts changing the text. The other two callbacks do nothing.
            ed.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    tv.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Both button labels are raw resource numbers; the gray and orange backgrounds set the
            // first and second button apart.
            btn_1.setText(2131821147);
            btn_1.setBackgroundColor(context.getResources().getColor(R.color.gray));
            btn_2.setText(2131820962);
            btn_2.setBackgroundColor(context.getResources().getColor(R.color.orange));
            btn_1.setOnClickListener(new DialogDismissAndNotifyListener(dialog, context));
            // The confirm listener receives the field, its layout, the context and the dialog.
            // This branch leaves the input type at the layout's default, while the utility input
            // dialogs force numeric input.
            btn_2.setOnClickListener(new NumberInputClickListener(ed, tv, context, dialog));
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);
        }
        if (item.equals(context.getString(R.string.title_setcolor))) {
            CharSequence arrayAdapter[] = new CharSequence[]{
                    context.getString(R.string.title_setcolor_bardark),
                    context.getString(R.string.title_setcolor_barlight),
                    context.getString(R.string.title_setcolor_barnight),
                    context.getString(R.string.title_setcolor_baroff)
            };
            // Four status-bar color options with row 0 checked at first. The dialog takes its
            // title from title_menu_other, and ItemChoiceListener on OK handles the checked row.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.copy_ok, new ItemChoiceListener(context)).setNegativeButton(R.string.copy_cancel, null).setSingleChoiceItems(arrayAdapter, 0, null).create();
            dialog.setTitle(context.getString(R.string.title_menu_other));
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);
        }
        if (item.equals(context.getString(R.string.title_saveimg))) {
            CharSequence arrayAdapter[] = new CharSequence[]{
                    context.getString(R.string.title_saveimg_fork),
                    context.getString(R.string.title_ocr)
            };
            // Two rows, the fork save option and OCR, with row 0 checked at first.
            // SaveImageChoiceListener on OK handles the choice.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(R.string.copy_ok, new SaveImageChoiceListener(context)).setNegativeButton(R.string.copy_cancel, null).setSingleChoiceItems(arrayAdapter, 0, null).create();
            dialog.setTitle(context.getString(R.string.title_saveimg));
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);
        }
        if (item.equals(context.getString(R.string.title_deviceinfo))) {
            // Builds one text block of label and value pairs from android.os.Build and shows it
            // with AppUtils.showTextDialog. Each label is a decoded string followed by the value
            // and a blank line.
            String title = context.getString(R.string.device_hardwareinfo);
            StringBuffer buffer = new StringBuffer();
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.BOARD);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.BOOTLOADER);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.BRAND);
            buffer.append("\n\n");
            // The 32-bit and 64-bit sections are written only when the device reports at least one
            // ABI of that width, so a 64-bit-only device shows no 32-bit section.
            if (Build.SUPPORTED_32_BIT_ABIS.length != 0) {
                buffer.append(StringDecryptor.decrypt(""));
                buffer.append(StringDecryptor.decrypt(""));
                buffer.append(StringDecryptor.decrypt(""));
                // Appends each supported ABI in the order Build reports them, between the decoded
                // strings written before and after the loop.
                for (int i = 0; i < Build.SUPPORTED_32_BIT_ABIS.length; i++) {
                    buffer.append(i == (Build.SUPPORTED_32_BIT_ABIS.length - 1) ? Build.SUPPORTED_32_BIT_ABIS[i] : Build.SUPPORTED_32_BIT_ABIS[i] + "");
                }
                buffer.append(StringDecryptor.decrypt(""));
                buffer.append("\n\n");
            }
            if (Build.SUPPORTED_64_BIT_ABIS.length != 0) {
                buffer.append(StringDecryptor.decrypt(""));
                buffer.append(StringDecryptor.decrypt(""));
                buffer.append(StringDecryptor.decrypt(""));
                for (int i = 0; i < Build.SUPPORTED_64_BIT_ABIS.length; i++) {
                    buffer.append(i == (Build.SUPPORTED_64_BIT_ABIS.length - 1) ? Build.SUPPORTED_64_BIT_ABIS[i] : Build.SUPPORTED_64_BIT_ABIS[i] + "");
                }
                buffer.append(StringDecryptor.decrypt(""));
                buffer.append("\n\n");
            }
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.DEVICE);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.DISPLAY);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            // getRadioVersion is a method call rather than a field. When it returns null,
            // StringBuffer appends the four characters null.
            buffer.append(Build.getRadioVersion());
            buffer.append("\n\n");

            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.FINGERPRINT);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.HARDWARE);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.HOST);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.ID);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.MANUFACTURER);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.MODEL);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.SERIAL);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.PRODUCT);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.TAGS);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            // Build.TIME is a long count of milliseconds since the epoch and is appended as plain
            // decimal digits, not as a formatted date.
            buffer.append(Build.TIME);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(Build.TYPE);
            buffer.append("\n\n");
            buffer.append(StringDecryptor.decrypt(""));
            // The final entry gets no trailing blank line, so the text ends with the user value.
            buffer.append(Build.USER);
            AppUtils.showTextDialog(context, title, buffer.toString());
        }
        if (item.equals(context.getString(R.string.title_wifi))) {
            // The Wi-Fi tool opens only when ShellExecutor.isRooted reports root. Otherwise an
            // Alerter banner on a dark-red background says the feature is unavailable. The cast
            // below needs context to be an Activity.
            if (ShellExecutor.isRooted()) {
                UiHelper.startActivity(context, ToolWifiActivity.class);
            } else {
                Alerter dialog = UiHelper.showDialog((Activity) context, R.string.title_feature_notavailable, R.string.tip_wifi);
                dialog.setBackgroundColorInt(context.getResources().getColor(R.color.darkred));
                dialog.show();
            }

        }
        if (item.equals(context.getString(R.string.title_apps))) {
            UiHelper.startActivity(context, ToolAppActivity.class);
        }
        if (item.equals(context.getString(R.string.title_buildposter))) {
            UiHelper.startActivity(context, ToolScreenActivity.class);
        }
        if (item.equals(context.getString(R.string.title_qrscaner))) {
            // The scanner is started by an explicit component and action, both from decoded
            // strings, in a new task. Any exception, such as ActivityNotFoundException when that
            // component is absent, is swallowed, so the tap then does nothing visible.
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                intent.setAction(StringDecryptor.decrypt(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
            }
        }

        if (item.equals(context.getString(R.string.title_video_wallpaper))) {
            UiHelper.startActivity(context, ToolVideoWallpaperActivity.class);
        }
        if (item.equals(context.getString(R.string.title_fontsize))) {
            UiHelper.startActivity(context, ToolFontSizeActivity.class);
        }
        if (item.equals(context.getString(R.string.title_shake))) {
            // The Vibrator comes from getSystemService under a decoded service name and is cast
            // directly. The dialog has no title, only the two buttons from the inflated layout.
            Vibrator vibrator = (Vibrator) context.getSystemService(StringDecryptor.decrypt(""));
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
            View view = View.inflate(context, R.layout.myutil_shake, null);
            dialog.setView(view);
            Button cnl = (MaterialButton) view.findViewById(R.id.myutil_input_1);
            Button ok = (MaterialButton) view.findViewById(R.id.myutil_input_2);
            cnl.setOnClickListener(new StopVibrationClick(vibrator));
            ok.setOnClickListener(new VibratePatternClick(vibrator));

            // The dismiss listener gets the same Vibrator instance as both buttons, so all three
            // act on one vibrator however the dialog is closed.
            dialog.setOnDismissListener(new VibratorCancelListener2(vibrator));
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);
        }


    }

    /**
     * 实用工具
     */
    public static void handleUtilityItem(Context context, String item) {
        // Simple titles start their Activity; others open input dialogs, fire an external Intent
        // or start a network request. Each title is tested with its own if, so all comparisons run
        // on every call.
        if (item.equals(context.getString(R.string.title_relative))) {
            UiHelper.startActivity(context, ToolRelativeActivity.class);
        }
        if (item.equals(context.getString(R.string.title_conversion))) {
            UiHelper.startActivity(context, ToolConversionActivity.class);
        }
        if (item.equals(context.getString(R.string.title_datacalculator))) {
            UiHelper.startActivity(context, ToolDateCalculatorActivity.class);
        }
        if (item.equals(context.getString(R.string.title_metaldetection))) {
            UiHelper.startActivity(context, ToolMetalDetectionActivity.class);
        }
        if (item.equals(context.getString(R.string.title_random))) {
            UiHelper.startActivity(context, ToolRandomActivity.class);
        }
        if (item.equals(context.getString(R.string.title_randomarticle))) {
            UiHelper.startActivity(context, ToolRandomArticleActivity.class);
        }
        if (item.equals(context.getString(R.string.title_luckywheel))) {
            UiHelper.startActivity(context, ToolLuckyWheelActivity.class);
        }

        // Input dialog on the shared myutil_input layout, forced to numeric input. The confirm
        // listener gets the field, its layout, the context and the dialog; cancel uses
        // DialogDismissListener with only the dialog.
        if (item.equals(context.getString(R.string.title_scheme))) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
            dialog.setTitle(R.string.title_scheme);
            dialog.setMessage(context.getString(R.string.tip_scheme));
            View view = View.inflate(context, R.layout.myutil_input, null);
            dialog.setView(view);
            MaterialButton btn_1 = view.findViewById(R.id.myutil_input_1);
            MaterialButton btn_2 = view.findViewById(R.id.myutil_input_2);
            final TextInputLayout tv = view.findViewById(R.id.myutil_input_inputLayout);
            final TextInputEditText ed = view.findViewById(R.id.myutil_input_input);

            tv.setHint(R.string.input_scheme);
            ed.setInputType(InputType.TYPE_CLASS_NUMBER);
            ed.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    tv.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            btn_1.setText(R.string.copy_cancel);
            btn_1.setBackgroundColor(context.getResources().getColor(R.color.gray));
            btn_2.setText(R.string.copy_ok);
            btn_2.setBackgroundColor(context.getResources().getColor(R.color.orange));

            btn_1.setOnClickListener(new DialogDismissListener(dialog));
            btn_2.setOnClickListener(new IntentUrlSubmitListener(ed, tv, context, dialog));

            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);

        }

        // Uses the same layout, hint, numeric input and confirm listener class as the scheme
        // dialog. Only the title, the message and the cancel listener class differ.
        if (item.equals(context.getString(R.string.title_parsevideo))) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
            dialog.setTitle(R.string.title_parsevideo);
            dialog.setMessage(context.getString(R.string.tip_parsevideo));
            View view = View.inflate(context, R.layout.myutil_input, null);
            dialog.setView(view);
            MaterialButton btn_1 = view.findViewById(R.id.myutil_input_1);
            MaterialButton btn_2 = view.findViewById(R.id.myutil_input_2);
            final TextInputLayout tv = view.findViewById(R.id.myutil_input_inputLayout);
            final TextInputEditText ed = view.findViewById(R.id.myutil_input_input);

            tv.setHint(R.string.input_scheme);
            ed.setInputType(InputType.TYPE_CLASS_NUMBER);
            ed.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    tv.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            btn_1.setText(R.string.copy_cancel);
            btn_1.setBackgroundColor(context.getResources().getColor(R.color.gray));
            btn_2.setText(R.string.copy_ok);
            btn_2.setBackgroundColor(context.getResources().getColor(R.color.orange));

            btn_1.setOnClickListener(new DismissAlertListener(dialog));
            btn_2.setOnClickListener(new IntentUrlSubmitListener(ed, tv, context, dialog));

            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);
        }

        if (item.equals(context.getString(R.string.title_shoot5))) {
            // Builds an implicit Intent from a decoded action and URI and starts it outside any
            // try/catch. If no app handles it, ActivityNotFoundException reaches the caller,
            // unlike in the scanner branch.
            Intent intent = new Intent(StringDecryptor.decrypt(""), Uri.parse(StringDecryptor.decrypt("")));
            context.startActivity(intent);
        }


        // The && short-circuits, so isRequestBlocked is checked only when the title matches. When
        // it returns true the tap does nothing at all, not even the loading indicator.
        if (item.equals(context.getString(R.string.title_live)) && (!AppUtils.isRequestBlocked())) {
            AppUtils.showLoading(context);
            // The request URL and one header name and value are decoded strings. The error
            // listener is assigned before get(), so it is already in place when the request runs.
            UploadTask task = UploadTask.create(context, StringDecryptor.decrypt(""));
            task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            task.listener = new ErrorListener() {
                @Override
                public void onError(String error, Exception e) {
                    // On failure this dismisses the shared AppUtils.progressDialog opened by
                    // showLoading, then shows the error text in a dialog titled with the feature.
                    // Any exception from either step, for example a null progress dialog, is
                    // swallowed.
                    try {
                        AppUtils.progressDialog.dismiss();
                        AppUtils.showTextDialog(context, context.getString(R.string.title_live), error);
                    } catch (Exception e2) {
                    }
                }
            };
            task.get();
        }

        // Follows the same request flow as the live branch, with its own decoded URL and header
        // and the cinc title on the error dialog.
        if (item.equals(context.getString(R.string.title_cinc)) && (!AppUtils.isRequestBlocked())) {
            AppUtils.showLoading(context);
            UploadTask task = UploadTask.create(context, StringDecryptor.decrypt(""));
            task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            task.listener = new ErrorListener() {
                @Override
                public void onError(String error, Exception e) {
                    try {
                        AppUtils.progressDialog.dismiss();
                        AppUtils.showTextDialog(context, context.getString(R.string.title_cinc), error);
                    } catch (Exception e2) {
                    }
                }
            };
            task.get();
        }

        if (item.equals(context.getString(R.string.title_base64med))) {
            // Follows the same input-dialog pattern as the scheme dialog, with a hint given as a
            // raw resource number. DismissDialogClickListener handles cancel and
            // MediaUrlSubmitListener handles confirm.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).create();
            dialog.setTitle(R.string.title_base64med);
            dialog.setMessage(context.getString(R.string.tip_base64med));
            View view = View.inflate(context, R.layout.myutil_input, null);
            dialog.setView(view);
            MaterialButton btn_1 = view.findViewById(R.id.myutil_input_1);
            MaterialButton btn_2 = view.findViewById(R.id.myutil_input_2);
            final TextInputLayout tv = view.findViewById(R.id.myutil_input_inputLayout);
            final TextInputEditText ed = view.findViewById(R.id.myutil_input_input);

            tv.setHint(2131821480);
            ed.setInputType(InputType.TYPE_CLASS_NUMBER);
            ed.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    tv.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            btn_1.setText(R.string.copy_cancel);
            btn_1.setBackgroundColor(context.getResources().getColor(R.color.gray));
            btn_2.setText(R.string.copy_ok);
            btn_2.setBackgroundColor(context.getResources().getColor(R.color.orange));

            btn_1.setOnClickListener(new DismissDialogClickListener(dialog));
            btn_2.setOnClickListener(new MediaUrlSubmitListener(ed, tv, context, dialog));

            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);
        }

    }


    /**
     * 图像处理
     */
    public static void handleImageItem(Context context, String item) {
        // Every title here maps straight to one Activity. The first title is compared with a
        // decoded string, which is not looked up through resources, while the rest use string
        // resources.
        if (item.equals(StringDecryptor.decrypt(""))) {
            UiHelper.startActivity(context, ToolVideo2GifActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imagecolor))) {
            UiHelper.startActivity(context, ToolPictureColorActivity.class);
        }
        if (item.equals(context.getString(R.string.title_makeavatar))) {
            UiHelper.startActivity(context, ToolAvatarMakeActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imageimprove))) {
            UiHelper.startActivity(context, ToolPictureClarityActivity.class);
        }
        if (item.equals(context.getString(R.string.title_aicolor))) {
            UiHelper.startActivity(context, ToolPictureColoringActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imagesearch))) {
            UiHelper.startActivity(context, ToolSearchImageActivity.class);
        }
        if (item.equals(context.getString(R.string.title_gifmaker))) {
            UiHelper.startActivity(context, ToolGifActivity.class);
        }
        if (item.equals(context.getString(R.string.title_qrcoder))) {
            UiHelper.startActivity(context, ToolQRCodeActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imagewatermark))) {
            UiHelper.startActivity(context, ToolPictureWaterActivity.class);
        }
        if (item.equals(context.getString(R.string.title_ninesudoku))) {
            UiHelper.startActivity(context, ToolPictureNineActivity.class);
        }
        if (item.equals(context.getString(R.string.title_blackwhite))) {
            UiHelper.startActivity(context, ToolColorPictureActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imagehide))) {
            UiHelper.startActivity(context, ToolPictureHideActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imagetotext))) {
            UiHelper.startActivity(context, ToolPictureTextActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imagemosaic))) {
            UiHelper.startActivity(context, ToolPicturePixelActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imagecompress))) {
            UiHelper.startActivity(context, ToolPictureCompressActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imagegray))) {
            UiHelper.startActivity(context, ToolPictureGreyActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imageblur))) {
            UiHelper.startActivity(context, ToolPictureBlurActivity.class);
        }
        if (item.equals(context.getString(R.string.title_lowpoly))) {
            UiHelper.startActivity(context, ToolPictureLowPolyActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imagesketch))) {
            UiHelper.startActivity(context, ToolPictureSketchActivity.class);
        }
        if (item.equals(context.getString(R.string.title_wallpaper))) {
            UiHelper.startActivity(context, ToolWallpaperActivity.class);
        }
        if (item.equals(context.getString(R.string.title_sgame))) {
            UiHelper.startActivity(context, ToolSgameActivity.class);
        }
        if (item.equals(context.getString(R.string.title_avatar))) {
            UiHelper.startActivity(context, ToolAvatarActivity.class);
        }
    }

    /**
     * Maps system and lookup titles to Activities; the last two are compared with decoded strings
     * instead of resources.
     */
    public static void handleSystemItem(Context context, String item) {
        if (item.equals(context.getString(R.string.title_battery))) {
            UiHelper.startActivity(context, ToolPowerActivity.class);
        }
        if (item.equals(context.getString(R.string.title_ipinfo))) {
            UiHelper.startActivity(context, ToolIpSiteActivity.class);
        }
        if (item.equals(context.getString(R.string.title_dictionary))) {
            UiHelper.startActivity(context, ToolDictionaryActivity.class);
        }
        if (item.equals(context.getString(R.string.title_phonenumber))) {
            UiHelper.startActivity(context, ToolPhoneAttributionActivity.class);
        }
        if (item.equals(context.getString(R.string.title_idiomenc))) {
            UiHelper.startActivity(context, ToolIdiomActivity.class);
        }
        if (item.equals(context.getString(R.string.title_musiccode))) {
            UiHelper.startActivity(context, ToolMusicActivity.class);
        }
        if (item.equals(context.getString(R.string.title_shortcut))) {
            UiHelper.startActivity(context, ToolAbbreviatedActivity.class);
        }
        if (item.equals(context.getString(R.string.title_emoticon))) {
            UiHelper.startActivity(context, ToolEmoticonActivity.class);
        }
        if (item.equals(context.getString(R.string.title_rubbishclassify))) {
            UiHelper.startActivity(context, ToolRubbishActivity.class);
        }
        if (item.equals(context.getString(R.string.title_iconsearch))) {
            UiHelper.startActivity(context, ToolIconSearchActivity.class);
        }
        if (item.equals(StringDecryptor.decrypt(""))) {
            UiHelper.startActivity(context, ToolBdsllActivity.class);
        }
        if (item.equals(StringDecryptor.decrypt(""))) {
            Intent intent1 = new Intent();
            // Starts the browser Activity with one string extra whose key and value are decoded
            // strings. Calling setClass after putExtra gives the same explicit Intent as the
            // constructor form used elsewhere.
            intent1.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            intent1.setClass(context, ToolBrowserActivity.class);
            context.startActivity(intent1);
        }
    }

    /**
     * 网页实用
     */
    public static void handleWebItem(Context context, String item) {
        // Two titles: the web-source tool matched by a string resource and the JSON tool matched
        // by a decoded string.
        if (item.equals(context.getString(R.string.title_webcode))) {
            UiHelper.startActivity(context, ToolWebCodeActivity.class);
        }
        if (item.equals(StringDecryptor.decrypt(""))) {

            UiHelper.startActivity(context, ToolJsonActivity.class);
        }
    }

    /**
     * 媒体实用
     */
    public static void handleMediaItem(Context context, String item) {
        // Eleven titles map to media Activities; the last one is compared with a decoded string,
        // the others with string resources.
        if (item.equals(context.getString(R.string.title_k_code))) {
            UiHelper.startActivity(context, ToolKSongActivity.class);
        }
        if (item.equals(context.getString(R.string.title_wangyi_code))) {
            UiHelper.startActivity(context, ToolNeteaseSongActivity.class);
        }
        if (item.equals(context.getString(R.string.title_imageurl))) {
            UiHelper.startActivity(context, ToolPictureUrlActivity.class);
        }
        if (item.equals(context.getString(R.string.title_audio))) {
            UiHelper.startActivity(context, ToolExtractAudioActivity.class);
        }
        if (item.equals(context.getString(R.string.title_biliplay))) {
            UiHelper.startActivity(context, ToolBiliBiliActivity.class);
        }
        if (item.equals(context.getString(R.string.title_frametopic))) {
            UiHelper.startActivity(context, ToolGifmakerPictureActivity.class);
        }
        if (item.equals(context.getString(R.string.title_webtopic))) {
            UiHelper.startActivity(context, ToolWebPictureActivity.class);
        }
        if (item.equals(context.getString(R.string.title_vipdown))) {
            UiHelper.startActivity(context, ToolLanzouActivity.class);
        }

        if (item.equals(context.getString(R.string.title_dewatermark))) {
            UiHelper.startActivity(context, ToolDeWatermarkActivity.class);
        }
        if (item.equals(context.getString(R.string.title_dewatermark1))) {
            UiHelper.startActivity(context, ToolDeWatermark1Activity.class);
        }
        if (item.equals(StringDecryptor.decrypt(""))) {
            UiHelper.startActivity(context, ToolYsjxActivity.class);

        }
    }

    /**
     * 文本处理
     */
    public static void handleTextItem(Context context, String item) {
        // Eight text tools, each a resource title mapped to one Activity through
        // UiHelper.startActivity.
        if (item.equals(context.getString(R.string.title_splitword))) {
            UiHelper.startActivity(context, ToolSplitWordActivity.class);
        }
        if (item.equals(context.getString(R.string.title_morsecode))) {
            UiHelper.startActivity(context, ToolMorseCodeActivity.class);
        }
        if (item.equals(context.getString(R.string.title_base64))) {
            UiHelper.startActivity(context, ToolBase64Activity.class);
        }
        if (item.equals(context.getString(R.string.title_rc4))) {
            UiHelper.startActivity(context, ToolRC4Activity.class);
        }
        if (item.equals(context.getString(R.string.title_smalldigit))) {
            UiHelper.startActivity(context, ToolSmallDigitActivity.class);
        }
        if (item.equals(context.getString(R.string.title_specialtext))) {
            UiHelper.startActivity(context, ToolSpecialTextActivity.class);
        }
        if (item.equals(context.getString(R.string.title_miniEnglish))) {
            UiHelper.startActivity(context, ToolMiniEnglishActivity.class);
        }
        if (item.equals(context.getString(R.string.title_utf8))) {
            UiHelper.startActivity(context, ToolUtf8Activity.class);
        }

    }
}
