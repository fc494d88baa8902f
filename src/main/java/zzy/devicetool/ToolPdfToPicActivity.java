/*
 * Turns a file the user picks into page images and shows them in a four-column grid. button1
 * launches a chooser intent that is built once and set up in initData. onActivityResult collects
 * the returned paths, converts the first one into images in an output folder on external storage,
 * and loads the resulting paths into the adapter. The adapter's list is the state the open button
 * reads: it adds each image to the gallery, asks the media scanner to scan it, and shows an alert
 * listing the paths.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.tapadoo.alerter.Alerter;

import app.listeners.ScanBroadcastListener2;
import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.UriPathUtils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.ui.adapter.ImageAdapter;
import zzy.devicetool.widget.GridSpaceItemDecoration;

public class ToolPdfToPicActivity extends BaseActivity {
	/**
	 * Fixed at 101 in the constructor. onActivityResult uses it to recognise the result of the
	 * chooser launched by button1.
	 */
	public final int REQ_CD_IMAGE;
	/**
	 * Created once and set up in initData. The same instance is reused for every button1 click.
	 */
	private Intent image;
	@BindView(R.id.ad_container)
	public FrameLayout adContainer;
	@BindView(R.id.adView)
	public AdView adView;
	@BindView(R.id.button1)
	public MaterialButton button1;
	@BindView(R.id.button2)
	public MaterialButton button2;
	@BindView(R.id.list)
	public RecyclerView list;
	/**
	 * Its data holds the paths of the converted images. It is replaced after each successful
	 * conversion and read by the open handler.
	 */
	public ImageAdapter homeRecommendAdapter;
	
	public ToolPdfToPicActivity() {
		REQ_CD_IMAGE = 101;
		image = new Intent(StringDecryptor.decrypt(""));
	}
	
	@Override
	public int initContentView() {
		return R.layout.activity_3_5;
	}
	
	@Override
	public void initParms(Bundle p1, Bundle p2) {
		loadInfo(adView, adContainer);
		// The span count of 4 is repeated in the item decoration below, so change both together.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
		list.addItemDecoration(new GridSpaceItemDecoration(4, 50, 0));
		list.setLayoutManager(gridLayoutManager);
		// Starts empty, so the open button reports that there are no images until a conversion
		// succeeds.
		homeRecommendAdapter = new ImageAdapter(this, new ArrayList());
		list.setAdapter(homeRecommendAdapter);
	}
	
	@Override
	public void initData() {
		// The type, the boolean extra and the category are set here once, not on each click, so
		// clicking button1 again reuses the same setup.
		image.setType(StringDecryptor.decrypt(""));
		image.putExtra(StringDecryptor.decrypt(""), true);
		image.addCategory(StringDecryptor.decrypt(""));
		button1.setOnClickListener(view -> {
			startActivityForResult(image, REQ_CD_IMAGE);
		});
	}
	
	@OnClick
	public void OnClick(View view) {
		// Only the back and open ids are handled; any other view id falls through the switch and
		// does nothing.
		int viewId = view.getId();
		switch (viewId) {
			case (R.id.back): {
				finish();
				break;
			}
			case (R.id.open): {
				if (!homeRecommendAdapter.getData().isEmpty()) {
					StringBuilder builder = new StringBuilder();
					// For each image path, the loop adds it to the text, adds the file to the
					// gallery and requests a media scan.
					for (String path : homeRecommendAdapter.getData()) {
						// Each path is followed by a newline and carriage return, so the alert
						// shows one path per line.
						builder.append(path + "\n\r");
						AppUtils.addToGallery(this, new File(path));
						MediaScannerConnection.scanFile(this, new String[]{path}, null, new ScanBroadcastListener2(this));
					}
					Alerter dialog = Alerter.create(this);
					// The alert text is built from the title that setDialogTitle returns, then the
					// save-path label, then the list of paths.
					dialog.setText(UiHelper.setDialogTitle(dialog, R.string.save_result_title).append(getString(R.string.save_result_path)).append(builder.toString()).toString());
					UiHelper.showWithColor(getResources(), R.color.secondary_text, dialog);
				} else {
					// An empty adapter gives a black alert instead of saving anything.
					Alerter dialog = Alerter.create(this);
					dialog.setTitle(R.string.nok);
					dialog.setText(R.string.no_images);
					dialog.setBackgroundColorInt(getResources().getColor(R.color.black));
					dialog.show();
				}
				break;
			}

		}
	}
	
	@Override
	public void initListener() {
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQ_CD_IMAGE) {
			if (resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (data != null) {
					// Multiple selection comes back as clip data with one item per file. A single
					// pick comes back as the intent's own data.
					if (data.getClipData() != null) {
						// the helper returns the next index
						for (int _index = 0; _index < data.getClipData().getItemCount();) {
							ClipData.Item _item = data.getClipData().getItemAt(_index);
							_index = UiHelper.addPathFromClipItem(_item, getApplicationContext(), _filePath, _index, 1);
						}
					}
					else {
						UiHelper.addPathFromIntent(data, getApplicationContext(), _filePath);
					}
					String dir = getString(R.string.output_folder);
					StringDecryptor.decrypt("");
					SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt(""));
					sdf.format(new Date());
					StringDecryptor.decrypt("");

					// Creates the output folder under external storage if it does not exist,
					// before any images are written.
					if (!UriPathUtils.fileExists(UriPathUtils.getExternalStoragePath().concat(dir))) {
						UriPathUtils.ensureDirectory(UriPathUtils.getExternalStoragePath().concat(dir));
					}
					File file = new File(UriPathUtils.getExternalStoragePath().concat(dir));
					// Only the first collected path is converted; any other files the user picked
					// are ignored.
					if (!AppUtils.isInvalidPath(_filePath.get(0))) {
						try {
							List<String> pdfToImage = AppUtils.pdfToImages(_filePath.get(0), file.getAbsolutePath());
							// The grid's contents are replaced, not appended to, so only the
							// latest conversion's images are shown and later saved.
							homeRecommendAdapter.replaceData(pdfToImage);
							AppUtils.showToast(getString(R.string.convert_done));
						}
						catch (IOException e) {
							e.printStackTrace();
						}
					}
					else {
						// An invalid first path is logged and reported with the failure toast;
						// nothing is converted.
						Log.i(getClass().getSimpleName(), StringDecryptor.decrypt(""));
						AppUtils.showToast(getString(R.string.convert_failed));
					}
				}
			}
		}
	}
}
