/*
 * Drives the device tool's home screen: three item lists that open detail or tool screens, four
 * circular gauges for CPU, memory, storage and battery, and a live line chart of download and
 * upload speed. initData builds the adapters and initListener wires their clicks by item type, so
 * initData has to run first. initParms uses the install channel from DeviceInfo to decide whether
 * to ask for a permission, start NetSpeedMonitor and style the chart, and then schedules the
 * gauges to be sized once the layout has a width. Messages with what 100 that carry a speed map
 * reach mHnadler, the handler given to NetSpeedMonitor; each one slides the shared static buffers
 * by one sample and rebuilds the chart data through setLineData.
 */
package zzy.devicetool.ui.recommend;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.cncom.app.okpermission.PermissionHelper;

import app.listeners.StringDecryptor;
import app.core.config.channel.ChannelType;
import app.ui.actions.dialog.ConfirmDialog;
import app.tools.ui.listeners.PermissionRequestCallback;
import app.ads2.AppUtils;
import app.ads2.CpuInfoUtils;
import app.ads2.NetSpeedMonitor;
import app.ads2.WaveAnimator;
import app.ads2.ActivityTracker;
import app.ads2.DeviceInfo;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cncom.app.okpermission.PermissionRequestFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import zzy.devicetool.Application;
import zzy.devicetool.R;
import zzy.devicetool.ToolBrowserActivity;
import zzy.devicetool.ToolClockActivity;
import zzy.devicetool.ToolDayNewsActivity;
import zzy.devicetool.ToolDeWatermark1Activity;
import zzy.devicetool.ToolDictionaryActivity;
import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.ToolEmoticonActivity;
import zzy.devicetool.ToolHistoryActivity;
import zzy.devicetool.ToolIconSearchActivity;
import zzy.devicetool.ToolIdiomActivity;
import zzy.devicetool.ToolIptvActivity;
import zzy.devicetool.ToolLoveTalkActivity;
import zzy.devicetool.ToolLuckyWheelActivity;
import zzy.devicetool.ToolMusicActivity;
import zzy.devicetool.ToolPdfToPicActivity;
import zzy.devicetool.ToolPicToPdfActivity;
import zzy.devicetool.ToolPictureBlurActivity;
import zzy.devicetool.ToolPictureCompressActivity;
import zzy.devicetool.ToolPictureGreyActivity;
import zzy.devicetool.ToolPictureNineActivity;
import zzy.devicetool.ToolPicturePixelActivity;
import zzy.devicetool.ToolPictureWaterActivity;
import zzy.devicetool.ToolScreenActivity;
import zzy.devicetool.ToolTransactionActivity;
import zzy.devicetool.ToolWallpaperActivity;
import zzy.devicetool.ToolWebPictureActivity;
import zzy.devicetool.base.BaseFragment;
import zzy.devicetool.ui.adapter.HomePicListAdapter;
import zzy.devicetool.ui.adapter.HomeRecommendAdapter;
import zzy.devicetool.ui.adapter.NewWelfareAdapter;
import zzy.devicetool.ui.data.NewActivityModel;
import zzy.devicetool.ui.data.RecommendModel;
import zzy.devicetool.ui.recommend.detail.BatteryDetailActivity;
import zzy.devicetool.ui.recommend.detail.CameraDetailActivity;
import zzy.devicetool.ui.recommend.detail.CpuDetailActivity;
import zzy.devicetool.ui.recommend.detail.DeviceDetailActivity;
import zzy.devicetool.ui.recommend.detail.MemoryDetailActivity;
import zzy.devicetool.ui.recommend.detail.NetworkActivity;
import zzy.devicetool.ui.recommend.detail.StoreDetailActivity;
import zzy.devicetool.ui.recommend.detail.SystemDetailActivity;
import zzy.devicetool.widget.FullyLinearLayoutManager;
import zzy.devicetool.widget.GridSpaceItemDecoration;
import zzy.devicetool.widget.WaveView;

public class RecommendFragment extends BaseFragment {

    /**
     * recommendList and picList are four-column grids, and foundList is a vertical list. Each list
     * gets its adapter in initData.
     */
    @BindView(R.id.recommend_list)
    public RecyclerView recommendList;
    @BindView(R.id.pic_list)
    public RecyclerView picList;

    @BindView(R.id.found_list)
    public RecyclerView foundList;

    @BindView(R.id.ad_view)
    public AdView adView;

    /**
     * initParms hides chartBox, and in some channels box as well. initWave also measures box to
     * size the gauges.
     */
    @BindView(R.id.chart_box)
    public LinearLayout chartBox;

    @BindView(R.id.box)
    public LinearLayout box;

    /**
     * The gauge views are click targets as well as displays: onClick maps their ids to detail
     * screens.
     */
    @BindView(R.id.cpu)
    public WaveView cpu;

    @BindView(R.id.memory)
    public WaveView memory;

    @BindView(R.id.store)
    public WaveView store;

    @BindView(R.id.battery)
    public WaveView battery;

    /**
     * Hidden by initWave on the first draw, so the battery gauge row is not shown even though
     * battery still takes the shared size.
     */
    @BindView(R.id.battery_layout)
    public LinearLayout batteryLayout;

    @BindView(R.id.cpu_value)
    public TextView cpuValue;

    @BindView(R.id.memory_value)
    public TextView memoryValue;

    @BindView(R.id.store_value)
    public TextView storeValue;

    @BindView(R.id.cpu_num)
    public TextView cpuNum;

    @BindView(R.id.memory_num)
    public TextView memoryNum;

    @BindView(R.id.store_num)
    public TextView storeNum;

    @BindView(R.id.battery_num)
    public TextView batteryNum;

    @BindView(R.id.battery_value)
    public TextView batteryValue;

    @BindView(R.id.ad_container)
    public FrameLayout adContainer;

    @BindView(R.id.comment)
    public ImageView comment;

    /**
     * These two views get the formatted current speeds each time setLineData runs, including every
     * speed tick.
     */
    @BindView(R.id.down_value)
    public TextView downValue;

    @BindView(R.id.up_value)
    public TextView upValue;

    /**
     * onClick and onResume both assign this field. Their listeners read the field when a button is
     * tapped, so they dismiss whichever dialog was assigned last.
     */
    public ConfirmDialog dialog;

