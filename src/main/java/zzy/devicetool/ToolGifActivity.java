/*
 * Lets the user pick files through a stored intent and shows the first chosen path on screen.
 * onCreate inflates the layout, binds the annotated fields, styles the status and navigation bars,
 * sets up the toolbar and wires the two buttons. A click on button1 launches the stored intent,
 * and onActivityResult then collects the returned paths, keeps the first one in path and reveals
 * the card that shows it.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.GifBackListener;
import app.listeners.GifStartListener;
import app.listeners.StringDecryptor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class ToolGifActivity extends AppCompatActivity {
    /**
     * Empty until a result arrives, then holds the first returned path.
     */
    public String path = "";
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.card1)
    public MaterialCardView card1;
    @BindView(R.id.card3)
    public MaterialCardView card3;
    @BindView(R.id.root)
    public ViewGroup root;
    @BindView(2131231692)
    public AutoCompleteTextView textView;
    @BindView(R.id.lj)
    public TextView lj;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Request code sent with the image intent and checked in onActivityResult to recognise its
     * reply.
     */
    public final int REQ_CD_IMAGE = 101;
    /**
     * Built when the activity is created, given its type and a boolean extra in onCreate, then
     * launched on each button1 click.
     */
    private Intent image = new Intent(StringDecryptor.decrypt(""));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427420);
        // Binding must come after setContentView, because the views are found under the decor view
        // only once the layout has been inflated.
        ButterKnife.bind(this, getWindow().getDecorView());
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(2131034165);
        statusBar.navigationBarColor(2131034168);
        statusBar.fitsSystemWindows(true);
        // init applies the bar settings set above, and without it they have no effect.
        statusBar.init();
        toolbar.setTitle(getString(2131820554));
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first, or getSupportActionBar would not return this
        // toolbar's action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new GifBackListener(this));
        image.setType(StringDecryptor.decrypt(""));
        image.putExtra(StringDecryptor.decrypt(""), true);
        button1.setOnClickListener(view -> startActivityForResult(image, REQ_CD_IMAGE));
        button2.setOnClickListener(new GifStartListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks and replies to other requests are ignored.
        if (requestCode == REQ_CD_IMAGE && resultCode == -1) {
            ArrayList<String> _filePath = new ArrayList<>();
            if (data != null) {
                // Several picked items arrive as clip data, while a single one comes through the
                // intent itself and is handled in the else branch.
                if (data.getClipData() != null) {
                    for (int _index = 0; _index < data.getClipData().getItemCount(); ) {
                        // the helper adds the item's path and returns the next index
                        _index = UiHelper.addPathFromClipItem(data.getClipData().getItemAt(_index), getApplicationContext(), _filePath, _index, 1);
                    }
                } else {
                    UiHelper.addPathFromIntent(data, getApplicationContext(), _filePath);
                }
                // Only the first collected path is kept and shown, even when several items were
                // picked.
                path = _filePath.get(0);
                UiHelper.beginAutoTransition(root);
                card.setVisibility(View.VISIBLE);
                lj.setText(_filePath.get(0));
            }
        }
    }
}
