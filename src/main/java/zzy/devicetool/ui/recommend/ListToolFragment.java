/*
 * Shows a vertical list of tool names, a rotating picture banner and an inline ad, and turns taps
 * into launches of tool screens. getDefaultData builds the names from string resources, leaving
 * some out by locale or by the build channel read through DeviceInfo.getMetaDataString(). The item
 * click handler compares the tapped name with the same resources to choose an activity class and
 * an optional bundle, while three entries open a dialog or a permission request in place. The
 * static loadInsertCnt counts resumes across all instances to pace interstitial ads.
 */
package zzy.devicetool.ui.recommend;

import com.hjq.permissions.XXPermissions;

import app.listeners.StringDecryptor;
import app.callback.config.ActivityRemoteLoader;
import app.tools.ui.listeners.StopVibrationClick;
import app.tools.ui.listeners.VibratePatternClick;
import app.tools.ui.listeners.PermissionDeniedHandler;
import app.tools.ui.listeners.ToolChoiceClick;
import app.tools.ui.listeners.ProtractorPermissionGranted;
import app.tools.ui.listeners.ExportChoiceClick;
import app.tools.ui.listeners.StopVibrationOnDismiss;
import app.ads2.AppUtils;
import app.ads2.ActivityTracker;
import app.ads2.DeviceInfo;
import app.ui.callbacks.BannerLoadCallback;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cncom.app.okpermission.PermissionRequestFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.transformer.DefaultTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.cncom.app.okpermission.PermissionHelper;
import zzy.devicetool.Application;
import zzy.devicetool.ImageShowActivity;
import zzy.devicetool.NetWorkTestActivity;
import zzy.devicetool.R;
import zzy.devicetool.ToolBrowserActivity;
import zzy.devicetool.ToolClockActivity;
import zzy.devicetool.ToolCompassActivity;
import zzy.devicetool.ToolDeWatermark1Activity;
import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.ToolExtractAudioActivity;
import zzy.devicetool.ToolHistoryActivity;
import zzy.devicetool.ToolIpSiteActivity;
import zzy.devicetool.ToolLedActivity;
import zzy.devicetool.ToolLevelActivity;
import zzy.devicetool.ToolLoveTalkActivity;
import zzy.devicetool.ToolLuckyWheelActivity;
import zzy.devicetool.ToolMapActivity;
import zzy.devicetool.ToolMorseCodeActivity;
import zzy.devicetool.ToolPdfToPicActivity;
import zzy.devicetool.ToolPicToPdfActivity;
import zzy.devicetool.ToolPictureColorActivity;
import zzy.devicetool.ToolPictureGreyActivity;
import zzy.devicetool.ToolPictureNineActivity;
import zzy.devicetool.ToolPicturePixelActivity;
import zzy.devicetool.ToolPictureWaterActivity;
import zzy.devicetool.ToolProtractorActivity;
import zzy.devicetool.ToolQRCodeActivity;
import zzy.devicetool.ToolRandomActivity;
import zzy.devicetool.ToolRulerActivity;
import zzy.devicetool.ToolScreenActivity;
import zzy.devicetool.ToolSearchActivity;
import zzy.devicetool.ToolSplitWordActivity;
import zzy.devicetool.ToolTransactionActivity;
import zzy.devicetool.ToolWallpaperActivity;
import zzy.devicetool.base.BaseFragment;
import zzy.devicetool.ui.adapter.ToolListAdapter;
import zzy.devicetool.widget.FullyLinearLayoutManager;

/**
 * initListener reads toolListAdapter, and only initParms creates it, so initParms must run before
 * initListener or the listener setup fails on a null adapter.
 */
public class ListToolFragment extends BaseFragment {

