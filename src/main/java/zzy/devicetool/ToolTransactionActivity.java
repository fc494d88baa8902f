package zzy.devicetool;

import app.ads2.AppUtils;
import app.ads2.NetworkUtil;
import app.listeners.CopyTextClickListener4;
import app.listeners.TransactionActivityCallback;
import app.listeners.TransactionBackListener;
import app.misc.ErrorClearingWatcher;
import app.ui.helper.util.UiHelper;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

/**
 * Translator: button1/button2 choose English to Chinese or Chinese to English, the FAB translates the text
 * online (NetworkUtil.FetchTextTask), copy, and "volume" reads the translation aloud.
 */
public class ToolTransactionActivity extends AppCompatActivity {
    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231094)
    public MaterialButton fab;
    @BindView(2131230931)
    public MaterialButton button1;
    @BindView(2131230932)
    public MaterialButton button2;
    @BindView(2131231683)
    public TextInputLayout textInputLayout;
    @BindView(2131231678)
    public TextInputEditText textInputEditText;
    @BindView(2131231692)
    public AutoCompleteTextView textView;
    @BindView(2131231013)
    public MaterialCardView copy;
    @BindView(2131231830)
    public MaterialCardView volume;
    @BindView(2131230944)
    public MaterialCardView card;

    public String from = Locale.ENGLISH.getLanguage();
    public String to = Locale.CHINESE.getLanguage();
    public TextToSpeech textToSpeech;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_transaction);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_transaction));
        toolbar.setSubtitle(button1.getText());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new TransactionBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        button1.setOnClickListener(v -> setDirection(Locale.ENGLISH, Locale.CHINESE, button1));
        button2.setOnClickListener(v -> setDirection(Locale.CHINESE, Locale.ENGLISH, button2));
        fab.setOnClickListener(v -> translate());
        copy.setOnClickListener(new CopyTextClickListener4(this));
        volume.setOnClickListener(v -> speak());
    }

    public void setDirection(Locale source, Locale target, MaterialButton button) {
        from = source.getLanguage();
        to = target.getLanguage();
        getSupportActionBar().setSubtitle(button.getText());
    }

    public void translate() {
        if (UiHelper.isTextEmpty(textInputEditText)) {
            textInputLayout.setError(getString(2131821469));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        AppUtils.showLoading(this);
        new NetworkUtil().new FetchTextTask(this, from, to, textInputEditText.getText().toString(),
                new TransactionActivityCallback(this)).execute();
    }

    public void speak() {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(this, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    speak();
                }
            });
            return;
        }
        textToSpeech.setLanguage(new Locale(to));
        textToSpeech.speak(textView.getText(), TextToSpeech.QUEUE_FLUSH, null, getPackageName());
    }

    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