    /**
     * xAxis and yAxis are taken from mLineChart in initParms, and they must be set before
     * showChart runs because showChart styles them.
     */
    public XAxis xAxis;//X轴

    public YAxis yAxis;//Y轴

    public static final String cpuDefaultWaveColor = StringDecryptor.decrypt("").toString();//水波颜色
    public static final String cpuDefaultBgColor = StringDecryptor.decrypt("").toString();//背景颜色

    public static final String memoryDefaultWaveColor = StringDecryptor.decrypt("").toString();//水波颜色
    public static final String memoryDefaultBgColor = StringDecryptor.decrypt("").toString();//背景颜色


    public static final String storeDefaultWaveColor = StringDecryptor.decrypt("").toString();//水波颜色
    public static final String storeDefaultBgColor = StringDecryptor.decrypt("").toString();//背景颜色


    public static final String batteryDefaultWaveColor =StringDecryptor.decrypt("").toString();//水波颜色
    public static final String batteryDefaultBgColor = StringDecryptor.decrypt("").toString();//背景颜色


    /**
     * These buffers are static, so every instance of the fragment shares them and their contents
     * survive the fragment being recreated. They hold the plotted values, each one offset by
     * baseValue.
     */
    public static LinkedList<Float> downloadData = new LinkedList<>();//数据集合
    public static LinkedList<Float> uploadData = new LinkedList<>();//数据集合

    /**
     * length 60 with the inclusive loop below gives 61 slots. baseValue lifts every sample by 5,
     * so a zero speed still plots 5 above the axis origin.
     */
    public static int length = 60;//数据个数
    public static float baseValue=5;//初始默认基准值
    static {
        // The loop runs i from 0 to length inclusive, so each buffer starts with 61 copies of 5.
        // Each handler tick removes one value and adds one, so the size stays 61.
        for (int i = 0; i <= length; i++) {
            downloadData.add(i, baseValue);//添加默认数据
            uploadData.add(i, baseValue);
        }
    }

    /**
     * Assigned in initParms. The handler checks it for null, so a message that arrives before then
     * only updates the buffers.
     */
    public LineChart mLineChart;//折线控件




    public HomeRecommendAdapter homeRecommendAdapter;
    public HomePicListAdapter homePicListAdapter;
    public NewWelfareAdapter newWelfareAdapter;

    /**
     * Both lists are rebuilt from the static buffers on every tick. The download points use x
     * values 0 to 60 and the upload points use 60 to 120.
     */
    public LinkedList<Entry> downloadSpeedList = new LinkedList<>();//要实时更新的数据

    public LinkedList<Entry> uploadSpeedList = new LinkedList<>();//要实时更新的数据


    /**
     * These hold the latest values read from the speed map. setLineData parses them as numbers, so
     * they must stay numeric strings.
     */
    public String currDownlodSpeed = StringDecryptor.decrypt("").toString();//下行速度

    public String currUploadSpeed = StringDecryptor.decrypt("").toString();//上行速度

    /**
     * Created in initParms with mHnadler. It is started only in some channels, and onDestroy
     * cancels its timer when one exists.
     */
    public NetSpeedMonitor netWorkListenerUtils;

    private WaveAnimator mWaveHelper;

    /**
     * mBorderColor is used only for the CPU gauge border. The memory and storage borders parse
     * their colours inline, while all three gauges share mBorderWidth 2.
     */
    private int mBorderColor = Color.parseColor(StringDecryptor.decrypt("").toString());

    private int mBorderWidth = 2;

    /**
     * Preference key for a boolean that checkPermission reads with a default of false. While it is
     * true, the permission prompt is skipped.
     */
    private String KEY = StringDecryptor.decrypt("").toString();

    private SharedPreferences sharedPreferences;

    /**
     * Built with no Looper argument, so the handler binds to the looper of the thread that
     * constructs the fragment. handleMessage then runs on that thread, which is why it can update
     * views directly.
     */
    private Handler mHnadler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Only what 100 is handled. Every other message falls through to the default case
                // and then to super.
                case 100:

                    // The cast is unchecked: msg.obj must be a Map of String to String, or this
                    // line throws ClassCastException.
                    Map<String, String> speedMap = (Map<String, String>) msg.obj;

                    // Both entries must be numeric strings. A missing key or a non-numeric value
                    // makes Float.parseFloat below throw, and the buffers stay as they were.
                    currDownlodSpeed = speedMap.get(StringDecryptor.decrypt("").toString());//下行网速

                    currUploadSpeed = speedMap.get(StringDecryptor.decrypt("").toString());//上行网速


                    // poll drops the oldest value from the head and addLast appends the newest, so
                    // the window slides by one and keeps 61 values. For example, a download speed
                    // of "12" is stored as 17.
                    downloadData.poll();
                    downloadData.addLast(Float.parseFloat(currDownlodSpeed) + baseValue);//将速度添加到数据集合
                    uploadData.poll();
                    uploadData.addLast(Float.parseFloat(currUploadSpeed) + baseValue);//将速度添加到数据集合


                    // The download points take their buffer index as x, so they span 0 to 60.
                    downloadSpeedList.clear();
                    for (int i = 0; i < downloadData.size(); i++) {//将数据添加到折线数据点集合中
                        downloadSpeedList.add(new Entry(i, downloadData.get(i)));
                    }
                    uploadSpeedList.clear();
                    // The index is shifted by length, so uploadData[0] becomes x 60 and
                    // uploadData[60] becomes x 120. The upload line is therefore drawn to the
                    // right of the download line, and the two meet only at x 60.
                    for (int i = length; i < uploadData.size()+length; i++) {//将数据添加到折线数据点集合中
                        uploadSpeedList.add(new Entry(i, uploadData.get(i-length)));
                    }

                    // mLineChart is null until initParms runs. In that case only the buffers and
                    // the Entry lists change.
                    if (mLineChart != null) {
                        setLineData(mLineChart);
                        mLineChart.OooO0O0(0);
                    }
                    break;

