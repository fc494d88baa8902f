/*
 * Collects picked image paths into a four-column grid and writes them into one PDF with iText, one
 * page per image. button1 launches the picker, and onActivityResult gathers the returned paths and
 * replaces the adapter's data. button2 runs convertToPdf, which writes a timestamped file in an
 * external-storage folder and records its path in savedFilePath. The status field switches the
 * screen between the image grid and the result box through updateUI. The open action reads
 * savedFilePath to open the finished file.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Image;
import com.tapadoo.alerter.Alerter;

import app.listeners.StringDecryptor;
import app.listeners.PicToPdfScanListener;
import app.ads2.AppUtils;
import app.ads2.UriPathUtils;

import android.content.ClipData;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.ui.adapter.ImageAdapter;
import zzy.devicetool.widget.GridSpaceItemDecoration;

public class ToolPicToPdfActivity extends BaseActivity {

    /**
     * The two screen states read by updateUI: NORMAL shows the image grid, while CONVERT_SUCCESS
     * shows the box holding the PDF name.
     */
    public static final Integer NORMAL = 0;
    public static final Integer CONVERT_SUCCESS = 1;
    private Integer status = NORMAL;

    public final int REQ_CD_IMAGE = 101;
    /**
     * Holds the picked paths; convertToPdf reads its data list, so the PDF pages follow the
     * adapter's order.
     */
    public ImageAdapter homeRecommendAdapter;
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
    @BindView(R.id.pdf_box)
    public LinearLayout pdfBox;
    @BindView(R.id.pdf_filename)
    public TextView pdfFilename;
    private Intent image = new Intent(StringDecryptor.decrypt(""));

    public String savedFilePath = "";

    @OnClick
    public void OnClick(final View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.open:
                // The file is opened only if it exists at savedFilePath, and the media scanner is
                // then told about it with PicToPdfScanListener as the callback. Otherwise an alert
                // appears with the same title and text as the empty-list alert in convertToPdf.
                if (UriPathUtils.fileExists(savedFilePath))
                {
                    AppUtils.openFile(this, new File(savedFilePath));
                    MediaScannerConnection.scanFile(this, new String[]{savedFilePath}, null, new PicToPdfScanListener(this));
                }
                else
                {
                    Alerter dialog = Alerter.create(this);
                    dialog.setTitle(2131821295);
                    dialog.setText(2131821440);
                    dialog.setBackgroundColorInt(getResources().getColor(2131034295));
                    dialog.show();
                }
        }
    }

    @Override
    public void initParms(final Bundle parms, final Bundle extras) {
        loadInfo(adView, adContainer);

        // Starts in NORMAL, so the grid is visible and the result box is hidden.
        status = NORMAL;
        updateUI();

        // The grid has 4 columns, and the decoration is given the same span count of 4 so its
        // spacing lines up with the layout.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        list.addItemDecoration(new GridSpaceItemDecoration(4, 50, 0));
        list.setLayoutManager(manager);
        // Starts with an empty list; onActivityResult later puts the picked paths in with
        // replaceData.
        homeRecommendAdapter = new ImageAdapter(this, new ArrayList<>());
        list.setAdapter(homeRecommendAdapter);
    }

    @Override
    public int initContentView() {
        return 2131427446;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        image.setType(StringDecryptor.decrypt(""));
        image.putExtra(StringDecryptor.decrypt(""), true);
        button1.setOnClickListener(v -> {
            startActivityForResult(image, REQ_CD_IMAGE);
        });
        button2.setOnClickListener(this::convertToPdf);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CD_IMAGE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> _filePath = new ArrayList<>();
                if (data != null) {
                    if (data.getClipData() != null) {
                        ClipData _clipData = data.getClipData();
                        for (int _index = 0; _index < _clipData.getItemCount(); ) {
                            ClipData.Item _item = _clipData.getItemAt(_index);
                            // the helper returns the index of the next item to read
                            _index = UiHelper.addPathFromClipItem(_item, getApplicationContext(), _filePath, _index, 1);
                        }
                    } else {
                        UiHelper.addPathFromIntent(data, getApplicationContext(), _filePath);
                    }
                    // A new pick returns the screen to NORMAL, so the grid comes back in place of
                    // the box from any earlier conversion.
                    status = NORMAL;
                    updateUI();
                    homeRecommendAdapter.replaceData(_filePath);
                }
            }
        }
    }

    public void convertToPdf(View v)
    {
        // With no images there is nothing to write, so only an alert is shown, and savedFilePath
        // and status keep their earlier values.
        if (homeRecommendAdapter.getData().isEmpty())
        {
            Alerter dialog = Alerter.create(this);
            dialog.setTitle(2131821295);
            dialog.setText(2131821440);
            dialog.setBackgroundColorInt(getResources().getColor(2131034295));
            dialog.show();
        }
        else {
            String fileName = getString(2131821257);
            // The name is prefix, formatted current time and suffix; the same string is shown in
            // pdfFilename after the conversion.
            String filename = StringDecryptor.decrypt("") + (new SimpleDateFormat(StringDecryptor.decrypt(""))).format(new Date()) + StringDecryptor.decrypt("");
            if (!UriPathUtils.fileExists(UriPathUtils.getExternalStoragePath().concat(fileName))) {
                UriPathUtils.ensureDirectory(UriPathUtils.getExternalStoragePath().concat(fileName));
            }
            File fileDestination = new File(UriPathUtils.getExternalStoragePath().concat(fileName));
            File imageFile = new File(fileDestination, filename);
            savedFilePath = imageFile.getAbsolutePath();

            List<String> pictureList = homeRecommendAdapter.getData();

            Document pdfDocument = new Document();
            // Zero margins leave the whole page to the image, because each page is later sized to
            // the image's own width and height.
            pdfDocument.setMargins(0, 0, 0, 0);
            // Name of pdf file to be generated
            String fileName1 = imageFile.getAbsolutePath();
            FileOutputStream output = null;
            try {
                pdfDocument.setPageCount(pictureList.size());
                output = new FileOutputStream(fileName1);
                // The PdfWriter is attached before open(), because iText needs a writer on the
                // document for content added after opening to reach the output stream.
                PdfWriter.getInstance(pdfDocument, output);
                pdfDocument.open();
                for (String image : pictureList) {
                    Image img = Image.getInstance(image);
                    float height = img.getHeight();
                    float width = img.getWidth();
                    // Setting the size before newPage makes the next page match this image: a 1200
                    // by 800 image gets a 1200 by 800 page, which it fills with no margins.
                    pdfDocument.setPageSize(new Rectangle(0, 0, width, height));
                    img.setAlignment(1);
                    pdfDocument.newPage();
                    pdfDocument.add(img);
                }

            } catch (final Exception e) {
                // Errors from the stream, the writer or any image are printed and not rethrown, so
                // the code after the try statement runs in every case.
                e.printStackTrace();
                System.out.println(e.getMessage());
            } finally {
                // The document is closed before the stream so that the end of the PDF is written
                // while the stream is still open; the stream is flushed and closed only if it was
                // created.
                pdfDocument.close();
                if (output != null) {
                    try {
                        output.flush();
                        output.close();
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            AppUtils.showToast(getString(2131821493));
            // Switching to CONVERT_SUCCESS hides the grid and shows pdfBox with the new file name.
            status = CONVERT_SUCCESS;
            pdfFilename.setText(filename);
            updateUI();
        }
    }

    /**
     * Any status other than the two constants leaves both views as they are.
     */
    public void updateUI()
    {
        if(NORMAL.equals(status))
        {
            list.setVisibility(android.view.View.VISIBLE);
            pdfBox.setVisibility(android.view.View.GONE);
        }
        else if(CONVERT_SUCCESS.equals(status))
        {
            list.setVisibility(android.view.View.GONE);
            pdfBox.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Builds an intent for the given path and grants read permission on its URI, so the app that
     * receives it can open the file. On API 24 (Build.VERSION_CODES.N) and later the URI comes
     * from a FileProvider; before that it is a plain file URI.
     */
    public void share(final String file) {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.addCategory(StringDecryptor.decrypt(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, StringDecryptor.decrypt(""), new File(file));
        } else {
            uri = Uri.fromFile(new File(file));
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, StringDecryptor.decrypt(""));
        startActivity(intent);
    }
}
