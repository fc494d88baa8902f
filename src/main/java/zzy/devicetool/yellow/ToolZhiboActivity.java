/*
 * Shows a screen whose title and request address come from the launching Intent, then fetches a
 * JSON list, filters it and shows it as fixed-size cards. initialize styles the bars, shows a
 * loading indicator and, unless AppUtils.isRequestBlocked() is true, starts an UploadTask. Its
 * callback runs a BackgroundTask. onPreExecute removes every word of ToolYellowActivity.pbbt from
 * the response text, re-parses it, and copies three fields of each item that passes two substring
 * tests into listmap1. onFinish installs Recyclerview1Adapter and dismisses
 * AppUtils.progressDialog. When requests are blocked, nothing in this class dismisses the loading
 * indicator.
 */
package zzy.devicetool.yellow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;

import app.listeners.StringDecryptor;
import app.ads2.BackgroundTask;
import app.ads2.AppUtils;
import app.tool.callbacks.BackClickListener;
import app.tool.callbacks.LiveItemClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import zzy.devicetool.R;

public class ToolZhiboActivity extends AppCompatActivity {
    
    private Timer _timer = new Timer();
    
    private SmartRefreshLayout srl;
    private RecyclerView rv;
    /**
     * Raw item list parsed from the cleaned response.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Reassigned for every kept item, so each entry in listmap1 is its own map.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Filtered items given to the adapter; it is only ever added to, so items from repeated
     * callbacks would pile up.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * The response in Gson's serialized form, with blocked words then removed.
     */
    private String json = "";
    private TimerTask timer;
    
    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.toolzhibo);
        initialize();
    }
    
    private void initialize() {
        Toolbar _toolbar = findViewById(R.id.toolbar);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(R.color.mainColor);
        statusBar.navigationBarColor(R.color.mainBackColor);
        statusBar.statusBarDarkFont(true);
        statusBar.autoDarkModeEnable(true, 0.2f);
        statusBar.init();
        // The title comes from an Intent extra, so callers must supply it; a missing extra gives a
        // null title.
        _toolbar.setTitle(getIntent().getStringExtra(StringDecryptor.decrypt("")));
        setSupportActionBar(_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Handles the toolbar's up arrow.
        _toolbar.setNavigationOnClickListener(new BackClickListener(ToolZhiboActivity.this));
        rv = findViewById(R.id.rv);
        rv.setItemViewCacheSize(9999);
        srl =  findViewById(R.id.srl);
        // Shown before the blocked check and dismissed only in onFinish.
        AppUtils.showLoading(this);
        if (!AppUtils.isRequestBlocked()) {
            // The request address is taken from the launching Intent rather than fixed here.
            UploadTask task = UploadTask.create(this, getIntent().getStringExtra(StringDecryptor.decrypt("")));
            task.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            task.listener = new ErrorListener() {
                @Override
                public void onError(String response, Exception exception) {
                    try {
                        new BackgroundTask(ToolZhiboActivity.this) {
                            @Override
                            public void onPreExecute() {
                                // Parsing and serializing again puts the text into Gson's output
                                // form, so the word removal below works on the same form that is
                                // parsed later.
                                HashMap<String,Object> jsonmap = new Gson().fromJson(response,new TypeToken<HashMap<String, Object>>(){}.getType());
                                json =new Gson().toJson(jsonmap);
                                // Strip every blocked word from the response before parsing it again
                                String[] strings = ToolYellowActivity.pbbt.split(StringDecryptor.decrypt(""));
                                for (String blockWord: strings){
                                    json = json.replaceAll(blockWord,StringDecryptor.decrypt(""));
                                }
                                // Re-parsed after removal; the cleaned text must still be valid
                                // JSON.
                                HashMap<String,Object> jsonmap2 = new Gson().fromJson(json,new TypeToken<HashMap<String, Object>>(){}.getType());
                                listmap = new Gson().fromJson( new Gson().toJson(jsonmap2.get(StringDecryptor.decrypt(""))) , new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                                for(int i=0;i<listmap.size();i++){
                                    // An item is kept only if one field's text contains neither
                                    // substring; String.valueOf turns a missing field into "null",
                                    // which is tested like any other text.
                                    if (!String.valueOf(listmap.get(i).get(StringDecryptor.decrypt(""))).contains(StringDecryptor.decrypt("")) &&
                                            !String.valueOf(listmap.get(i).get(StringDecryptor.decrypt(""))).contains(StringDecryptor.decrypt(""))) {
                                        // A fresh map is needed here, because reusing one instance
                                        // would make every row show the last item.
                                        map = new HashMap<>();
                                        map.put(StringDecryptor.decrypt(""), listmap.get(i).get(StringDecryptor.decrypt("")));
                                        map.put(StringDecryptor.decrypt(""), listmap.get(i).get(StringDecryptor.decrypt("")));
                                        map.put(StringDecryptor.decrypt(""), listmap.get(i).get(StringDecryptor.decrypt("")));
                                        listmap1.add(map);
                                    }
                                }
                            }
                    
                            @Override
                            public void onFinish() {
                                TransitionManager.beginDelayedTransition(srl, new AutoTransition());
                                // A new adapter over listmap1 replaces any earlier one.
                                rv.setAdapter(new Recyclerview1Adapter(listmap1));
                                rv.getAdapter().notifyDataSetChanged();
                                AppUtils.progressDialog.dismiss();
                            }
                        }.start3();
                    }catch (Exception e){

                    }
                }
            };
            task.get();
        }
    }
    
    /**
     * Decodes Base64 with DEFAULT flags into text in the given charset, falling back to a
     * decrypted default when charset is null or empty. An unsupported charset returns "", and
     * malformed Base64 throws IllegalArgumentException from Base64.decode.
     */
    private String base64Decode(String str, String charset) {
        if (TextUtils.isEmpty(charset)) {
            charset = StringDecryptor.decrypt("");
        }
        byte[] result = Base64.decode(str, Base64.DEFAULT);
        try {
            return new String(result, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
    
	/**
	 * Binds each kept item to a square item1 card and opens it on tap.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

	    public final ToolZhiboActivity activity = ToolZhiboActivity.this;
	    public ArrayList<HashMap<String, Object>> _data;

	    public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
	    }

	    @Override
	    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecryptor.decrypt(""));
		View _v = _inflater.inflate(R.layout.item1, null);
		// Width and height are equal, giving square cells; e.g. a 1080 px screen where dpToPx
		// returns 60 gives (1080 − 60) / 2 = 510 px on each side.
		int width = (getResources().getDisplayMetrics().widthPixels-AppUtils.dpToPx(ToolZhiboActivity.this, 20))/2;
		int height = (getResources().getDisplayMetrics().widthPixels-AppUtils.dpToPx(ToolZhiboActivity.this, 20))/2;
		_v.setLayoutParams(new RecyclerView.LayoutParams(width, height));
		return new ViewHolder(_v);
	    }

	    @Override
	    public void onBindViewHolder(final ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;
		TextView textView1 = _view.findViewById(R.id.textView1);
		ImageView imageView1 = _view.findViewById(R.id.imageView1);
		TextView viewCount = _view.findViewById(R.id.nowPlaying);
		MaterialCardView item = _view.findViewById(R.id.item);
		// Same draw as the other list: 1000..10000, drawn again on every bind.
		int random1 = 1000+(new Random().nextInt(10000) % (10000-1000+1));
		viewCount.setText(StringDecryptor.decrypt("")+random1);
		textView1.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));
		// The loading drawable is shown both while the image loads and if the load fails.
		Glide.with(ToolZhiboActivity.this)
				.load(_data.get(_position).get(StringDecryptor.decrypt("")))
				.placeholder(R.drawable.loading)
				.error(R.drawable.loading)
				.thumbnail(0.1f)
				.centerCrop()
				.apply(new RequestOptions())
				.into(imageView1);
		// The whole card is clickable, and the listener receives the position captured at bind
		// time.
		item.setOnClickListener(new LiveItemClickListener(Recyclerview1Adapter.this,_position));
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