                default:
                    break;

            }

            // super is called after the switch for every message, handled or not.
            super.handleMessage(msg);
        }
    };

    private boolean hidden = false;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * The prompt appears only when three things all hold: XXPermissions reports the permission as
     * not granted, the KEY flag is false, and the channel is not FIRST. initParms also skips this
     * call entirely for the DEFAULT channel.
     */
    private void checkPermission(){

        List<String> permissions = Arrays.asList(new String[]{
                StringDecryptor.decrypt("").toString()
        });
        // Kept in the field so that the success callback in showPermissonAlert works on the same
        // preferences.
        sharedPreferences = getActivity().getSharedPreferences(StringDecryptor.decrypt("").toString(), Context.MODE_PRIVATE);

        if(!com.hjq.permissions.XXPermissions.isGranted(getActivity(), permissions.toArray(new String[0])) && !sharedPreferences.getBoolean(KEY, false) && !DeviceInfo.getMetaDataString().equals(ChannelType.FIRST.value)){
            showPermissonAlert(permissions);
        }
    }


    @Override
    public int initContentView() {
        return R.layout.fragment_recommend_main;
    }

    @Override
    public void initData() {

        // Four columns. The same GridSpaceItemDecoration arguments are used for picList, so the
        // two grids line up.
        GridLayoutManager recommendManager = new GridLayoutManager(getActivity(), 4);
        recommendList.setLayoutManager(recommendManager);
        homeRecommendAdapter = new HomeRecommendAdapter(getActivity(),  getDefaultDataForRecommend());
        recommendList.addItemDecoration(new GridSpaceItemDecoration(4,50, 0));
        recommendList.setAdapter(homeRecommendAdapter);

        GridLayoutManager picManager = new GridLayoutManager(getActivity(), 4);
        picList.addItemDecoration(new GridSpaceItemDecoration(4,50, 0));
        picList.setLayoutManager(picManager);
        homePicListAdapter = new HomePicListAdapter(getActivity(),  getDefaultDataForPicList());
        picList.setAdapter(homePicListAdapter);

        // With nested scrolling turned off below, the list leaves scrolling to the view that
        // encloses it and does not scroll on its own.
        LinearLayoutManager foundManager = new FullyLinearLayoutManager(mContext);
        foundManager.setOrientation(LinearLayoutManager.VERTICAL);
        foundList.setLayoutManager(foundManager);
        newWelfareAdapter = new NewWelfareAdapter(getActivity(),  getDefaultDataForFound());
        foundList.setAdapter(newWelfareAdapter);

        // Tells RecyclerView that changes to its items do not change its own size, so updates do
        // not force the layout to be redone.
        foundList.setHasFixedSize(true);
        foundList.setNestedScrollingEnabled(false);

        loadBannerAd(adView,adContainer);
    }



    /**
     * Requires the three adapters created in initData, or it fails with a NullPointerException.
     * Every handler switches on the item's type rather than its position, so reordering or
     * filtering a list keeps each click pointing at the right screen, and unknown types fall to
     * default and open nothing.
     */
    @Override
    public void initListener() {
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Class<?> intentClass = null;
                Bundle bundle = null;
                switch (homeRecommendAdapter.getItem(position).getType()) {

                    case 1:
                        intentClass = DeviceDetailActivity.class;
                        break;

                    case 2:
                        intentClass = CpuDetailActivity.class;
                        break;

                    case 3:
                        intentClass = MemoryDetailActivity.class;
                        break;

                    case 4:
                        intentClass = BatteryDetailActivity.class;
                        break;

                    case 5:
                        intentClass = StoreDetailActivity.class;
                        break;
                    case 6:
                        intentClass = NetworkActivity.class;
                        break;

                    case 7:
                        intentClass = CameraDetailActivity.class;
                        break;
                    case 8:
                        intentClass = SystemDetailActivity.class;
                        break;

                    default:
                        break;

                }
                // intentClass stays null for an unmatched type, so nothing is launched. bundle is
                // always null here, so the detail screens get no extras.
                if (intentClass!=null){
                    ActivityTracker.SingletonHolder.INSTANCE.launchActivity(intentClass, bundle, false);
                }
            }
        });

        homePicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Class<?> intentClass = null;
                Bundle bundle = null;
                // getDefaultDataForPicList creates exactly types 1 to 8, so every item in that
                // list maps to a tool screen.
                switch (homePicListAdapter.getItem(position).getType()) {

                    case 1:
                        intentClass = ToolPictureCompressActivity.class;
                        break;

                    case 2:
                        intentClass = ToolPictureWaterActivity.class;
                        break;

                    case 3:
                        intentClass = ToolPicToPdfActivity.class;
                        break;

                    case 4:
                        intentClass = ToolPdfToPicActivity.class;
                        break;

                    case 5:
                        intentClass = ToolWallpaperActivity.class;
                        break;
                    case 6:
                        intentClass = ToolPicturePixelActivity.class;
                        break;

                    case 7:
                        intentClass = ToolPictureNineActivity.class;
                        break;
                    case 8:
                        intentClass = ToolPictureGreyActivity.class;
                        break;

                    default:
                        break;

                }
                if (intentClass!=null){
                    ActivityTracker.SingletonHolder.INSTANCE.launchActivity(intentClass, bundle, false);
                }
            }
        });

        newWelfareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Class<?> intentClass = null;
                // A fresh Bundle is made on each click. Only some types put extras in it, and the
                // rest launch with an empty bundle.
                Bundle bundle = new Bundle();
                NewActivityModel newActivityModel = newWelfareAdapter.getItem(position);
                switch (newActivityModel.getType()) {
                    // Types -2, -1 and 0 all open ToolBrowserActivity with two string extras. The
                    // first extra's value depends on the case, and the second is the item's title.
                    case -2:
                        bundle.putString(StringDecryptor.decrypt("").toString(), StringDecryptor.decrypt("").toString());
                        bundle.putString(StringDecryptor.decrypt("").toString(), newActivityModel.getTitle());
                        intentClass = ToolBrowserActivity.class;
                        break;
                    case -1:
                        getActivity();
                        // For -1, the first extra gets one of two values: the first when
                        // AppUtils.isRequestBlocked() is false and the locale matches, and the
                        // second otherwise.
                        if(!AppUtils.isRequestBlocked() && DeviceInfo.isLocaleMatch()){
                            bundle.putString(StringDecryptor.decrypt("").toString(), StringDecryptor.decrypt("").toString());
                        }else{
                            bundle.putString(StringDecryptor.decrypt("").toString(), StringDecryptor.decrypt("").toString());
                        }
                        bundle.putString(StringDecryptor.decrypt("").toString(), newActivityModel.getTitle());
                        intentClass = ToolBrowserActivity.class;
                        break;
                    case 0:

                        // For type 0, the value is chosen on the locale check alone.
                        if(DeviceInfo.isLocaleMatch()){
                            bundle.putString(StringDecryptor.decrypt("").toString(),  StringDecryptor.decrypt("").toString());
                        }else{
                            bundle.putString(StringDecryptor.decrypt("").toString(), StringDecryptor.decrypt("").toString());
                        }
                        bundle.putString(StringDecryptor.decrypt("").toString(), newActivityModel.getTitle());
                        intentClass = ToolBrowserActivity.class;
                        break;
                    case 1:
                        intentClass = ToolDeWatermark1Activity.class;
                        break;
                    case 2:
                        intentClass = ToolScreenActivity.class;
                        break;
                    case 3:
                        // Type 3 calls ListToolFragment.shake() and leaves intentClass null, so no
                        // screen is launched for it.
                        ListToolFragment.shake();
                        break;

                    case 4:
                        intentClass = ToolLuckyWheelActivity.class;
                        break;
                    case 5:
                        intentClass = ToolClockActivity.class;
                        break;
                    case 6:
                        intentClass = ToolHistoryActivity.class;
                        break;
                    case 7:
                        intentClass = ToolLoveTalkActivity.class;
                        break;
                    case 8:
                        intentClass = ToolTransactionActivity.class;
                        break;
                    case 9:
                        intentClass = ToolDrawActivity.class;
                        break;
                    case 10:
                        intentClass = ToolDictionaryActivity.class;
                        break;
                    case 11:
                        intentClass = ToolIdiomActivity.class;
                        break;
                    case 12:
                        intentClass = ToolEmoticonActivity.class;
                        break;

                    case 13:
                        intentClass = ToolDayNewsActivity.class;
                        break;

                    case 14:
                        intentClass = ToolWebPictureActivity.class;
                        break;
                    case 15:
                        intentClass = ToolMusicActivity.class;
                        break;

                    case 16:
                        intentClass = ToolIconSearchActivity.class;
                        break;

                    // Type 17 opens the same ToolHistoryActivity as type 6, but with two strings
                    // and the int 1 as extras. Type 18 below passes the int 2 instead.
                    case 17:
                        bundle.putString(StringDecryptor.decrypt("").toString(), StringDecryptor.decrypt("").toString());
                        bundle.putString(StringDecryptor.decrypt("").toString(), newActivityModel.getTitle());
                        bundle.putInt(StringDecryptor.decrypt("").toString(), 1);
                        intentClass = ToolHistoryActivity.class;
                        break;
                    case 18:
                        bundle.putString(StringDecryptor.decrypt("").toString(), StringDecryptor.decrypt("").toString());
                        bundle.putString(StringDecryptor.decrypt("").toString(), getString(R.string.battery_image_mg));
                        bundle.putInt(StringDecryptor.decrypt("").toString(), 2);
                        intentClass = ToolPictureBlurActivity.class;
                        break;

                    // Types 19 to 22 pass a string resource as their only extra. Types 21 and 22
                    // open the same ToolIptvActivity and differ only in that text.
                    case 19:
                        bundle.putString(StringDecryptor.decrypt("").toString(), getString(R.string.actionErasure));
                        intentClass = ToolDeWatermark1Activity.class;
                        break;

                    case 20:
                        bundle.putString(StringDecryptor.decrypt("").toString(), getString(R.string.actionWallpaper));
                        intentClass = ToolWallpaperActivity.class;
                        break;

                    case 21:
                        bundle.putString(StringDecryptor.decrypt("").toString(), getString(R.string.myself_youTubePlayback));
                        intentClass = ToolIptvActivity.class;
                        break;

                    case 22:
                        bundle.putString(StringDecryptor.decrypt("").toString(), getString(R.string.myself_vimeoPlayback));
                        intentClass = ToolIptvActivity.class;
                        break;


                    default:
                        break;

                }
                if (intentClass!=null){
                    ActivityTracker.SingletonHolder.INSTANCE.launchActivity(intentClass, bundle, false);
                }
            }
        });

    }


    /**
     * The four gauges open their detail screens. The comment icon instead opens a confirm dialog
     * whose right button runs share(), and that case returns early so the launch at the end is
     * skipped.
     */
    @OnClick({R.id.cpu, R.id.memory, R.id.store,R.id.battery,R.id.comment})
    public void onClick(View view) {
        Class<?> intentClass = null;
        switch (view.getId()) {
            case R.id.store:
                intentClass = StoreDetailActivity.class;
                break;

            case  R.id.cpu:
                intentClass = CpuDetailActivity.class;
                break;

            case  R.id.memory:
                intentClass = MemoryDetailActivity.class;
                break;
            case  R.id.battery:
                intentClass = BatteryDetailActivity.class;
                break;
            case R.id.comment:
                // A new ConfirmDialog is built on every tap. Both buttons dismiss it, and only the
                // right button goes on to share().
                dialog = new ConfirmDialog(getActivity());
                dialog.buildDialog();
                dialog.listener = new ConfirmDialog.DialogListener() {
                    @Override
                    public void onRightClick() {
                        dialog.dialog.dismiss();
                        share();
                    }

                    @Override
                    public void onLeftClick() {
                        dialog.dialog.dismiss();
                    }
                };
                dialog.dialog.show();
                return;

            default:break;
        }
        if(intentClass!=null){
            ActivityTracker.SingletonHolder.INSTANCE.launchActivity(intentClass, null, false);
        }
    }

    @Override
    public void initParms(Bundle parms) {
        loadInfo(adView,adContainer);
        DeviceInfo.getMetaDataString().equals(ChannelType.FIFTH.value);
        // The DEFAULT channel never reaches the permission prompt. Every other channel still has
        // to pass the checks inside checkPermission.
        if(!DeviceInfo.getMetaDataString().equals(ChannelType.DEFAULT.value)){
            checkPermission();
        }

        // xAxis and yAxis are read here, before showChart needs them. fragmentView must already be
        // inflated, or the chart lookup yields null and the next line throws.
        mLineChart = (LineChart) fragmentView.findViewById(R.id.linechart);//获取折线控件
        xAxis = mLineChart.getXAxis();
        yAxis = mLineChart.getAxisLeft();
        // The monitor is always created but started only in the branches that call start().
        // onDestroy cancels its timer in either case.
        netWorkListenerUtils = new NetSpeedMonitor(getActivity(), mHnadler);
        // This branch covers channels other than FIFTH, SECOND, THIRD, FOURTH and DEFAULT. The
        // chart runs unless the channel is FIRST, and in FIRST both the chart and the gauge row
        // are hidden.
        if(!DeviceInfo.getMetaDataString().equals(ChannelType.FIFTH.value) &&
                !DeviceInfo.getMetaDataString().equals(ChannelType.SECOND.value) &&
                !DeviceInfo.getMetaDataString().equals(ChannelType.THIRD.value) &&
                !DeviceInfo.getMetaDataString().equals(ChannelType.FOURTH.value) &&
                !DeviceInfo.getMetaDataString().equals(ChannelType.DEFAULT.value)){

            if(!DeviceInfo.getMetaDataString().equals(ChannelType.FIRST.value)){
                netWorkListenerUtils.start();
                showChart(mLineChart);
            }else{
                chartBox.setVisibility(View.GONE);
                box.setVisibility(View.GONE);
            }

        }else{
            // Traced through: SECOND with checkFlag starts the monitor and styles the chart, and
            // the if/else below then hides chartBox. FIFTH with checkFlag hides chartBox and box.
            // THIRD, FOURTH, DEFAULT and any unflagged case leave only box visible.
            if((DeviceInfo.getMetaDataString().equals(ChannelType.SECOND.value) || DeviceInfo.getMetaDataString().equals(ChannelType.SECOND.value)) &&  DeviceInfo.checkFlag()){
                netWorkListenerUtils.start();
                showChart(mLineChart);
            }
            if(DeviceInfo.getMetaDataString().equals(ChannelType.FIFTH.value) && DeviceInfo.checkFlag()){
                chartBox.setVisibility(View.GONE);
                box.setVisibility(View.GONE);
            }else{
                chartBox.setVisibility(View.GONE);
            }
        }

        // Runs last. The gauges are sized and filled on the next draw pass, once box has a width.
        initWave();

    }





    /**
     * Builds the foundList rows. Each model's first argument is the type that the click switch in
     * initListener reads, and the last is the icon. The list varies with the locale check and the
     * channel.
     */
    private List<NewActivityModel> getDefaultDataForFound(){
        List<NewActivityModel> modelList = new ArrayList<>();
        NewActivityModel modelClip = new NewActivityModel(-2, getString(R.string.menu_searchBrowser),getString(R.string.menu_searchBrowser), R.drawable.ic_find_xomo);
        NewActivityModel modelSliding = new NewActivityModel(-1, getString(R.string.led_slidingText),getString(R.string.led_slidingText), R.drawable.ic_find_jsx);
        NewActivityModel modelClick = new NewActivityModel(0, getString(R.string.actionChallgey),getString(R.string.actionChallgey), R.drawable.ic_nav_tskq);
        String rubbishTitle = getString(R.string.tool_eliminateRubbish);
        String cleanTitle = getString(R.string.superClean);

        NewActivityModel virus = new NewActivityModel(2, getString(R.string.myself_virusScanning),getString(R.string.myself_scanned), R.drawable.ic_bottom_gj);
        NewActivityModel android = new NewActivityModel(3, getString(R.string.myself_android),getString(R.string.myself_ramTips), R.drawable.ic_bottom_gzt);
        NewActivityModel battery = new NewActivityModel(4, getString(R.string.myself_batteryRepair),getString(R.string.myself_chargingRiding), R.drawable.ic_bottom_battery);
        NewActivityModel camera = new NewActivityModel(5, getString(R.string.tool_scanText),getString(R.string.tool_noScan), R.drawable.ic_find_jsx);

        NewActivityModel dialing = new NewActivityModel(6, getString(R.string.outboundRecord),getString(R.string.outboundTips), R.drawable.ic_bottom_fy);
        NewActivityModel answering = new NewActivityModel(7, getString(R.string.inBoundRecord),getString(R.string.inBoundTips), R.drawable.ic_find_xomo);
        NewActivityModel advertising = new NewActivityModel(8, getString(R.string.adviertisingIntercept),getString(R.string.adviertisingIntercept), R.drawable.ic_advertisement);
        NewActivityModel weight = new NewActivityModel(9, getString(R.string.weightIntercept),getString(R.string.weightIntercept), R.drawable.ic_weight);

        NewActivityModel shield = new NewActivityModel(11, getString(R.string.myself_shield),getString(R.string.myself_shield), R.drawable.ic_bottom_xk);
        NewActivityModel imgPrivacy = new NewActivityModel(13, getString(R.string.imgPrivacy),getString(R.string.imgPrivacyChar), R.drawable.ic_bottom_xk);

        NewActivityModel text = new NewActivityModel(14, getString(R.string.tool_wordRecovery),getString(R.string.tool_wordRecovery), R.drawable.ic_bottom_hfz);
        NewActivityModel picture = new NewActivityModel(15, getString(R.string.tool_cropping),getString(R.string.tool_cropping), R.drawable.ic_bottom_jq);
        NewActivityModel cut = new NewActivityModel(16, getString(R.string.application_extraction),getString(R.string.application_extraction), R.drawable.ic_bottom_yyml);
        NewActivityModel find = new NewActivityModel(19, getString(R.string.actionErasure),getString(R.string.actionErasure), R.drawable.ic_bottom_yycz);

        getString(R.string.actionWallpaper);
        getString(R.string.actionWallpaper);
        getString(R.string.myself_youTubePlayback);
        getString(R.string.myself_youTubePlayback);
        getString(R.string.myself_vimeoPlayback);
        getString(R.string.myself_vimeoPlayback);

        modelList.add(modelClip);
        // The sliding-text row is added only when the locale matches. Its click handler checks the
        // locale again when choosing its extra.
        if(DeviceInfo.isLocaleMatch()){
            modelList.add(modelSliding);
        }
        modelList.add(modelClick);
        modelList.add(virus);
        modelList.add(android);
        modelList.add(battery);
        modelList.add(camera);

        // dialing, answering, shield and imgPrivacy are added here and again below when the locale
        // matches, and advertising and weight can be added twice. Each addition becomes its own
        // row: a matching locale outside FIRST gives 23 rows, and FIRST without a match gives 12.
        if(DeviceInfo.isLocaleMatch()){
            modelList.add(dialing);
            modelList.add(answering);
            modelList.add(shield);
            modelList.add(imgPrivacy);
        }

        if(!DeviceInfo.getMetaDataString().equals(ChannelType.FIRST.value)){
            modelList.add(advertising);
        }

        modelList.add(weight);

        if(DeviceInfo.isLocaleMatch()){
            modelList.add(dialing);
            modelList.add(answering);
            modelList.add(shield);
            modelList.add(imgPrivacy);
            modelList.add(picture);
        }
        modelList.add(advertising);
        modelList.add(weight);

        modelList.add(text);
        modelList.add(cut);
        modelList.add(find);
        return modelList;
    }

    /**
     * Always returns eight items with types 1 to 8, in the same order as the cases of the pic list
     * click switch.
     */
    private List<RecommendModel> getDefaultDataForPicList(){
        List<RecommendModel> modelList = new ArrayList<>();
        RecommendModel modelOne = new RecommendModel(1,getString(R.string.tool_compress),R.drawable.ic_function_yl);
        RecommendModel modelTwo = new RecommendModel(2, getString(R.string.tool_stamp),R.drawable.ic_bottom_hfz);
        RecommendModel modelThree = new RecommendModel(3, getString(R.string.tool_pictureInPdf),R.drawable.ic_function_pdf);
        RecommendModel modelFour = new RecommendModel(4,getString(R.string.tool_pdfInPicture),R.drawable.ic_function_pdf1);
        RecommendModel modelFive = new RecommendModel(5, getString(R.string.shouji_zhuomxuan),R.drawable.ic_bottom_yyml);
        RecommendModel modelSix = new RecommendModel(6, getString(R.string.tool_superscripting),R.drawable.ic_function_cz);
        RecommendModel modelSeven = new RecommendModel(7, getString(R.string.tool_splicing),R.drawable.ic_function_pt);
        RecommendModel modelEight = new RecommendModel(8, getString(R.string.greyNumber),R.drawable.ic_function_huidu);

        modelList.add(modelOne);
        modelList.add(modelTwo);
        modelList.add(modelThree);
        modelList.add(modelFour);
        modelList.add(modelFive);
        modelList.add(modelSix);
        modelList.add(modelSeven);
        modelList.add(modelEight);
        return modelList;
    }


    /**
     * The first argument is the type used by the click switch, not the position. modelFour carries
     * type 5, so it opens StoreDetailActivity. The list has six or seven items, depending on
     * whether the network row is added.
     */
    private List<RecommendModel> getDefaultDataForRecommend(){
        List<RecommendModel> modelList = new ArrayList<>();
        RecommendModel modelOne = new RecommendModel(1,getString(R.string.myself_device),R.drawable.ic_function_xitong);
        RecommendModel modelTwo = new RecommendModel(2, getString(R.string.myself_cpu),R.drawable.ic_function_cpu);
        RecommendModel modelThree = new RecommendModel(3, getString(R.string.myself_ram),R.drawable.ic_function_cun);
        RecommendModel modelFour = new RecommendModel(5,getString(R.string.myself_store),R.drawable.ic_function_rom);
        RecommendModel modelFive = new RecommendModel(6, getString(R.string.tool_network),R.drawable.ic_function_wang);
        RecommendModel modelSix = new RecommendModel(7, getString(R.string.system_camera),R.drawable.ic_function_camera);
        RecommendModel modelSeven = new RecommendModel(8, getString(R.string.tool_system),R.drawable.ic_function_sys_uses);

        modelList.add(modelOne);
        modelList.add(modelTwo);
        modelList.add(modelThree);
        modelList.add(modelFour);
        // Traced: DEFAULT or FIRST satisfies the first group, so the network row is added. THIRD
        // or FOURTH satisfies neither group, so it is left out. FIFTH or SECOND adds it only when
        // checkFlag is true.
        if((!DeviceInfo.getMetaDataString().equals(ChannelType.FIFTH.value) &&
                !DeviceInfo.getMetaDataString().equals(ChannelType.SECOND.value) &&
                !DeviceInfo.getMetaDataString().equals(ChannelType.THIRD.value) &&
                !DeviceInfo.getMetaDataString().equals(ChannelType.FOURTH.value)) ||
                ((DeviceInfo.getMetaDataString().equals(ChannelType.FIFTH.value) || DeviceInfo.getMetaDataString().equals(ChannelType.SECOND.value)) && DeviceInfo.checkFlag())  ){
            modelList.add(modelFive);
        }
        modelList.add(modelSix);
        modelList.add(modelSeven);
        return modelList;
    }


    /**
     * Called once from showChart and then on every speed tick. Each call parses the current speed
     * strings, updates the two text views and replaces the chart's data with two new data sets
     * built from the current Entry lists.
     */
    private void setLineData(LineChart mLineChart){
        List<ILineDataSet> iLineDatas = new ArrayList<>();
        DecimalFormat format = new DecimalFormat(StringDecryptor.decrypt("").toString());

        String download = formatSpeed(Double.parseDouble(currDownlodSpeed));

        String upload = formatSpeed(Double.parseDouble(currUploadSpeed));

        // The views must be bound. On a tick that arrives after the view is gone, these calls
        // would fail.
        downValue.setText(download);
        upValue.setText(upload);

        // 下行速度折线
        LineDataSet cSettings = new LineDataSet(downloadSpeedList,download);
        // Both data sets get the same kind of styling calls. Each constructor's label is the
        // formatted speed, but the legend that would show it is turned off in showChart.
        cSettings.OooooOo(Color.parseColor(StringDecryptor.decrypt("").toString()));
        cSettings.Ooooooo(Color.parseColor(StringDecryptor.decrypt("").toString()));
        cSettings.OoooooO(1);
        cSettings.o0OoOo0(3);
        cSettings.OooOoOO = LineDataSet.Mode.OooO0oo;//折线模式

        cSettings.Oooo0=false;
        cSettings.OooOO0=false;
        cSettings.Oooo00o=false;
        iLineDatas.add(cSettings);


        // 上行速度折线
        LineDataSet us = new LineDataSet(uploadSpeedList,upload);
        us.OooOoOO = LineDataSet.Mode.OooO0oo;//折线模式
        us.OooooOo(Color.parseColor(StringDecryptor.decrypt("").toString()));
        us.Ooooooo(Color.parseColor(StringDecryptor.decrypt("").toString()));
        us.OoooooO(1);
        us.o0OoOo0(3);

        us.Oooo0=false;
        us.OooOO0=false;
        us.Oooo00o=false;
        iLineDatas.add(us);


        // A new LineData is built each time and replaces the old one. After this returns, the
        // handler makes the chart's follow-up call.
        LineData lineData = new LineData(iLineDatas);//将折线集合传进来
        mLineChart.setData(lineData);
    }

    /**
     * Values under 1000 are formatted as bytes with the first suffix, and the rest are divided by
     * 1024 and get the second suffix. For example, 999 stays 999, 1000 becomes 0.9765625 before
     * formatting, and 2048 becomes 2. NaN fails both comparisons and reaches the last return.
     */
    private String formatSpeed(double bytes){
        DecimalFormat format = new DecimalFormat(StringDecryptor.decrypt("").toString());
        if(bytes < 1000)//以byte为单位
            return format.format(bytes)+StringDecryptor.decrypt("").toString();
        else if(bytes >= 1000)//以kb为单位
            return format.format(bytes/1024) + StringDecryptor.decrypt("").toString();
        else
            return StringDecryptor.decrypt("").toString();
    }

    /**
     * 对折线图进行样式的常见设置
     */
    private void showChart(LineChart lineChart){

        // Colours, description and borders are set once here. Every touch feature is switched off,
        // so the chart only displays data and cannot be dragged, zoomed or highlighted.
        lineChart.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt("").toString()));//背景颜色的设置
        Description description = new Description();
        // The description text is three spaces.
        description.OooO0o = "   ";
        lineChart.setDescription(description);// 设置描述
        lineChart.setDrawGridBackground(true);//是否显示表格颜色
        lineChart.setGridBackgroundColor(Color.parseColor(StringDecryptor.decrypt("").toString()));// 设置表格的的颜色，在此之前必须开启设置开启表格颜色
        lineChart.setDrawBorders(true);//是否显示边界
        lineChart.setBorderColor(Color.parseColor(StringDecryptor.decrypt("").toString()));//设置边界颜色

        //手势滑动事件
        // 设置是否可以触摸，如为false，则不能拖动，缩放等
        lineChart.setTouchEnabled(false);
        // 设置是否可以拖拽
        lineChart.setDragEnabled(false);
        // 设置是否可以缩放
        lineChart.setScaleEnabled(false);

        lineChart.setScaleXEnabled(false);//设置X轴是否可以缩放
        lineChart.setScaleYEnabled(false);//设置Y轴是否可以缩放
        lineChart.setPinchZoom(false);//设置x轴和y轴能否同时缩放
        lineChart.setDoubleTapToZoomEnabled(false);//设置是否可以通过双击屏幕放大图表
        lineChart.setHighlightPerDragEnabled(false);//能否拖拽高亮线
        lineChart.setAutoScaleMinMaxEnabled(false);//可以在改变视图窗口的X时自动缩放Y

        // X轴样式
        xAxis.OooO00o_4 = true;
        xAxis.OooOOo = false;
        xAxis.OooOOo0 = true;
        xAxis.OooOOoo_2 = false;
        // Y轴样式
        yAxis.OooO00o_4 = true;
        yAxis.OooOOo = false;
        yAxis.OooOOo0 = false;
        yAxis.OooOOoo_2 = false;
        // Unless a tick has already arrived, both Entry lists are still empty at this point, so
        // the first data sets have no points.
        setLineData(lineChart);// 设置数据

        // 图例
        lineChart.getLegend().OooO00o_4 = false;
        // This uses the mLineChart field rather than the parameter. The two are the same object
        // when the call comes from initParms.
        mLineChart.getAxisRight().OooO00o_4 = false;//右侧Y轴


        // 刷新
        lineChart.OooO0O0(100);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fires when a fragment transaction shows or hides this fragment. Each time it becomes visible
     * again, the info and the banner ad are reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden  = hidden;
        if (!hidden) {
            loadInfo(adView,adContainer);
            loadBannerAd(adView,adContainer);
        }
    }

    /**
     * The gauges need box's measured width, which exists only after layout, so the sizing and
     * filling are deferred to the first pre-draw callback.
     */
    private void initWave(){
        box.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener(){
            @Override
            public boolean onPreDraw() {
                // The listener is removed first so the body runs only once. Without this it would
                // run on every frame and rebuild the gauges and animators each time.
                box.getViewTreeObserver().removeOnPreDrawListener(this);
                // Each side is a quarter of box's width minus 15. For a width of 1080 that is 255
                // px. All four gauges share this one LayoutParams object, each with a left margin
                // of 10.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(box.getWidth()/4 - 15, box.getWidth()/4 - 15);
                params.leftMargin = 10;
                cpu.setLayoutParams(params);
                store.setLayoutParams(params);
                memory.setLayoutParams(params);
                battery.setLayoutParams(params);
                batteryLayout.setVisibility(View.GONE);

                int number = getActivity().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                cpu.setBorder(mBorderWidth, mBorderColor );
                cpu.setSpace(7);
                cpu.setWaveColors(Color.parseColor(StringDecryptor.decrypt("").toString()),Color.parseColor(StringDecryptor.decrypt("").toString()),Color.parseColor(StringDecryptor.decrypt("").toString()));
                cpu.setShapeType(WaveView.ShapeType.CIRCLE);
                // readCpuFreq is called separately for each use, so the ratio and the text can
                // come from different readings. Both strings must parse, and the text line needs
                // an integer string. For example, 1200000 against a maximum of 2400000 gives 0.5
                // and shows "50".
                Float currentCpu = Float.parseFloat(CpuInfoUtils.readCpuFreq()) ;
                Float maxCpu = Float.parseFloat(CpuInfoUtils.getMaxCpuFreq()) ;
                float number1 = Float.parseFloat(CpuInfoUtils.readCpuFreq()) / Float.parseFloat(CpuInfoUtils.getMaxCpuFreq());
                cpu.setWaterLevelRatio(number1);
                cpuNum.setText(""+((int)(number1 * 100)));
                // Integer division truncates the result: for example, 1804800 becomes 1804.
                cpuValue.setText(Integer.parseInt(CpuInfoUtils.readCpuFreq())/1000 + StringDecryptor.decrypt("").toString());
                new WaveAnimator(cpu).start();

                // The system service returned for that name is cast to ActivityManager, and
                // MemoryInfo then receives the total and available bytes.
                ActivityManager am = (ActivityManager) mContext.getSystemService(StringDecryptor.decrypt("").toString()) ;
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo() ;
                am.getMemoryInfo(outInfo) ;
                long total = outInfo.totalMem ;
                long avail = outInfo.availMem ;
                String sM = Formatter.formatFileSize(mContext, total) ;
                String sA = Formatter.formatFileSize(mContext, avail) ;

                memory.setBorder(mBorderWidth, Color.parseColor(StringDecryptor.decrypt("").toString()));
                memory.setSpace(7);
                memory.setWaveColors(Color.parseColor(StringDecryptor.decrypt("").toString()),Color.parseColor(StringDecryptor.decrypt("").toString()),Color.parseColor(StringDecryptor.decrypt("").toString()));
                memory.setShapeType(WaveView.ShapeType.CIRCLE);
                // The used fraction is 1 minus available over total. For example, 2 GB free of 8
                // GB gives 0.75 and shows "75".
                float number2 = 1.0f - ((Float.parseFloat("" + avail) / Float.parseFloat("" + total)));
                memory.setWaterLevelRatio(number2);
                memoryNum.setText(""+((int)(number2 * 100)));

                // Used bytes are divided by 1024 twice. For example, 6442450944 used bytes shows
                // 6144 before the suffix.
                memoryValue.setText((int)((Float.parseFloat("" + total) - Float.parseFloat("" + avail) )/1024/1024) + StringDecryptor.decrypt("").toString());

                new WaveAnimator(memory).start();

                long storeTotal = AppUtils.getTotalStorage(getActivity());
                long storeAvail = AppUtils.getAvailableStorage(getActivity());
                store.setBorder(mBorderWidth, Color.parseColor(StringDecryptor.decrypt("").toString()));
                store.setSpace(7);
                store.setWaveColors(Color.parseColor(StringDecryptor.decrypt("").toString()),Color.parseColor(StringDecryptor.decrypt("").toString()),Color.parseColor(StringDecryptor.decrypt("").toString()));
                store.setShapeType(WaveView.ShapeType.CIRCLE);

                // The long values are promoted to float, so the division is fractional. If the
                // total is 0, 0/0 gives NaN as the level.
                float usedStore = (storeTotal - storeAvail);
                float number3 = (usedStore) / storeTotal;
                store.setWaterLevelRatio(number3);
                storeNum.setText(""+((int)(number3 * 100)));
                // This uses long integer division in decimal units, which truncates. For example,
                // 64,500,000,000 used bytes shows 64. Memory above divides by 1024 instead.
                storeValue.setText( (storeTotal - storeAvail)/1000/1000/1000 + StringDecryptor.decrypt("").toString());
                new WaveAnimator(store).start();
                // Returning true lets the pending draw go ahead, now with the new sizes.
                return true;
            }
        });

    }


    /**
     * Cancels the monitor's timer when both the monitor and the timer exist. The receiver is then
     * unregistered, and the catch absorbs the IllegalArgumentException that Android throws for a
     * receiver that is not registered.
     */
    @Override
    public void onDestroy() {
        if(netWorkListenerUtils!=null){
            if(netWorkListenerUtils.timer!=null ){
                netWorkListenerUtils.timer.cancel();
            }
        }

        if(mBroadcastReceiver!=null){
            try {
                mContext.unregisterReceiver(mBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                // 接收器未注册
            }
        }
        super.onDestroy();
    }

    /**
     * Reads a counter from the app-wide preferences, where a missing value reads as 0. Only the
     * exact value 12 shows the dialog, so 11 or 13 do nothing. The dialog reappears on each resume
     * while the stored value stays 12.
     */
    @Override
    public void onResume() {
        super.onResume();
        String adSkipNum = StringDecryptor.decrypt("").toString();
        SharedPreferences sharedPreferences = Application.instance.getSharedPreferences(StringDecryptor.decrypt("").toString(), Context.MODE_PRIVATE);
        int number = sharedPreferences.getInt(adSkipNum, 0);

        if(number  ==  12){
            dialog = new ConfirmDialog(getActivity());
            dialog.buildDialog();
            dialog.listener = new ConfirmDialog.DialogListener() {
                @Override
                public void onRightClick() {
                    dialog.dialog.dismiss();
                    share();
                }

                @Override
                public void onLeftClick() {
                    dialog.dialog.dismiss();
                }
            };
            dialog.dialog.show();
        }
    }

    /**
     * Tries the first intent for this package. If no activity can handle it, the
     * ActivityNotFoundException is caught and the second intent is tried. If that one also fails,
     * the exception reaches the caller.
     */
    public void share(){
        String pckName = DeviceInfo.getPackageName();
        try {
            Intent intent=new Intent(StringDecryptor.decrypt("").toString(), Uri.parse(StringDecryptor.decrypt("").toString()+pckName));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent=new Intent(StringDecryptor.decrypt("").toString(), Uri.parse(StringDecryptor.decrypt("").toString() + pckName));
            startActivity(intent);
        }
    }

    /**
     * The request goes through PermissionHelper's request fragment, with the callbacks set on that
     * fragment before requestPermissions is called.
     */
    private void showPermissonAlert(List<String> permissions) {
        String[] permissionsArry = permissions.toArray(new String[permissions.size()]);
        PermissionHelper permissionHelper = new PermissionHelper();
        permissionHelper.activity = getActivity();
        PermissionRequestFragment fragment = permissionHelper.requestFragment;
        // On success the flag under KEY is written as false, so that condition in checkPermission
        // still passes afterwards. It is then the granted state alone that keeps the prompt from
        // showing again.
        fragment.permissionSuccessCallBack = () -> {
            sharedPreferences = getActivity().getSharedPreferences(StringDecryptor.decrypt("").toString(), Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean(KEY, false).apply();
        };
        // A denial is handed to PermissionRequestCallback, along with this fragment and the same
        // permission array.
        fragment.permissionFailCallBack = new PermissionRequestCallback(this, permissionsArry);
        // One tip string and one exit string are passed, matching the single permission in the
        // list.
        permissionHelper.requestPermissions(permissionsArry,new String[]{getString(R.string.main_locationTips)},new String[]{getString(R.string.permission_exit)});
    }

}
