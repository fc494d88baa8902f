package zzy.devicetool;

import app.listeners.BiliBackListener;
import app.listeners.BiliSearchClickListener;
import app.listeners.BiliThreadClickListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Video cover grabber: fetches the page of the entered video id, shows its cover image, saves it to the gallery. */
public class ToolBiliBiliActivity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public MaterialCardView card;
    public ImageView imageView;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public MaterialButton fab;
    public MaterialButton button3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_bili_bili);
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.title_biliplay));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new BiliBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        fab.setOnClickListener(new BiliSearchClickListener(this));
        button3.setOnClickListener(new BiliThreadClickListener(this));
    }
}
