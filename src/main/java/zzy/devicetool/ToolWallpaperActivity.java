/*
 * Shows a list of remote items, each drawn as a card with a localized label and an image. On setup
 * it styles the system bars and toolbar, then fetches a JSON response through UploadTask behind a
 * loading dialog, unless AppUtils reports requests as blocked. The response is unpacked in three
 * Gson passes into a list of maps held in listmap. Recyclerview1Adapter renders each map, taking
 * the label from transfateName and loading the image with Glide. Card clicks go to
 * WallpaperItemClickListener2 with the item position, and onActivityResult may request an
 * interstitial ad.
 */
package zzy.devicetool;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;

import app.listeners.BackClickListener2;
import app.listeners.StringDecryptor;
import app.listeners.WallpaperItemClickListener2;
import app.callback.config.ActivityRemoteLoader;
import app.ads2.AppUtils;
import app.ads2.DeviceInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import zzy.devicetool.base.BaseActivity;

public class ToolWallpaperActivity extends BaseActivity {


    /**
     * The ids in these annotations are numeric literals, while the generated binding class assigns
     * the same fields through R.id names.
     */
    @BindView(2131231735)
    public Toolbar toolbar;

    @BindView(2131230839)
    public FrameLayout adContainer;

    @BindView(2131230842)
    public AdView adView;

    @BindView(2131231531)
    public RecyclerView rv;

    /**
     * Only the view with id wallpapersbtn leads to DeviceInfo.openPage; a click from any other
     * view passed here does nothing.
     */
    @OnClick(2131231571)
    public void onClick(View v) {
        if (v.getId() == R.id.wallpapersbtn) {
            DeviceInfo.openPage(this);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.tool_wallpaper;
    }


    @Override
    public void initData() {

        // The settings are collected on the builder and applied by init(), so init() has to stay
        // after them.
        ImmersionBar statusbar = ImmersionBar.with(this);
        statusbar.fitsSystemWindows(true);
        statusbar.statusBarColor(R.color.tool_green_color);
        statusbar.navigationBarColor(R.color.tool_gray_color);
        statusbar.autoDarkModeEnable(true);
        statusbar.init();
        toolbar.setTitle("");
        // setSupportActionBar makes getSupportActionBar() return this toolbar for the two calls
        // below; the navigation icon click is handled by BackClickListener2 rather than the
        // options menu.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener2(this));
        rv.setItemViewCacheSize(9999);
        // When requests are blocked the whole fetch is skipped, leaving rv with no adapter and
        // listmap empty.
        if (!AppUtils.isRequestBlocked()) {
            AppUtils.showLoading(ToolWallpaperActivity.this);
            UploadTask up = UploadTask.create(ToolWallpaperActivity.this, StringDecryptor.decrypt(""));
            up.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            // The response string is delivered to onError despite its name; the dialog is
            // dismissed first so it closes even if parsing fails.
            up.listener = new ErrorListener() {
                @Override
                public void onError(String successString, Exception e) {
                    AppUtils.progressDialog.dismiss();
                    try {
                        // Gson turns nested JSON objects inside a Map<String,Object> into its own
                        // map type, so each inner level is written back to JSON and parsed again
                        // with an explicit TypeToken to get a HashMap, then an ArrayList of
                        // HashMap. Example: a top object whose key holds an object whose key holds
                        // an array of three objects yields a listmap of size 3.
                        map = new Gson().fromJson(successString,
                                new TypeToken<HashMap<String, Object>>() {}.getType());
                        map1 = new Gson().fromJson(new Gson().toJson(map.get(StringDecryptor.decrypt(""))),
                                new TypeToken<HashMap<String, Object>>() {}.getType());
                        listmap = new Gson().fromJson(new Gson().toJson(map1.get(StringDecryptor.decrypt(""))),
                                new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                        // A new adapter is built over listmap on each response; any exception in
                        // these steps is caught and ignored, so the screen keeps whatever it
                        // showed before.
                        rv.setAdapter(new Recyclerview1Adapter(listmap));
                        rv.getAdapter().notifyDataSetChanged();
                    } catch (Exception ee) {
                    }
                }
            };
            up.get();
        }
    }

    @Override
    public void initListener() {

    }


    @Override
    public void initParms(Bundle parms, Bundle instance) {
        // The banner request goes through the inherited loadBannerAd, with the AdView and its
        // container as arguments.
        loadBannerAd(adView, adContainer);
    }




    /**
     * These hold the decoded response; they start empty and are replaced by the callback rather
     * than filled, so references taken earlier keep the old objects.
     */
    private HashMap<String, Object> map = new HashMap<>();

    private HashMap<String, Object> map1 = new HashMap<>();

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, @Nullable Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
        // Randomly show an interstitial ad, less often in reduced mode
        double rand = new Random(System.currentTimeMillis()).nextDouble();
        // A new Random seeded with the current time is made on each call, and only draws below 0.5
        // go on; rand is then reused as the rate passed to loadInsertAd, 0.3 when the metadata
        // channel equals LOW_AD_RATE_CHANNEL and 0.5 otherwise. Example: a draw of 0.21 passes the
        // gate and, on a matching channel, leads to loadInsertAd(0.3).
        if (rand < 0.5d) {
            rand = DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.LOW_AD_RATE_CHANNEL.channelName) ? 0.3d : 0.5d;
            loadInsertAd(rand);
        }
    }