    /**
     * These four public fields are filled by the ListToolFragment_ViewBinding constructor from the
     * inflated layout; initParms uses them directly, so binding must happen first.
     */
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.info_ad_container)
    public FrameLayout infoAdContainer;
    @BindView(R.id.ad_view)
    public AdView adView;
    /**
     * Its data list is the one getDefaultData returned, and the click handler reads the tapped
     * name back from that list by position.
     */
    public ToolListAdapter toolListAdapter;

    /**
     * Static, so the count survives fragment recreation and is shared by every instance; onResume
     * increments it once per call.
     */
    public static int loadInsertCnt = 0;

    /**
     * The layout must contain list, banner, info_ad_container, ad_view and search_view, because
     * the binding class looks each one up by id.
     */
    @Override
    public int initContentView() {
        return R.layout.fragment_list_tool;
    }

    @Override
    public void initParms(Bundle parms) {
        FullyLinearLayoutManager fullyGridLayoutManager=new FullyLinearLayoutManager(mContext);
        fullyGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        list.setLayoutManager(fullyGridLayoutManager);
        // The adapter gets the activity and the name list built once here; the list is not rebuilt
        // later in this class, so a locale or channel change only shows after the fragment is
        // created again.
        toolListAdapter = new ToolListAdapter(getActivity(), getDefaultData());
        list.setAdapter(toolListAdapter);
        // 设置RecyclerView固定大小,用于当子项组件的内容发生变化的时候，不会去影响RecyclerView的大小的显示
        list.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own and scroll gestures are
        // left to the layout that contains it.
        list.setNestedScrollingEnabled(false);

        banner.setBannerStyle(7);
        // Each picture path is handed to BannerAdapter.displayImage, which loads it with Glide.
        banner.setImageLoader(new BannerAdapter(this));
        //设置banner动画效果
        banner.setBannerAnimation(DefaultTransformer.class);
        // The banner click listener branches on positions 1 and 3, so whether the first picture is
        // added decides what sits at each position: with it the banner has four pictures (0 to 3),
        // without it three (0 to 2) and position 3 never occurs.
        List<String> path = new ArrayList<>();
        // True when the channel is none of the five listed, or when it is one of the two gated
        // channels and DeviceInfo.checkFlag() returns true. For example, LOW_AD_RATE_CHANNEL gives
        // false, and GATED_CHANNEL gives true only while checkFlag() does. getDefaultData uses the
        // same test for the network test entry.
        if ((!DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.GATED_CHANNEL.channelName) && !DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.GATED_CHANNEL_ALT.channelName) && !DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.NO_NETWORK_TEST_CHANNEL.channelName) && !DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.NO_NETWORK_TEST_CHANNEL_ALT.channelName) && !DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.LOW_AD_RATE_CHANNEL.channelName)) || ((DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.GATED_CHANNEL.channelName) || DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.GATED_CHANNEL_ALT.channelName)) && DeviceInfo.checkFlag())) {
            path.add(StringDecryptor.decrypt(""));
        }
        path.add(StringDecryptor.decrypt(""));
        path.add(StringDecryptor.decrypt(""));
        path.add(StringDecryptor.decrypt(""));
        //设置图片集合
        banner.setImages(path);
        //设置轮播时间
        banner.setDelayTime(3000);
        //开始调用的方法，启动轮播图。
        banner.start();

        // loadInfo is inherited from BaseFragment and receives the bound ad view together with its
        // container.
        loadInfo(adView, infoAdContainer);

    }

    /**
     * ListToolFragment_ViewBinding routes search_view clicks here; the id check means any other
     * view sent to this method is ignored.
     */
    @OnClick({R.id.search_view})
    public void onClick(View v) {
        if (v.getId() == R.id.search_view) {
            ArrayList<Activity> activities = ActivityTracker.activityStack;
            // The search screen is launched through the ActivityTracker singleton with no bundle.
            ActivityTracker.SingletonHolder.INSTANCE.launchActivity(ToolSearchActivity.class, null, false);
        }
    }

    @Override
    public void initListener() {
        toolListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is keyed on the displayed text, so each branch must use the same string
                // resource that getDefaultData used to build the entry; a name with no matching
                // branch leaves cls null and does nothing.
                String item = (String) adapter.getData().get(position);
                // cls stays null for the three entries handled in place (hide_nav, vibrator,
                // protractor). The bundle is made for every tap, but only the three browser
                // branches fill it; every other launch gets an empty bundle.
                Class cls = null;
                Bundle bundle = new Bundle();
                if (item.equals(getString(R.string.commonly))) {
                    cls = ToolBrowserActivity.class;
                    String url;
                    url = "";
                    // The browser bundle carries the url value under one decrypted key and the
                    // entry's display name under another; here url is decrypted as it is stored.
                    bundle.putString(StringDecryptor.decrypt(""),  StringDecryptor.decrypt(url));
                    bundle.putString(StringDecryptor.decrypt(""), getString(R.string.commonly));
                } else if (item.equals(getString(R.string.search))) {
                    cls = ToolBrowserActivity.class;
                    String url = StringDecryptor.decrypt("");
                    getActivity();
                    // The second address replaces the first only when AppUtils.isRequestBlocked()
                    // is false and DeviceInfo.isLocaleMatch() is true; otherwise the first stays.
                    if (!AppUtils.isRequestBlocked() && DeviceInfo.isLocaleMatch()) {
                        url = StringDecryptor.decrypt("");
                    }
                    bundle.putString(StringDecryptor.decrypt(""), url);
                    bundle.putString(StringDecryptor.decrypt(""), getString(R.string.search));
                } else if (item.equals(getString(R.string.browser))) {
                    cls = ToolBrowserActivity.class;
                    String url = "";
                    bundle.putString(StringDecryptor.decrypt(""),  StringDecryptor.decrypt(url));
                    bundle.putString(StringDecryptor.decrypt(""), getString(R.string.browser));
                } else if (item.equals(getString(R.string.qr_code))) {
                    cls = ToolQRCodeActivity.class;
                } else if (item.equals(getString(R.string.picture_water))) {
                    cls = ToolPictureWaterActivity.class;
                } else if (item.equals(getString(R.string.picture_color))) {
                    cls = ToolPictureColorActivity.class;
                } else if (item.equals(getString(R.string.nine_red))) {
                    cls = ToolPictureNineActivity.class;
                } else if (item.equals(getString(R.string.picture_handler))) {
                    cls = ToolPicturePixelActivity.class;
                } else if (item.equals(getString(R.string.picture_grey))) {
                    cls = ToolPictureGreyActivity.class;
                } else if (item.equals(getString(R.string.extract_audio))) {
                    cls = ToolExtractAudioActivity.class;
                } else if (item.equals(getString(R.string.watermark_remove))) {
                    cls = ToolDeWatermark1Activity.class;
                } else if (item.equals(getString(R.string.split_word))) {
                    cls = ToolSplitWordActivity.class;
                } else if (item.equals(getString(R.string.morse_code))) {
                    cls = ToolMorseCodeActivity.class;
                } else if (item.equals(getString(R.string.hide_nav))) {
                    // Opens a choice dialog on this screen instead of launching an activity.
                    hideNav();
                } else if (item.equals(getString(R.string.vibrator))) {
                    // shake() builds its dialog on ActivityTracker's top activity rather than on
                    // this fragment's activity.
                    shake();
                } else if (item.equals(getString(R.string.screen))) {
                    cls = ToolScreenActivity.class;
                } else if (item.equals(getString(R.string.ruler))) {
                    cls = ToolRulerActivity.class;
                } else if (item.equals(getString(R.string.compass))) {
                    cls = ToolCompassActivity.class;
                } else if (item.equals(getString(R.string.level))) {
                    cls = ToolLevelActivity.class;
                } else if (item.equals(getString(R.string.protractor))) {
                    // May start a permission request before the protractor screen opens.
                    ljq();
                } else if (item.equals(getString(R.string.led))) {
                    cls = ToolLedActivity.class;
                } else if (item.equals(getString(R.string.clock))) {
                    cls = ToolClockActivity.class;
                } else if (item.equals(getString(R.string.history))) {
                    cls = ToolHistoryActivity.class;
                } else if (item.equals(getString(R.string.love_talk))) {
                    cls = ToolLoveTalkActivity.class;
                } else if (item.equals(getString(R.string.random))) {
                    cls = ToolRandomActivity.class;

                } else if (item.equals(getString(R.string.draw))) {
                    cls = ToolDrawActivity.class;
                } else if (item.equals(getString(R.string.lucky_board))) {
                    cls = ToolLuckyWheelActivity.class;
                } else if (item.equals(getString(R.string.ip_site))) {
                    cls = ToolIpSiteActivity.class;
                } else if (item.equals(getString(R.string.order))) {
                    cls = ToolTransactionActivity.class;
                } else if (item.equals(getString(R.string.network_test))) {
                    cls = NetWorkTestActivity.class;
                } else if (item.equals(getString(R.string.map))) {
                    cls = ToolMapActivity.class;
                } else if (item.equals(getString(R.string.picture_to_pdf))) {
                    cls = ToolPicToPdfActivity.class;
                } else if (item.equals(getString(R.string.pdf_to_pic))) {
                    cls = ToolPdfToPicActivity.class;
                } else if (item.equals(getString(R.string.wallpaper))) {
                    cls = ToolWallpaperActivity.class;
                }
                // Only branches that set cls reach the launch, and each one goes through the
                // ActivityTracker singleton with the bundle built above.
                if (cls != null) {
                    ArrayList<Activity> activities = ActivityTracker.activityStack;
                    ActivityTracker.SingletonHolder.INSTANCE.launchActivity(cls, bundle, false);
                }
            }
        });

        // Position 3 opens ImageShowActivity; any other position opens the browser screen, with
        // position 1 using the search address and title and every other position the commonly
        // title and address.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void onBannerClick(int position) {
                if (position == 3) {
                    // nextInt(4) returns 0 to 3, each equally likely, and that index picks the
                    // bundle DeviceInfo.getMineData builds for the image screen.
                    int rand = new Random().nextInt(4);

                    ActivityTracker.SingletonHolder.INSTANCE.launchActivity(ImageShowActivity.class,DeviceInfo.getMineData(rand),false);
                } else {
                    String url = StringDecryptor.decrypt("");
                    String title = getString(R.string.commonly);
                    if (position == 1) {
                        url = "";
                        title = getString(R.string.search);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecryptor.decrypt(""), url);
                    bundle.putString(StringDecryptor.decrypt(""), title);
                    ActivityTracker.SingletonHolder.INSTANCE.launchActivity(ToolBrowserActivity.class, bundle, false);
                }

            }
        });
    }

    /** Loads each banner picture into its view; BannerLoadCallback fits the banner to the picture. */
    public static class BannerAdapter extends ImageLoader {
        /**
         * Keeps a strong reference to the owning fragment for as long as the banner holds this
         * loader.
         */
        public final ListToolFragment fragment;

        public BannerAdapter(ListToolFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // asBitmap decodes the picture as a Bitmap, and Glide.with(context) ties the request
            // to that context's lifecycle. path is whatever the banner passes, here the strings
            // set in initParms.
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(path);
            // BannerLoadCallback receives this loader and the target view, and the decoded bitmap
            // is delivered to it rather than straight into the view.
            request.into(new BannerLoadCallback(this, imageView));
        }
    }

    /**
     * Static so it can be called without an instance; it reads strings through
     * Application.context. List order is display order. Twenty-six entries are always added and
     * five more are conditional: search, history and love_talk need a locale match, order is left
     * out for NO_TRANSACTION_CHANNEL, and network_test uses the same channel test as the banner's
     * first picture. The result therefore has 26 to 31 names.
     */
    public static List<String> getDefaultData() {

        String google_str = DeviceInfo.getMetaDataString();
        List<String> list = new ArrayList<>();
        list.add(Application.context.getString(R.string.commonly));
        if (DeviceInfo.isLocaleMatch()) {
            list.add(Application.context.getString(R.string.search));
        }
        list.add(Application.context.getString(R.string.browser));
        list.add(Application.context.getString(R.string.qr_code));
        list.add(Application.context.getString(R.string.picture_water));
        list.add(Application.context.getString(R.string.picture_color));
        list.add(Application.context.getString(R.string.nine_red));
        list.add(Application.context.getString(R.string.picture_handler));
        list.add(Application.context.getString(R.string.picture_grey));
        list.add(Application.context.getString(R.string.extract_audio));
        list.add(Application.context.getString(R.string.morse_code));
        list.add(Application.context.getString(R.string.hide_nav));
        list.add(Application.context.getString(R.string.vibrator));
        list.add(Application.context.getString(R.string.screen));
        list.add(Application.context.getString(R.string.ruler));
        list.add(Application.context.getString(R.string.compass));
        list.add(Application.context.getString(R.string.level));
        list.add(Application.context.getString(R.string.protractor));
        list.add(Application.context.getString(R.string.led));
        list.add(Application.context.getString(R.string.clock));
        list.add(Application.context.getString(R.string.ip_site));
        if (!DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.NO_TRANSACTION_CHANNEL.channelName)) {
            list.add(Application.context.getString(R.string.order));
        }
        list.add(Application.context.getString(R.string.draw));
        if (DeviceInfo.isLocaleMatch()) {
            list.add(Application.context.getString(R.string.history));
            list.add(Application.context.getString(R.string.love_talk));
        }
        list.add(Application.context.getString(R.string.random));
        list.add(Application.context.getString(R.string.lucky_board));
        if ((!google_str.equals(ActivityRemoteLoader.GATED_CHANNEL.channelName) && !google_str.equals(ActivityRemoteLoader.GATED_CHANNEL_ALT.channelName) && !google_str.equals(ActivityRemoteLoader.NO_NETWORK_TEST_CHANNEL.channelName) && !google_str.equals(ActivityRemoteLoader.NO_NETWORK_TEST_CHANNEL_ALT.channelName) && !google_str.equals(ActivityRemoteLoader.LOW_AD_RATE_CHANNEL.channelName)) || ((google_str.equals(ActivityRemoteLoader.GATED_CHANNEL.channelName) || google_str.equals(ActivityRemoteLoader.GATED_CHANNEL_ALT.channelName)) && DeviceInfo.checkFlag())) {
            list.add(Application.context.getString(R.string.network_test));
        }
        list.add(Application.context.getString(R.string.picture_to_pdf));
        list.add(Application.context.getString(R.string.pdf_to_pic));
        list.add(Application.context.getString(R.string.wallpaper));
        return list;
    }

    /**
     * Every step uses ActivityTracker's top activity as context, so that activity must exist when
     * this is called. The Vibrator is looked up by a decrypted service name and cast directly.
     */
    public static void shake() {
        ArrayList<Activity> activities = ActivityTracker.activityStack;
        Vibrator vibrator = (Vibrator) ActivityTracker.SingletonHolder.INSTANCE.getTopActivity()
                .getSystemService( StringDecryptor.decrypt(""));
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(ActivityTracker.SingletonHolder.INSTANCE.getTopActivity()).create();
        View inflate = View.inflate(ActivityTracker.SingletonHolder.INSTANCE.getTopActivity(), R.layout.dialog_p, null);
        alertDialog.setView(inflate);
        MaterialButton cancelButton = (MaterialButton) inflate.findViewById(R.id.btn_positive);
        MaterialButton okButton = (MaterialButton) inflate.findViewById(R.id.btn_negative);
        // The view btn_positive gets StopVibrationClick and btn_negative gets VibratePatternClick,
        // whatever the local names say. All three listeners share the same Vibrator.
        cancelButton.setOnClickListener(new StopVibrationClick(vibrator));

        okButton.setOnClickListener(new VibratePatternClick(vibrator));

        // Stopping on dismiss also covers back presses and outside taps, so the vibration does not
        // outlive the dialog.
        alertDialog.setOnDismissListener(new StopVibrationOnDismiss(vibrator));

        alertDialog.show();

        // Width is set after show(), once the dialog's window exists. Integer math divides before
        // multiplying: 1080 px gives 108 * 9 = 972 px, and 1085 px also gives 972.
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        attributes.width = ActivityTracker.SingletonHolder.INSTANCE.getTopActivity().getResources().getDisplayMetrics().widthPixels / 10 * 9; //设置宽度
        alertDialog.getWindow().setAttributes(attributes);

    }

    //打开量角器
    public void ljq() {
        // If the permission is already granted, the protractor opens at once; otherwise the
        // request path below runs and the permission result decides what happens next.
        String g_permission =  StringDecryptor.decrypt("");
        if (!XXPermissions.isGranted(getActivity(), g_permission)) {
            PermissionHelper permissionHelper = new PermissionHelper();
            permissionHelper.activity = getActivity();
            PermissionRequestFragment fragment = permissionHelper.permissionFragment;
            // Both callbacks are attached before createPermissionFragmentAndRequest runs, so they
            // are in place when the result arrives; the denial handler also receives the
            // permission name.
            fragment.permissionSuccessCallBack = new ProtractorPermissionGranted(ListToolFragment.this);
            fragment.permissionFailCallBack = new PermissionDeniedHandler(ListToolFragment.this, g_permission);
            // The three arrays run in parallel, one entry per permission: the permission itself,
            // its display name (camera) and the reason shown (angle_tool_tips).
            permissionHelper.createPermissionFragmentAndRequest(new String[]{g_permission}, new String[]{getActivity().getString(R.string.camera)},
                    new String[]{getActivity().getString(R.string.angle_tool_tips)});
        } else {
            getActivity().startActivity(new Intent(getActivity(), ToolProtractorActivity.class));
        }
    }


    public void hideNav() {
        // Four choices start with the first one checked; the choice listener is null, so only
        // ToolChoiceClick on the OK button acts, and Cancel only dismisses.
        String[] items = {getActivity().getString(R.string.hint_1), getActivity().getString(R.string.hint_2), getActivity().getString(R.string.hint_3), getActivity().getString(R.string.hint_4)};
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(getActivity())
                .setPositiveButton(R.string.ok, new ToolChoiceClick(this)).setNegativeButton(R.string.cancel, null).
                        setSingleChoiceItems(items, 0, null).create();

        // The title comes from a numeric resource id passed directly rather than an R.string
        // constant.
        alertDialog.setTitle(mContext.getString(2131821310));
        alertDialog.show();

        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        // Same width rule as shake(): nine tenths of the screen width, with the division done
        // first in integer math.
        attributes.width = mContext.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        alertDialog.getWindow().setAttributes(attributes);
    }


    /**
     * Static, taking any Context, so it can be called without this fragment; the same context
     * builds the dialog and is passed to ExportChoiceClick.
     */
    public static void phonePic(Context context) {
        CharSequence[] items = {context.getString(R.string.pic_hint_1), context.getString(R.string.pic_hint_2)};
        // Two choices start with the first checked; ExportChoiceClick on OK handles the selection
        // and Cancel only dismisses.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(R.string.ok, new ExportChoiceClick(context)
                ).setNegativeButton(R.string.cancel, null).
                        setSingleChoiceItems(items, 0, null).create();

        alertDialog.setTitle(context.getString(R.string.pic_hint_0));
        alertDialog.show();

        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        alertDialog.getWindow().setAttributes(attributes);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check uses the count before this resume adds one: resumes 1 to 3 see 0 to 2 and
        // skip, the 4th sees 3 and loads an ad, then the 8th and 12th see 7 and 11. Only
        // LOW_AD_RATE_CHANNEL changes the value passed to loadInsertAd, from 0.5 to 0.2.
        if (loadInsertCnt > 0) {
            if ((loadInsertCnt%4)==3) {
                double p = 0.5;
                if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.LOW_AD_RATE_CHANNEL.channelName)) {
                    p = 0.2;
                }
                loadInsertAd(p);
            }
        }
        // The increment runs after the check, whether or not an ad was requested.
        loadInsertCnt++;
    }

    @Override
    public void initData() {

    }
}
