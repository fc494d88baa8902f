/*
 * Runs an IP tool screen on top of BaseActivity's initContentView, initData, initListener and
 * initParms hooks. initData styles the system bars, sets up the toolbar and starts getMyIP. That
 * request's callback pulls an address out of the response text and shows it in cardMyIp. It also
 * wires the query button and the two copy cards to listener classes that take the activity itself.
 * All bound fields are public so that ToolIpSiteActivity_ViewBinding and those listeners can reach
 * them; initData assumes the binding has already filled copy and myIpCopy.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;

import app.listeners.CopyIpClickListener;
import app.listeners.IpSiteBackListener;
import app.listeners.IpSiteClickListener;
import app.listeners.IpSiteCopyListener;
import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.DeviceInfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import zzy.devicetool.base.BaseActivity;

public class ToolIpSiteActivity extends BaseActivity {
	@BindView(R.id.adView)
    public AdView adView;
	@BindView(R.id.adContainer)
    public FrameLayout adContainer;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.output_edit_text)
	public AutoCompleteTextView textView;
	@BindView(R.id.myip_edit_text)
	public AutoCompleteTextView myIpTextView;
	@BindView(R.id.fab)
	public MaterialButton fab;
	@BindView(R.id.input_edit_text)
	public TextInputEditText textInputEditText;
	@BindView(R.id.text_input_layout)
	public TextInputLayout textInputLayout;
	
	@BindView(R.id.card_myip)
	public MaterialCardView cardMyIp;
	/**
	 * Starts empty and is overwritten only when the response yields a non-empty address, so an
	 * earlier value survives a failed or empty lookup.
	 */
	public String myIp="";
	
	/**
	 * Returns an empty string in every case; the address reaches the screen only through the
	 * listener set below. request.get() is called after the header and listener are attached, so
	 * both apply to that request.
	 */
	public String getMyIP() {
		
     	String url=StringDecryptor.decrypt("");
		UploadTask request=UploadTask.create(this,url);
		String headerName=StringDecryptor.decrypt(""), headerValue=StringDecryptor.decrypt("");
		request.addHeader(headerName,headerValue);
		request.listener=new ErrorListener() {

				@Override
				public void onError(String p1, Exception p2) {
					try {
					 String start=StringDecryptor.decrypt("");
					 String end=StringDecryptor.decrypt("");
					 String myIpData=AppUtils.substringBetween(p1,start,end);
					 if(myIpData!=null&&!myIpData.isEmpty()){
						 myIp=myIpData;
						 
					 }else{
						 // A null or empty match becomes "", so the card still appears but shows
						 // only the label followed by a space.
						 myIpData="";
					 }
					 // string resource used as the label before the address
					 String t1=getString(2131820567);
					 
					String myIpDataZh=t1+" "+myIpData;
					 // The card is made visible whether or not an address was found; any exception
					 // in this block is caught and dropped, which leaves the card as it was.
					 cardMyIp.setVisibility(View.VISIBLE);
					 myIpTextView.setText(myIpDataZh);
              		}catch(Exception e){
					}
				}
			};
		request.get();
     return "";
	}
	@OnClick
			public void onClick(View view){
				// Only the one id in the case list starts sharing; any other id matches no case
				// and does nothing. ToolIpSiteActivity_ViewBinding attaches its click handler to
				// this same id.
				switch(view.getId()){
							case 2131231571:
								DeviceInfo.shareApp(this);
					}
			}
	@Override
	public int initContentView() {
		// layout resource
	    return 2131427425;
	 
	}

	@Override
	public void initListener() {
	}
	@Override
	public void initData() {
		// The options are collected on h and applied together by init(), so init() must come last.
		ImmersionBar h=ImmersionBar.with(this);
		h.fitsSystemWindows(true);
		h.statusBarColor(2131034165);
		h.navigationBarColor(2131034168);
		h.autoDarkModeEnable(true);
		h.init();
 		this.toolbar.setTitle(""); //清空原始Toolbar的文字，text属性指定了
		setSupportActionBar(toolbar);//设置对应的toolbar
		// getSupportActionBar() returns the toolbar only after setSupportActionBar above, so these
		// two calls depend on that order.
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setHomeButtonEnabled(true);
		//设置Navigation监听
		toolbar.setNavigationOnClickListener(new IpSiteBackListener(this));
		// These re-fetch three views the binding already assigned; if an id were missing from the
		// layout, findViewById would replace the bound view with null.
		this.textInputEditText=this.findViewById(R.id.input_edit_text);
		this.textInputLayout=this.findViewById(R.id.text_input_layout);
		this.textView=this.findViewById(R.id.output_edit_text);
		//IP地址输入框监听输入
		getMyIP();
		textInputEditText.addTextChangedListener(new TextWatcher(){

				@Override
				public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
					// Any edit to the input hides the error shown on textInputLayout, so a message
					// from an earlier query disappears as soon as the user starts typing.
					textInputLayout.setErrorEnabled(false);
				}

				@Override
				public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
				}

				@Override
				public void afterTextChanged(Editable p1) {
				}


				});
	
		//查询按钮点击事件
		fab.setOnClickListener(new IpSiteClickListener(this));
		// copy and myIpCopy are not looked up in this method, so they must be bound beforehand or
		// these calls throw NullPointerException.
		this.copy.setOnClickListener(new IpSiteCopyListener(this));
		this.myIpCopy.setOnClickListener(new CopyIpClickListener(this));
	}
	


	
	@BindView(R.id.card)
	public MaterialCardView card;
	
	@BindView(R.id.copy)
	public MaterialCardView copy;
	@BindView(R.id.copyip)
	public MaterialCardView myIpCopy;

	@Override
	public void initParms(Bundle p1, Bundle p2) {
		
		// Passes the two bound ad views to loadInfo; they have to be assigned before initParms
		// runs.
		loadInfo(this.adView,this.adContainer);
		
	}
	

}