    private ArrayList<String> list = new ArrayList<>();

    /**
     * The adapter stores the list reference it is given, so a later reassignment of listmap does
     * not reach an existing adapter.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> _data;
        public final ToolWallpaperActivity activity = ToolWallpaperActivity.this;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated without a parent, which drops the layout's root params, so
            // MATCH_PARENT width and WRAP_CONTENT height are set by hand.
            LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecryptor.decrypt(""));
            View _v = _inflater.inflate(R.layout.wallpaper_item, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            // The holder keeps no view references, so the three child views are looked up again on
            // every bind.
            View _view = _holder.itemView;

           MaterialCardView cardview = _view.findViewById(R.id.card);
            TextView textview = _view.findViewById(R.id.textview1);
           ImageView img = _view.findViewById(R.id.imageview2);

            textview.setText(transfateName(mContext, (String) _data.get(_position).get(StringDecryptor.decrypt(""))));
            // thumbnail(0.1f) shows a copy at a tenth of the target size while the full image
            // loads; AUTOMATIC lets Glide choose what to keep in its disk cache.
            RequestBuilder<Drawable> intro = Glide.with(ToolWallpaperActivity.this).load(_data.get(_position).get(StringDecryptor.decrypt("")));
            intro.thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(img);
            // The listener gets the adapter and the position captured at bind time, not the
            // holder.
            cardview.setOnClickListener(new WallpaperItemClickListener2(this, _position));

        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View v) {
                super(v);
            }

        }

    }

    /**
     * When AppUtils.isEmpty(name) is true it returns an empty string before any lookup. Otherwise
     * the name is matched in two steps, giving an index from 0 to 13, and the second switch maps
     * that index to one string resource. A name matching no case leaves index at -1, so the result
     * is an empty string.
     */
    public static String transfateName(Context mContext, String name) {
        if (AppUtils.isEmpty(name)) {
            return "";
        }

        // Resolve the category name to an index, then to its string resource
        int index = -1;
        // Each hash case also checks equals, as Java's string switch does, because different
        // strings can share a hash code.
        switch (name.hashCode()) {
            case 684419:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 1;
                }
                break;
            case 685249:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 13;
                }
                break;
            case 720884:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 12;
                }
                break;
            case 792826:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 6;
                }
                break;
            case 829104:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 4;
                }
                break;
            case 836049:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 8;
                }
                break;
            case 846006:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 11;
                }
                break;
            case 899799:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 3;
                }
                break;
            case 943780:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 9;
                }
                break;
            case 950371:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 10;
                }
                break;
            case 1035173:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 0;
                }
                break;
            case 1128643:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 5;
                }
                break;
            case 1144739:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 7;
                }
                break;
            case 1238881:
                if (name.equals(StringDecryptor.decrypt(""))) {
                    index = 2;
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
                return mContext.getResources().getString(2131821382);
            case 1:
                return mContext.getResources().getString(2131821016);
            case 2:
                return mContext.getResources().getString(2131821542);
            case 3:
                return mContext.getResources().getString(2131821296);
            case 4:
                return mContext.getResources().getString(2131821210);
            case 5:
                return mContext.getResources().getString(2131821409);
            case 6:
                return mContext.getResources().getString(2131821149);
            case 7:
                return mContext.getResources().getString(2131821432);
            case 8:
                return mContext.getResources().getString(2131821226);
            case 9:
                return mContext.getResources().getString(2131821307);
            case 10:
                return mContext.getResources().getString(2131821332);
            case 11:
                return mContext.getResources().getString(2131821248);
            case 12:
                return mContext.getResources().getString(2131821075);
            case 13:
                return mContext.getResources().getString(2131821017);

            default:
                return "";

        }
    }


}
