/*
 * Shows a list of history entries fetched from a remote endpoint, each as a card with an image and
 * two text fields. The activity sets up the system bars and toolbar, then, unless AppUtils reports
 * requests as blocked, sends a GET through UploadTask. The listener's onError callback receives
 * the response text, cuts it into entries, turns each entry into a four-key HashMap appended to
 * listmap, and hands that list to Recyclerview1Adapter. A menu item opens a date picker whose
 * choice goes to HistoryDateListener, and tapping a card goes to HistoryCopyListener with the row
 * position.
 */
package zzy.devicetool;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;

import app.listeners.StringDecryptor;
import app.listeners.HistoryBackListener;
import app.listeners.HistoryCopyListener;
import app.listeners.HistoryDateListener;
import app.ads2.AppUtils;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import zzy.devicetool.base.BaseActivity;

public class ToolHistoryActivity extends BaseActivity {

    @BindView(2131230839)
    public FrameLayout adContainer;
    @BindView(2131230842)
    public AdView adView;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231531)
    public RecyclerView rv;
    
    /**
     * Scratch row: it is replaced by a fresh HashMap for every parsed entry, so each row added to
     * listmap is a separate object.
     */
    public HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows shown by the adapter. The adapter holds this same list instance, and within this class
     * entries are only appended.
     */
    public final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    
    @Override
    public int initContentView() {
        return 2131427422;
    }

    @Override
    public void initParms(Bundle parms, Bundle extra) {
        loadBannerAd(adView,adContainer);
    }

    @Override
    public void initData() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.statusBarColor(2131034165);
        bar.navigationBarColor(2131034168);
        bar.autoDarkModeEnable(true);
        bar.init();
        
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new HistoryBackListener(this));
        // A cache size this large keeps nearly every scrolled-off row view instead of rebinding
        // it.
        rv.setItemViewCacheSize(9999);
                
        // When requests are blocked, nothing is fetched, no loading dialog appears and the list
        // stays without an adapter.
        if(!AppUtils.isRequestBlocked()){
             AppUtils.showLoading(this);
             UploadTask uploadTask = UploadTask.create(this, StringDecryptor.decrypt(""));
             uploadTask.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
             // The loading dialog is dismissed before parsing, so it closes even when parsing
             // throws.
             uploadTask.listener = new ErrorListener() {
                 @Override
                 public void onError(String response, Exception e) {
                     AppUtils.progressDialog.dismiss();
                     
                     try {
                         // Any exception from here on skips setAdapter, so rows already appended
                         // stay in listmap but are never shown.
                         String encope = AppUtils.substringBetween(response, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                         for (String splitStr1 : encope.split(StringDecryptor.decrypt(""))) {
                             map = new HashMap<>();
                             map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(splitStr1, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                             // The start marker here is itself extracted from the same chunk and
                             // extended with a fixed suffix, so this field is found relative to
                             // another field's value.
                             map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(splitStr1, AppUtils.substringBetween(splitStr1, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                             // The extracted text is stored with a fixed prefix in front of it.
                             map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + AppUtils.substringBetween(splitStr1, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                             map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(splitStr1, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
                             listmap.add(map);
                         }
                         // The adapter is created only after every chunk has parsed, and it wraps
                         // the same listmap instance.
                         rv.setAdapter(new Recyclerview1Adapter(listmap));
                         rv.getAdapter().notifyDataSetChanged();
                     } catch (Exception e1) {
                         // malformed responses are ignored
                     }
                 }
             };
             // This only sends the request; the parsing above runs later, when the listener is
             // called.
             uploadTask.get();
        }
    }
    
    @Override
    public void initListener() {
        
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492867, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
          // The tapped item is matched by its title text against a string resource, not by its
          // item id.
          if (((String) item.getTitle()).equals(getString(2131820998))) {
                final Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, the same convention DatePickerDialog takes, so
                // today's date passes through unchanged.
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
            
          new DatePickerDialog(this, new HistoryDateListener(this), year, month, day).show();
            }
          // The superclass call runs for every item, including the date item.
          return super.onOptionsItemSelected(item);
    }
    
    /**
     * Binds each row map to a card. One value is an image source for Glide and two are texts, and
     * a card tap passes this adapter and the row position to HistoryCopyListener.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> _data;
        public final ToolHistoryActivity activity = ToolHistoryActivity.this;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
            LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecryptor.decrypt(""));
            // Inflating without a parent drops the layout root's params, so full width and wrapped
            // height (-1 and -2) are set explicitly.
            View _v = _inflater.inflate(2131427572, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            MaterialCardView click = _view.findViewById(2131230955);
            ImageView imageview1 = _view.findViewById(2131231744);
            TextView tvtime= _view.findViewById(R.id.time);
            TextView tvopt= _view.findViewById(2131231594);
            
           // thumbnail(0.1f) shows a tenth-size version while the full image loads, and AUTOMATIC
           // lets Glide choose what to keep on disk.
           Glide.with(ToolHistoryActivity.this).load(_data.get(_position).get(StringDecryptor.decrypt(""))).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageview1);
           tvtime.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));
          tvopt.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));
          click.setOnClickListener(new HistoryCopyListener(this,_position));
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
