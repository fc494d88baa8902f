/*
 * Lets the user pick images, uploads the first picked file, and loads a page built from the
 * upload's response into an embedded AgentWeb view. Long-pressing an image on that page opens a
 * preview dialog, from which the image can be saved. onCreate must run first, because it binds the
 * views, prepares the picker intent and creates mAgentWeb, which the other methods use. Saving
 * passes from getImagePath through copyFile to a media scan, whose callback reports the path kept
 * in savedImagePath.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.FutureTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;
import com.tapadoo.alerter.Alerter;

import app.listeners.DismissDialogClickListener;
import app.listeners.SearchImageClickListener;
import app.listeners.SearchImageCloseListener;
import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.UriPathUtils;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class ToolSearchImageActivity extends  AppCompatActivity {
	
	public static final int ZERO = 0;
	
	@BindView(R.id.root) public ViewGroup root;
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.fab) public MaterialButton fab;
	
    /**
     * Picker intent. Its type and a boolean extra are set in onCreate before the fab can launch it
     * with REQ_CD_IMAGE.
     */
    private Intent image = new Intent(StringDecryptor.decrypt(""));
    public final int REQ_CD_IMAGE = 101;
    private AgentWeb mAgentWeb;
    private String savedImagePath = null;
    
    @Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(2131427472);
		// Binding must come before any use of root, toolbar or fab below, since those fields are
		// null until then.
		ButterKnife.bind(this, getWindow().getDecorView());
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(2131034165);
        statusBar.navigationBarColor(2131034168);
        statusBar.navigationBarDarkIcon(true);
        statusBar.init();
        
        toolbar.setTitle(getString(2131820948));
        setSupportActionBar(toolbar);
        (getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        (getSupportActionBar()).setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new SearchImageCloseListener(this));
        
        image.setType(StringDecryptor.decrypt(""));
        image.putExtra(StringDecryptor.decrypt(""), true);
        fab.setOnClickListener(_view -> {
            startActivityForResult(image, REQ_CD_IMAGE);
        });
        
        // The web view fills root, where -1 is MATCH_PARENT for both sides. ready() must precede
        // go(), and go(null) passes no URL; the only loadUrl call in this class is in
        // onActivityResult.
        PreAgentWeb build = AgentWeb.with(this)
        .setAgentWebParent(root, new LinearLayout.LayoutParams(-1, -1))
        .useDefaultIndicator(Color.parseColor(StringDecryptor.decrypt("")))
        .createAgentWeb();build.ready();
        mAgentWeb = build.go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode((View.OVER_SCROLL_NEVER));
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(this::onImageLongClick);
	}
	
    /**
     * Blocks the calling thread while getImagePath downloads the image, then copies the file to a
     * new timestamped path under external storage and has the media scanner index it.
     */
    public void saveImageToGallery(final ImageView image, final String url) {
		// Creates the target folder when it is missing, so the copy below has a directory to write
		// into.
		if (!UriPathUtils.fileExists(UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt("")))) {
			UriPathUtils.ensureDirectory(UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt("")));
        }
		StringBuilder pathBuilder;
		String extension;
		// The new path is the storage root, a folder segment and the current time in milliseconds.
		// For example, time 12345 gives root + segment + "12345", and appendAndBuild then adds the
		// extension.
		if (image.getDrawable() instanceof GifDrawable ){
			pathBuilder = new StringBuilder();
			pathBuilder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
			pathBuilder.append(StringDecryptor.decrypt(""));
			pathBuilder.append(System.currentTimeMillis());
			extension = "";
		}
        else{
			pathBuilder = new StringBuilder();
			pathBuilder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
			pathBuilder.append(StringDecryptor.decrypt(""));
			pathBuilder.append(System.currentTimeMillis());
			extension = "";
		}
		savedImagePath = UiHelper.appendAndBuild(extension, pathBuilder);
		// If the download fails, getImagePath returns null and copyFile throws inside its own try.
		// The trace is printed and no file is written, but the scan below still runs.
		copyFile(getImagePath(url), savedImagePath);
		runOnUiThread(new Thread(()->{
        // The callback broadcasts the scanned URI, dismisses the shared AppUtils loading dialog
        // and shows the saved path in an Alerter. It reads savedImagePath when it runs, so it
        // reports whichever path was assigned last.
        MediaScannerConnection.scanFile(
		ToolSearchImageActivity.this,
		new String[]{savedImagePath},
		null,
		(path, uri) -> {
			Intent mediaScanIntent = new Intent(StringDecryptor.decrypt(""));
			mediaScanIntent.setData(uri);
			sendBroadcast(mediaScanIntent);
			AppUtils.progressDialog.dismiss();
			Alerter dialogBuilder = Alerter.create(this);
			dialogBuilder.setTitle(2131820958);
			dialogBuilder.setText(getString(2131821121) + savedImagePath);
			dialogBuilder.setBackgroundColorInt(getResources().getColor(2131034442));
			dialogBuilder.show();
		});
            }));
	}
	
	/**
	 * Copies in 1444-byte chunks and prints the running byte count. A missing source does nothing,
	 * and any exception is printed and swallowed, so callers cannot tell whether the copy
	 * happened.
	 */
	public void copyFile(String oldPath, String newPath) {
	try {
		int bytesum = 0;
		int byteread = 0;
		File oldfile = new File(oldPath);
		if (oldfile.exists()) {
			InputStream inStream = new FileInputStream(oldPath);
			FileOutputStream fs = new FileOutputStream(newPath);
			byte[] buffer = new byte[1444];
			while ( (byteread = inStream.read(buffer)) != -1) {
				bytesum += byteread;
				System.out.println(bytesum);
				fs.write(buffer, 0, byteread);
			} inStream.close();
			fs.close();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {

				}
			}
		);
	}
	catch (Exception e) {
		e.printStackTrace();
	}
}
	
	@Override
	public void onBackPressed() {
		// back() returns true when AgentWeb handled the press, for example by going back in page
		// history. The activity finishes only when it returns false.
		if(!mAgentWeb.back()){
			finish();
		}
	}
	
	/**
	 * For an image hit, shows a preview dialog with close and save buttons and returns true,
	 * consuming the press. Any other hit returns false, leaving the default handling in place.
	 */
	public boolean onImageLongClick(View v) {
		boolean isImage = false;
		WebView.HitTestResult result = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
		if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
			//Press the picture will pop up the picture
			final String imageurl=result.getExtra();
			final AlertDialog alreadydialog = new MaterialAlertDialogBuilder(this).create();
			View content = View.inflate(this, 2131427538, null);
			alreadydialog.setView(content);
			alreadydialog.show();
			ImageView image = (ImageView) content.findViewById(2131231174);
			MaterialButton closeButton = (MaterialButton) content.findViewById(2131230931);
			MaterialButton saveButton = (MaterialButton) content.findViewById(2131230932);
			closeButton.setText(2131821036);
			closeButton.setBackgroundColor(getResources().getColor(2131034310));
			closeButton.setTextColor(getResources().getColor(2131034294));
			saveButton.setText(2131820953);
			saveButton.setBackgroundColor(getResources().getColor(2131034496));
			saveButton.setTextColor(getResources().getColor(R.color.white));
			Glide.with(this).load(imageurl).thumbnail(0.1f).transition(DrawableTransitionOptions.withCrossFade()).into(image);
			closeButton.setOnClickListener(new DismissDialogClickListener(alreadydialog));
			saveButton.setOnClickListener(new SearchImageClickListener(this, alreadydialog, image, imageurl));
			android.view.WindowManager.LayoutParams params = alreadydialog.getWindow().getAttributes();
			// The division happens first. A 1080 px screen gives 1080/10*9 = 972, and 1085 px also
			// gives 972, because integer division drops the remainder.
			params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
			alreadydialog.getWindow().setAttributes(params);
			isImage = true;
		} return isImage;
	}
	
	@Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		if (_requestCode == REQ_CD_IMAGE) {
			if (_resultCode == RESULT_OK) {
				ArrayList<String> ImagePathList =new ArrayList<>();
				if(_data!=null){
					// Multi-select results arrive as ClipData; otherwise the single path is read
					// from the intent itself.
					if(null!=_data.getClipData()){
						// The counter advances to whatever UiHelper.addPathFromClipItem returns
						// for the current item, i and 1. The loop ends once that value reaches the
						// item count.
						for (int i = 0; i < _data.getClipData().getItemCount(); i = UiHelper.addPathFromClipItem(_data.getClipData().getItemAt(i), this.getApplicationContext(), ImagePathList, i, 1)) {
						}
					}
					else{
						UiHelper.addPathFromIntent(_data ,this.getApplicationContext(),ImagePathList);
					}
					AppUtils.showLoading(this);
					UploadTask upload = UploadTask.create(this, StringDecryptor.decrypt(""));
					// Only the first collected path is uploaded. If none was collected, get(0)
					// throws IndexOutOfBoundsException after the loading dialog is already
					// showing.
					upload.addParam(UiHelper.addDecodedParam("", upload, StringDecryptor.decrypt(""), ""), new File(ImagePathList.get(0)));
					// onError receives the response text. It dismisses the loading dialog, reveals
					// root with an automatic transition, then loads a decrypted prefix followed by
					// the response.
					upload.listener = new ErrorListener(){
							@Override
							public void onError(String response, Exception message) {
								AppUtils.progressDialog.dismiss();
								UiHelper.beginAutoTransition(root);
								root.setVisibility(View.VISIBLE);
								mAgentWeb.getWebCreator().getWebView().loadUrl(StringDecryptor.decrypt("")+response);
							}
						};
					upload.post();
				}
			}
		}
	}
	
	/**
	 * Downloads url through Glide to a local file and returns its absolute path. get() blocks
	 * until the request finishes; an interrupt or a failed request yields null.
	 */
	private String getImagePath(String url){
		String tempPath;
		try {
			FutureTarget<File> future = Glide.with(this).asFile().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            tempPath = ((File) ((RequestFutureTarget) future).get()).getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
			tempPath = null;
			e.printStackTrace();
        }return tempPath;
	}
}
