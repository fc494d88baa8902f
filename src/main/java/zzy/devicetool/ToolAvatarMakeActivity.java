package zzy.devicetool;

import app.ads2.AppUtils;
import app.ads2.UriPathUtils;
import app.listeners.AvatarBackClickListener;
import app.listeners.AvatarDialogDismissListener;
import app.listeners.AvatarItemClickListener;
import app.listeners.AvatarSaveTask;
import app.listeners.AvatarSubmitListener;
import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Avatar-frame maker: the frames of a downloaded, unzipped pack are listed; a tapped frame is laid over the chosen
 * picture, and the two are saved together as one image.
 */
public class ToolAvatarMakeActivity extends AppCompatActivity {

    public static int flag;
    public static final int REQ_CD_IMAGE = 101;

    public ViewGroup root;
    public RecyclerView rv;
    public ImageView imageview1;
    public ImageView imageview2;
    public View relativeLayout;
    public View layout;
    public HashMap<String, Object> map = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_avatar_make);
        root = findViewById(R.id.root);
        rv = findViewById(R.id.rv);
        imageview1 = findViewById(R.id.imageview1);
        imageview2 = findViewById(R.id.imageview2);
        relativeLayout = findViewById(R.id.relative_layout);
        layout = findViewById(R.id.layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_makeavatar));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new AvatarBackClickListener(this));
        findViewById(R.id.button1).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CD_IMAGE));
        findViewById(R.id.button2).setOnClickListener(v -> {
            AppUtils.showLoading(this);
            new Thread(new AvatarSaveTask(this)).start();
        });
        List<File> frames = ToolQqVoiceActivity.listFileSortByModifyTime(UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt("")));
        if (frames.isEmpty()) {
            Download(this, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else {
            for (File file : frames) {
                map = new HashMap<>();
                map.put(StringDecryptor.decrypt(""), file.toString());
                listmap.add(map);
            }
            rv.setAdapter(new Recyclerview1Adapter(listmap));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                imageview1.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                AppUtils.showToast(getString(R.string.not_a_picture));
            }
        }
    }

    /** The download dialog of a frame pack: the file name to save it under, a progress bar and the download button. */
    public void Download(Activity activity, String title, String message, String url, String folder, String fileName) {
        View view = View.inflate(activity, R.layout.dialog_avatar_download, null);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setTitle(title).setMessage(message).setView(view).create();
        TextInputLayout textLayout = view.findViewById(R.id.text_input_layout);
        TextInputEditText textInput = view.findViewById(R.id.text_input_edit_text);
        MaterialButton cancel = view.findViewById(R.id.button1);
        MaterialButton submit = view.findViewById(R.id.button2);
        ProgressBar progressBar = view.findViewById(R.id.progress);
        textInput.setText(fileName);
        cancel.setOnClickListener(new AvatarDialogDismissListener(dialog));
        submit.setOnClickListener(new AvatarSubmitListener(this, textInput, textLayout, activity, submit, progressBar, folder, url, dialog));
        dialog.show();
    }

    /** One frame of the pack; a tap lays it over the picture. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolAvatarMakeActivity activity = ToolAvatarMakeActivity.this;
        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            _data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(UriPathUtils.decodeSampledBitmap(
                    String.valueOf(_data.get(position).get(StringDecryptor.decrypt(""))), 128, 128));
            holder.itemView.setOnClickListener(new AvatarItemClickListener(this, position));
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
