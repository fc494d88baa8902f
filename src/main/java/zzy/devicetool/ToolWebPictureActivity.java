package zzy.devicetool;

import app.listeners.WebPictureBackListener;
import app.listeners.WebPictureClickListener;
import app.listeners.WebPictureItemClickListener;
import app.misc.ErrorClearingWatcher;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.bumptech.glide.Glide;

/** Web pictures: fetches the page the user names, lists every picture in it; preview and save one. */
public class ToolWebPictureActivity extends AppCompatActivity {
    private static final Pattern URL = Pattern.compile("https?://\\S+");
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']?([^\"'\\s>]+)",
            Pattern.CASE_INSENSITIVE);

    public ViewGroup root;
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public MaterialButton fab;
    public RecyclerView rv;
    public HashMap<String, Object> map = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /** The first http(s) link in the text (a shared text often has words around it), else the text. */
    public static String getUrl(String text) {
        Matcher matcher = URL.matcher(text);
        return matcher.find() ? matcher.group() : text;
    }

    /** The src of every img tag of the page, in page order. */
    public static List<String> getImagePath(String html) {
        ArrayList<String> paths = new ArrayList<>();
        Matcher matcher = IMG_SRC.matcher(html);
        while (matcher.find()) {
            paths.add(matcher.group(1));
        }
        return paths;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_web_picture);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.text_input_layout);
        textInputEditText = findViewById(R.id.text_input_edit_text);
        fab = findViewById(R.id.fab);
        rv = findViewById(R.id.rv);
        toolbar.setTitle(getString(R.string.title_webtopic));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new WebPictureBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        fab.setOnClickListener(new WebPictureClickListener(this));
    }

    /** Grid of the pictures; a tap opens the preview. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolWebPictureActivity activity = ToolWebPictureActivity.this;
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
            holder.itemView.setOnClickListener(new WebPictureItemClickListener(this, position));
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
