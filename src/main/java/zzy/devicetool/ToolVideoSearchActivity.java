/*
 * Runs a video search screen with a text field, a search button and a result list. onCreate
 * inflates the layout and fills the annotated fields through ButterKnife. It then styles the
 * system bars, installs the toolbar as an action bar with back navigation and clears the input
 * error whenever the text changes. Search clicks go to VideoSearchClickListener, which receives
 * the activity. The inner adapter draws one card per entry of its map list: the title, detail and
 * subtitle come from that list, and the image comes from the activity's listmap at the same
 * position. Each card's clicks go to VideoItemClickListener with the row position.
 */
package zzy.devicetool;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.StringDecryptor;
import app.listeners.VideoSearchClickListener;
import app.listeners.VideoItemClickListener;
import app.listeners.BackClickListener4;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ToolVideoSearchActivity extends AppCompatActivity {

    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231683)
    public TextInputLayout textInputLayout;
    @BindView(2131231678)
    public TextInputEditText textInputEditText;
    @BindView(2131231094)
    public MaterialButton fab;
    @BindView(2131231531)
    public RecyclerView rv;
    /**
     * Public collections other classes can reach through the activity; the adapter reads listmap
     * by position, so it needs an entry for every row the adapter's own list reports.
     */
    public HashMap<String, Object> map = new HashMap<>();
    public ArrayList<String> list = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427483);

        // Must follow setContentView so the bound IDs exist in the decor view, and precede every
        // use of toolbar, rv and the input fields below.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The options are collected on one ImmersionBar instance and take effect only when init
        // runs.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(2131034165);
        statusBar.navigationBarColor(2131034168);
        statusBar.fitsSystemWindows(true);
        statusBar.init();

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // These calls rely on setSupportActionBar above; requireNonNull throws
        // NullPointerException if no action bar is installed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BackClickListener4(this));
        // Keeps up to 9999 detached row views, so rows scrolled back into view return without
        // being bound again, at the cost of holding their views in memory.
        rv.setItemViewCacheSize(9999);

        textInputEditText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {}

                    @Override
                    public void beforeTextChanged(
                            CharSequence charSequence, int start, int count, int after) {
                        // Removes any error shown on the input layout as soon as the user starts
                        // changing the text; the other two callbacks do nothing.
                        textInputLayout.setErrorEnabled(false);
                    }

                    @Override
                    public void onTextChanged(
                            CharSequence charSequence, int start, int before, int count) {}
                });
        fab.setOnClickListener(new VideoSearchClickListener(this));
    }

    /**
     * Adapter over a list of string-keyed maps, one map per row.
     */
    public class Recyclerview1Adapter
            extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public final ToolVideoSearchActivity activity = ToolVideoSearchActivity.this;

        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            // Keeps the caller's list by reference, so later changes to that list are seen here.
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is fetched as a system service from the parent's context.
            LayoutInflater _inflater =
                    (LayoutInflater)
                            parent.getContext().getSystemService(StringDecryptor.decrypt(""));
            // Inflated without a parent, so the layout's own root parameters are dropped; the
            // full-width, wrap-height parameters set next make each row span the list.
            View _v = _inflater.inflate(2131427579, null);
            RecyclerView.LayoutParams _lp =
                    new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, int _position) {
            // The holder stores no child views, so every bind looks them up again by ID.
            View _view = _holder.itemView;

            FrameLayout ll = (MaterialCardView) _view.findViewById(R.id.recyclerview1rec_parent);
            MaterialCardView recyclerview1rec_cardview =
                    (MaterialCardView) _view.findViewById(R.id.recyclerview1rec_cardview);
            ImageView recyclerview1rec_image =
                    (ImageView) _view.findViewById(R.id.recyclerview1rec_image);
            TextView recyclerview1rec_title =
                    (TextView) _view.findViewById(R.id.recyclerview1rec_title);
            TextView recyclerview1rec_detail =
                    (TextView) _view.findViewById(R.id.recyclerview1rec_detail);
            TextView recyclerview1rec_subtitle =
                    (TextView) _view.findViewById(R.id.recyclerview1rec_subtitle);

            // The image source comes from the activity's listmap, not from _data. The 0.1
            // thumbnail loads a tenth-size version first, and the full image replaces it once
            // ready.
            Glide.with(ToolVideoSearchActivity.this)
                    .load(listmap.get(_position).get(StringDecryptor.decrypt("")))
                    .thumbnail(0.1F)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(recyclerview1rec_image);

            // Each value is cast to CharSequence, so a value of another type stored under these
            // keys fails with ClassCastException.
            recyclerview1rec_title.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));
            recyclerview1rec_detail.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));
            recyclerview1rec_subtitle.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));

            // The listener gets this adapter and the position at bind time; the position stays
            // fixed until the row is bound again.
            ll.setOnClickListener(new VideoItemClickListener(this, _position));

        }

        @Override
        public int getItemCount() {
            // The row count comes from _data alone.
            return _data.size();
        }

        /**
         * Holds only the item view; children are found in onBindViewHolder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View v) {
                super(v);
            }
        }
    }

}
