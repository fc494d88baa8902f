package zzy.devicetool;

import app.listeners.GifmakerBackListener;
import app.listeners.GifmakerPreviewListener;
import app.listeners.GifmakerQueryClickListener;
import app.listeners.StringDecryptor;
import app.misc.ErrorClearingWatcher;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;
import com.bumptech.glide.Glide;

/** Keyword pictures: searches the picture site for the keyword and lists the pictures of its answer; preview, save. */
public class ToolGifmakerPictureActivity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public MaterialButton fab;
    public RecyclerView rv;
    public HashMap<String, Object> map = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /** The search page of the keyword on the picture site (the site's address is a hidden string). */
    public static String getUrl(String keyword) {
        return StringDecryptor.decrypt("") + Uri.encode(keyword);
    }

    /** The pictures of the search page: the src of its img tags. */
    public static List<String> getImagePath(String html) {
        return ToolWebPictureActivity.getImagePath(html);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_gifmaker_picture);
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.title_frametopic));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new GifmakerBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        fab.setOnClickListener(new GifmakerQueryClickListener(this));
    }

    /** Grid of the pictures; a tap opens the preview. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolGifmakerPictureActivity activity = ToolGifmakerPictureActivity.this;
        public final ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            _data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(getLayoutInflater().inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ImageView image = holder.itemView.findViewById(R.id.item_image);
            Glide.with(activity).load(_data.get(position).values().iterator().next()).into(image);
            holder.itemView.setOnClickListener(new GifmakerPreviewListener(this, position));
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
