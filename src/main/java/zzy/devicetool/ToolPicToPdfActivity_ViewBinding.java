package zzy.devicetool;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public class ToolPicToPdfActivity_ViewBinding implements Unbinder {
  public View backView;
  public View openView;

  @UiThread
  public ToolPicToPdfActivity_ViewBinding(final ToolPicToPdfActivity target, View source) {
    String adContainerDesc = StringDecryptor.decrypt("");
    target.adContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ad_container, adContainerDesc), R.id.ad_container, adContainerDesc, FrameLayout.class);
    String adViewDesc = StringDecryptor.decrypt("");
    target.adView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, adViewDesc), R.id.adView, adViewDesc, AdView.class);
    String button1Desc = StringDecryptor.decrypt("");
    target.button1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.button1, button1Desc), R.id.button1, button1Desc, MaterialButton.class);
    String button2Desc = StringDecryptor.decrypt("");
    target.button2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.button2, button2Desc), R.id.button2, button2Desc, MaterialButton.class);
    String listDesc = StringDecryptor.decrypt("");
    target.list = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.list, listDesc), R.id.list, listDesc, RecyclerView.class);
    String pdfBoxDesc = StringDecryptor.decrypt("");
    target.pdfBox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pdf_box, pdfBoxDesc), R.id.pdf_box, pdfBoxDesc, LinearLayout.class);
    String pdfFilenameDesc = StringDecryptor.decrypt("");
    target.pdfFilename = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pdf_filename, pdfFilenameDesc), R.id.pdf_filename, pdfFilenameDesc, TextView.class);
    View view = ViewFinder.findRequiredView(source, R.id.back, StringDecryptor.decrypt(""));
    this.backView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.open, StringDecryptor.decrypt(""));
    this.openView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    backView.setOnClickListener(null);
    backView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
