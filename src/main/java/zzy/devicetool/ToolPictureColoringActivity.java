/*
 * An image-picking screen: the first button opens a picker through a shared intent, and
 * onActivityResult stores the first returned path in path, shows the card and writes the path into
 * lj. Back navigation, the second button and the share menu item are handled by listener and task
 * classes that receive the activity itself, so they can reach its public fields and views. The
 * share item shows a loading indicator on the UI thread before PictureColoringTask starts on a new
 * thread. Two static helpers convert a Base64 string to a Bitmap and a file's bytes to a one-line
 * Base64 string.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.StringDecryptor;
import app.listeners.PictureColoringBackListener;
import app.listeners.PictureColoringClickListener;
import app.listeners.PictureColoringTask;

import app.ads2.AppUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ToolPictureColoringActivity extends AppCompatActivity {
	
	/**
	 * Starts empty and is replaced only after a successful pick with non-null result data.
	 */
	public String path = "";
	public String base64;
	
	/**
	 * These fields stay null until ButterKnife.bind runs in onCreate; the binding class assigns
	 * them by numeric id.
	 */
	@BindView(R.id.root) public ViewGroup root;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.button1) public MaterialButton button1;
	@BindView(R.id.button2) public MaterialButton button2;
	@BindView(R.id.card) public MaterialCardView card;
	@BindView(R.id.card1) public MaterialCardView card1;
	@BindView(R.id.lj) public TextView lj;
	@BindView(R.id.imageview1) public ImageView imageview1;
	
	/**
	 * A final int field with a constant initializer is a constant variable, which is why it can
	 * serve as a case label in onActivityResult.
	 */
	public final int REQ_CD_IMAGE = 101;
	/**
	 * Built once when the activity is created; onCreate sets its type and a boolean extra, and
	 * every tap on button1 reuses this same intent.
	 */
	private Intent image = new Intent(StringDecryptor.decrypt(""));
	
	/**
	 * Base64.DEFAULT decoding accepts input with or without line breaks, and BitmapFactory returns
	 * null when the bytes are not a decodable image.
	 */
	public static Bitmap base64ToFile(String base64Code) {
		byte[] decode = Base64.decode(base64Code, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decode, 0, decode.length);
	}
	
	/**
	 * Returns null for a null or empty path and also when opening, reading or encoding throws,
	 * because the exception is only logged.
	 */
	public static String imageToBase64(String path) {
		String result = null;
		FileInputStream inputStream = null;
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		try {
			inputStream = new FileInputStream(path);
			// The buffer is sized from what available() reports for the freshly opened stream, and
			// one read call fills it.
			byte[] buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			result = Base64.encodeToString(buffer, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427450);
		// Must follow setContentView, because the bound views are looked up in the decor view that
		// the layout has just filled.
		ButterKnife.bind(this, getWindow().getDecorView());
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(R.color.window_background);
		statusBar.navigationBarColor(R.color.primary);
		statusBar.fitsSystemWindows(true);
		// The ImmersionBar settings above accumulate on the builder and take effect only when
		// init() is called.
		statusBar.init();
		// The title is cleared before the toolbar becomes the action bar, and the next two calls
		// show the up arrow.
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(new PictureColoringBackListener(this));
		image.setType(StringDecryptor.decrypt(""));
		image.putExtra(StringDecryptor.decrypt(""), true);
		
		button1.setOnClickListener(view -> {startActivityForResult(image, REQ_CD_IMAGE);});
		button2.setOnClickListener(new PictureColoringClickListener(this));
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only REQ_CD_IMAGE with RESULT_OK is handled, so a cancelled pick leaves path, the card
		// and lj unchanged.
		switch (requestCode) {
			case REQ_CD_IMAGE: if (resultCode == RESULT_OK) { ArrayList<String> _filePath = new ArrayList<>(); if (data != null) { if (data.getClipData() != null) {
				// the helper adds the item's path and returns the next index
				for (int _index = 0; _index < data.getClipData().getItemCount(); _index = UiHelper.addPathFromClipItem(data.getClipData().getItemAt(_index), getApplicationContext(), _filePath, _index, 1)) {}
				} else { UiHelper.addPathFromIntent(data, getApplicationContext(), _filePath); } 
				// Only the first collected path is kept; get(0) needs the helpers to have added at
				// least one entry.
				path = _filePath.get(0); 
				UiHelper.beginAutoTransition(root); 
				card.setVisibility(View.VISIBLE); 
				// The label shows the same first entry that was stored in path.
				lj.setText(_filePath.get(0)); } } 
				break; default: break; 
		} 
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.about, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is identified by its title text, not its id, and the cast assumes the title is
		// a String instance.
		String title = (String) item.getTitle();
		if (title.equals(getString(R.string.e18_share))) {
			AppUtils.showLoading(ToolPictureColoringActivity.this);
			Thread thread = new Thread(new PictureColoringTask(this));
			thread.start();
		}
		// The superclass result is returned for every item, including the share item.
		return super.onOptionsItemSelected(item);
	}
	
}
