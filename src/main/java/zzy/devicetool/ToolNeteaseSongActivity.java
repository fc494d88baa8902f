package zzy.devicetool;

import app.listeners.NeteaseSongBackListener;
import app.listeners.NeteaseSongSearchClickListener;
import app.listeners.NeteaseSongCopyClickListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

/** Music-service song tool: sends the entered song id or link to the API and shows the direct song link; copy. */
public class ToolNeteaseSongActivity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public MaterialButton fab;
    public AutoCompleteTextView textView;
    public MaterialCardView card;
    public MaterialCardView copy;
    public MaterialCardView down;
    public HashMap<String, Object> map;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_netease_song);
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.title_wangyi_code));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new NeteaseSongBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        fab.setOnClickListener(new NeteaseSongSearchClickListener(this));
        copy.setOnClickListener(new NeteaseSongCopyClickListener(this));
    }
}
