package zzy.devicetool;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.OpenVipBrowserListener;
import app.listeners.VipVideoBackListener;
import app.listeners.VipVideoBrowserListener;
import app.listeners.VipVideoBrowserOpener;
import app.listeners.VipVideoBrowserOpenerTwo;
import app.listeners.VipVideoStartListener;
import com.just.agentweb.AgentWeb;
import zzy.devicetool.base.BaseActivity;

/** VIP video: a film page's address is played through the parse line the server names, in the page card below; four buttons open the video sites. */
public class ToolVipVideoActivity extends BaseActivity {
    public ViewGroup root;

    public Toolbar toolbar;

    public TextInputLayout textInputLayout;

    public TextInputEditText textInputEditText;

    public MaterialButton fab;

    public LinearLayout linear1;

    public MaterialButton button1;

    public MaterialButton button2;

    public MaterialButton button3;

    public MaterialButton button4;

    public MaterialCardView web;

    public AgentWeb mAgentWeb;

    @Override
    public int initContentView() {
        return R.layout.activity_tool_vip_video;
    }

    @Override
    public void initParms(Bundle bundle, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbar.setTitle(R.string.vip_video);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new VipVideoBackListener(this));
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator().createAgentWeb()
                .go(null);
        fab.setOnClickListener(new VipVideoStartListener(this));
        button1.setOnClickListener(new VipVideoBrowserOpener(this));
        button2.setOnClickListener(new VipVideoBrowserOpenerTwo(this));
        button3.setOnClickListener(new VipVideoBrowserListener(this));
        button4.setOnClickListener(new OpenVipBrowserListener(this));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }
}
