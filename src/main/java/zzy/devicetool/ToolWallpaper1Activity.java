/*
 * Shows wallpapers for the category passed in the launching intent as a scrolling list of image
 * cards, and loads a banner ad. initData styles the bars and toolbar and requests the first page
 * with UploadTask unless AppUtils reports requests blocked. The reply text reaches the listener's
 * onError method, which parses it with Gson through two nested objects into listmap and displays
 * it through Recyclerview1Adapter. Later pages are requested by loadMore, which is registered on
 * the refresh layout, and their replies are handled by LoadMoreCallback. pageNumber is the state
 * shared between the first request and loadMore.
 */
package zzy.devicetool;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.listeners.StringDecryptor;
import app.listeners.Wallpaper1BackClickListener;
import app.listeners.LoadMoreCallback;
import app.listeners.WallpaperItemClickListener;
import app.ads2.AppUtils;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import zzy.devicetool.base.BaseActivity;

public class ToolWallpaper1Activity extends BaseActivity {
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131230839)
    public FrameLayout adContainer;
    @BindView(2131230842)
    public AdView adView;
    @BindView(2131231531)
    public RecyclerView rv;
    @BindView(2131231612)
    public SmartRefreshLayout srl;
    /**
     * Deleted through the content resolver in onDestroy. Any exception thrown by that delete is
     * swallowed.
     */
    public Uri uri;
    /**
     * map holds the whole parsed reply, map1 one nested object inside it, and listmap the item
     * list that the adapter displays.
     */
    public HashMap<String, Object> map = new HashMap<>();
    public HashMap<String, Object> map1 = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private String edit;
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Starts at 1 and is written into the first request URL. loadMore adds 10 before each later
     * request, so the second request uses 11 and the third uses 21.
     */
    private int pageNumber = 1;

    @Override
    public int initContentView() {
        return 2131427488;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
        // adView and adContainer must already be bound when this runs.
        loadBannerAd(adView, adContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fullScreen(true);
        statusBar.statusBarColor(2131034165);
        statusBar.navigationBarColor(2131034168);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        toolbar.setTitle(ToolWallpaperActivity.transfateName(mContext, getIntent().getStringExtra(StringDecryptor.decrypt(""))));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new Wallpaper1BackClickListener(this));
        // Keeps up to 9999 off-screen item views instead of rebinding them. This avoids reloading
        // images when scrolling back, at the cost of holding every created card in memory.
        rv.setItemViewCacheSize(9999);

        if(!AppUtils.isRequestBlocked()) {
            // The loading dialog shown here is dismissed only in the listener below, when the
            // reply arrives.
            AppUtils.showLoading(this);

            // The request URL is built by concatenating fixed pieces with the category extra and
            // the page number. For the first request the page part is "1".
            UploadTask task = UploadTask.create(this,
                    StringDecryptor.decrypt("") + getIntent().getStringExtra(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("") + String.valueOf(pageNumber) + StringDecryptor.decrypt(""));
            task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            task.listener = new ErrorListener() {
                @Override
                public void onError(String text, Exception e) {
                    // The dialog is dismissed before parsing, so it also closes when parsing
                    // fails.
                    AppUtils.progressDialog.dismiss();
                    try {
                        // Each level is reached by serializing the intermediate value back to JSON
                        // and parsing it into the next type. A missing key or malformed text
                        // throws inside the try and is ignored, so in that case the list gets no
                        // new adapter.
                        map = new Gson().fromJson(
                                text, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                        map1 = new Gson().fromJson(
                                new Gson().toJson(map.get(StringDecryptor.decrypt("")))
                                , new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                        listmap = new Gson().fromJson(
                                new Gson().toJson(map1.get(StringDecryptor.decrypt("")))
                                , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                }.getType());

                        // Animates the layout change inside srl that results from attaching the
                        // new adapter.
                        TransitionManager.beginDelayedTransition(srl, new AutoTransition());
                        // Replaces any existing adapter with one that wraps listmap itself.
                        rv.setAdapter(new Recyclerview1Adapter(listmap));
                        rv.getAdapter().notifyDataSetChanged();
                    } catch (Exception ignored) {
                    }
                }
            };
            task.get();
        }

        // Registered whether or not the first request was made.
        srl.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * Runs when the user pulls to load more. It increments pageNumber only when a request is
     * actually sent, and it hands this activity to LoadMoreCallback so the callback can reach its
     * fields.
     */
    public void loadMore(RefreshLayout l) {
        if(!AppUtils.isRequestBlocked()) {
            pageNumber += 10;
            UploadTask task = UploadTask.create(this,
                    StringDecryptor.decrypt("") + getIntent().getStringExtra(StringDecryptor.decrypt("")) + StringDecryptor.decrypt("")
                            + String.valueOf(pageNumber) + StringDecryptor.decrypt(""));
            task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            task.listener = new LoadMoreCallback(this);
            task.get();
        }
    }


    /**
     * Renders each item map as a card containing a cropped thumbnail image; the card's position is
     * passed to the click listener.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public ArrayList<HashMap<String, Object>> _data;
        public final ToolWallpaper1Activity activity = ToolWallpaper1Activity.this;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            // Stores a reference to the given list, not a copy.
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecryptor.decrypt(""));
            // The view is inflated without a parent, so its layout params are set explicitly on
            // the next line: full width and wrap-content height.
            View view = inflater.inflate(2131427570, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            View view = holder.itemView;
            // The card and image are looked up on every bind, because ViewHolder stores no views.
            MaterialCardView cardMorphContainer = view.findViewById(R.id.number);
            ImageView img = view.findViewById(R.id.mIcon);

            // Loads the item's image value with Glide, first showing a thumbnail at 10% of the
            // full size, and center-crops it to fill the ImageView.
            Glide
                    .with(ToolWallpaper1Activity.this)
                    .load(_data.get(position).get(StringDecryptor.decrypt("")))
                    .thumbnail(0.1f)
                    .transform(new CenterCrop())
                    .into(img);

            // The listener receives this adapter and the bound position, so a tap can be traced
            // back to the item in _data.
            cardMorphContainer.setOnClickListener(new WallpaperItemClickListener(this, position));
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
}
