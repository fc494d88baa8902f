/*
 * Handles a tap on one row of the avatar list: it decodes the image file named in that row's data,
 * downsampled toward 1024 by 1024, into the preview view, then animates the root layout while
 * revealing the hidden panel.
 */
package app.listeners;

import android.view.View;

import app.ads2.UriPathUtils;
import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolAvatarMakeActivity;

/**
 * 头像项目点击监听器
 */
public final class AvatarItemClickListener implements View.OnClickListener {
    public final ToolAvatarMakeActivity.Recyclerview1Adapter adapter;
    public final int position;

    public AvatarItemClickListener(ToolAvatarMakeActivity.Recyclerview1Adapter adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // The row map is read with a decoded key; String.valueOf turns a missing entry into the
        // text null instead of failing here.
        adapter.activity.imageview2.setImageBitmap(UriPathUtils.decodeSampledBitmap(
                String.valueOf(adapter._data.get(position).get(StringDecoder.decode(""))),
                1024, 1024));
        UiHelper.beginAutoTransition(adapter.activity.root);
        adapter.activity.layout.setVisibility(View.VISIBLE);
    }
}
