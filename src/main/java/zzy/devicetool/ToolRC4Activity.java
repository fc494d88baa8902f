package zzy.devicetool;

import app.listeners.RC4CopyListener;
import app.listeners.RC4EncryptListener;
import app.listeners.Rc4BackListener;
import app.listeners.Rc4EncryptClickListener;
import app.misc.ErrorClearingWatcher;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** RC4 tool: encrypts the text with the key to hex (button1) or decrypts hex with the key (button2), copy. */
public class ToolRC4Activity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public TextInputLayout textInputLayout1;
    public TextInputEditText textInputEditText1;
    public MaterialButton button1;
    public MaterialButton button2;
    public AutoCompleteTextView textView;
    public MaterialCardView card;
    public MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_rc4);
        root = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        textInputLayout = findViewById(R.id.text_input_layout);
        textInputEditText = findViewById(R.id.text_input_edit_text);
        textInputLayout1 = findViewById(R.id.text_input_layout1);
        textInputEditText1 = findViewById(R.id.text_input_edit_text1);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        textView = findViewById(R.id.text_view_2);
        card = findViewById(R.id.card);
        copy = findViewById(R.id.copy);
        toolbar.setTitle(getString(R.string.title_rc4));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new Rc4BackListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        textInputEditText1.addTextChangedListener(new ErrorClearingWatcher(textInputLayout1));
        button1.setOnClickListener(new RC4EncryptListener(this));
        button2.setOnClickListener(new Rc4EncryptClickListener(this));
        copy.setOnClickListener(new RC4CopyListener(this));
    }
}
