/*
 * Resolves the final address of a list entry before playing it. onPreExecute opens an
 * HttpURLConnection to a URL read from the adapter's data at position and stores the connection's
 * resulting URL in the activity's realUrl. onFinish then dismisses the progress dialog and starts
 * ToolPlayerActivity with realUrl, another field of the same entry and a true flag as extras.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.ads2.AppUtils;
import app.ads2.BackgroundTask;
import zzy.devicetool.ToolIptvActivity;
import zzy.devicetool.ToolPlayerActivity;

/**
 * 后台任务：解析真实播放地址后跳转到播放器页面
 */
public class ResolveUrlTask extends BackgroundTask {
    public final int position;

    public final ToolIptvActivity.Recyclerview1Adapter adapter;

    public ResolveUrlTask(ToolIptvActivity.Recyclerview1Adapter adapter, Activity activity, int position) {
        super(activity);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onPreExecute() {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(String.valueOf(adapter._data.get(position).get(StringDecryptor.decrypt("")))).openConnection();
            // getResponseCode forces the request to run, so getURL afterwards returns the address
            // after any redirects HttpURLConnection followed. On an exception, realUrl keeps its
            // previous value, and onFinish still starts the player with it.
            urlConnection.getResponseCode();
            adapter.activity.realUrl = urlConnection.getURL().toString();
            urlConnection.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        AppUtils.progressDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra(StringDecryptor.decrypt(""), adapter.activity.realUrl);
        intent.putExtra(StringDecryptor.decrypt(""), String.valueOf(adapter._data.get(position).get(StringDecryptor.decrypt(""))));
        intent.putExtra(StringDecryptor.decrypt(""), true);
        intent.setClass(adapter.activity, ToolPlayerActivity.class);
        adapter.activity.startActivity(intent);
    }
}
