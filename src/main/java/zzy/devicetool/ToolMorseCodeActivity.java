package zzy.devicetool;

import app.listeners.MorseCodeBackListener;
import app.listeners.MorseCopyClickListener;
import app.listeners.MorseDecodeClickListener;
import app.listeners.MorseEncodeClickListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import zzy.devicetool.base.BaseActivity;

/** Morse code tool: text to International Morse code (button1) and back (button2), copy; the table on request. */
public class ToolMorseCodeActivity extends BaseActivity {
    @BindView(R.id.ad_container)
    public FrameLayout adContainer;
    @BindView(R.id.ad_view)
    public AdView adView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.text_input_layout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.text_input_edit_text)
    public TextInputEditText textInputEditText;
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;
    @BindView(R.id.textView)
    public AutoCompleteTextView textView;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.copy)
    public MaterialCardView copy;

    /** Shows the code table that encode and decode use. */
    @OnClick(R.id.textView_language)
    public void onClick(View view) {
        StringBuilder table = new StringBuilder();
        for (Map.Entry<Character, String> entry : MorseCodec.CODES.entrySet()) {
            table.append(entry.getKey()).append("  ").append(entry.getValue()).append('\n');
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.morse_table)
                .setMessage(table.toString().trim())
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_tool_morse_code;
    }

    @Override
    public void initParms(Bundle bundle, Bundle savedInstanceState) {
        loadInfo(adView, adContainer);
    }

    @Override
    public void initData() {
        toolbar.setTitle(getString(R.string.title_morsecode));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new MorseCodeBackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        button1.setOnClickListener(new MorseEncodeClickListener(this));
        button2.setOnClickListener(new MorseDecodeClickListener(this));
        copy.setOnClickListener(new MorseCopyClickListener(this));
    }

    @Override
    public void initListener() {
    }

    /**
     * International Morse code: letters are separated by a space and words by " / ". A character or code outside
     * the table throws IllegalArgumentException.
     */
    public static class MorseCodec {
        static final Map<Character, String> CODES = new LinkedHashMap<>();

        static {
            String[] table = {
                    "A.-", "B-...", "C-.-.", "D-..", "E.", "F..-.", "G--.", "H....", "I..", "J.---", "K-.-", "L.-..",
                    "M--", "N-.", "O---", "P.--.", "Q--.-", "R.-.", "S...", "T-", "U..-", "V...-", "W.--", "X-..-",
                    "Y-.--", "Z--..", "0-----", "1.----", "2..---", "3...--", "4....-", "5.....", "6-....", "7--...",
                    "8---..", "9----.", "..-.-.-", ",--..--", "?..--..", "'.----.", "!-.-.--", "/-..-.", "(-.--.",
                    ")-.--.-", "&.-...", ":---...", ";-.-.-.", "=-...-", "+.-.-.", "--....-", "_..--.-", "\".-..-.",
                    "$...-..-", "@.--.-."};
            for (String row : table) {
                CODES.put(row.charAt(0), row.substring(1));
            }
        }

        public String encode(String text) {
            StringBuilder out = new StringBuilder();
            for (String word : text.trim().toUpperCase(Locale.ROOT).split("\\s+")) {
                if (out.length() > 0) {
                    out.append(" / ");
                }
                for (int i = 0; i < word.length(); i++) {
                    String code = CODES.get(word.charAt(i));
                    if (code == null) {
                        throw new IllegalArgumentException(String.valueOf(word.charAt(i)));
                    }
                    out.append(i > 0 ? " " : "").append(code);
                }
            }
            return out.toString();
        }

        public String decode(String morse) {
            StringBuilder out = new StringBuilder();
            for (String word : morse.trim().split("\\s*/\\s*")) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                for (String code : word.trim().split("\\s+")) {
                    Character letter = null;
                    for (Map.Entry<Character, String> entry : CODES.entrySet()) {
                        if (entry.getValue().equals(code)) {
                            letter = entry.getKey();
                        }
                    }
                    if (letter == null) {
                        throw new IllegalArgumentException(code);
                    }
                    out.append(letter);
                }
            }
            return out.toString();
        }
    }
}
