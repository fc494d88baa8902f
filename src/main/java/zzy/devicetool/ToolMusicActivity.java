package zzy.devicetool;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.MusicBackListener;
import app.listeners.MusicDetailClickListener;
import app.listeners.MusicPlayClickListener;
import app.listeners.StringDecryptor;
import me.wcy.lrcview.LrcView;
import zzy.devicetool.base.BaseActivity;

/** Music search: the query's songs as a grid; a song opens a dialog that plays it with its lyrics and a seek bar. */
public class ToolMusicActivity extends BaseActivity {
    public ViewGroup root;

    public Toolbar toolbar;

    public TextInputLayout textInputLayout;

    public TextInputEditText textInputEditText;

    public MaterialButton fab;

    public RecyclerView rv;

    public HashMap<String, Object> map = new HashMap<>();

    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /** The song being played, as the song server describes it. */
    public HashMap<String, Object> music = new HashMap<>();

    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public SeekBar seekBar;

    public LrcView lrcView;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Moves the seek bar and the lyrics with the playing song. */
    public final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int position = mediaPlayer.getCurrentPosition();
            seekBar.setProgress(position);
            lrcView.OooOO0O(position);
            handler.postDelayed(this, 300);
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_tool_music;
    }

    @Override
    public void initParms(Bundle bundle, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbar.setTitle(R.string.music);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new MusicBackListener(this));
        fab.setOnClickListener(new MusicPlayClickListener(this));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
        super.onDestroy();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolMusicActivity activity = ToolMusicActivity.this;

        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TextView title = holder.itemView.findViewById(R.id.music_title);
            title.setText(String.valueOf(_data.get(position).get(StringDecryptor.decrypt(""))));
            holder.itemView.setOnClickListener(new MusicDetailClickListener(this, position));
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
