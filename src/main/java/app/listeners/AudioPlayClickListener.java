/*
 * Plays one dictionary row's audio on click by loading a value from that row into the activity's
 * shared MediaPlayer and preparing it asynchronously, with a DictPreparedListener built from the
 * same adapter and the shared DictCompletionListener registered as callbacks.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDictionaryActivity;

// 音频播放点击监听器
public final class AudioPlayClickListener implements View.OnClickListener {

    // 适配器实例
    public final ToolDictionaryActivity.Recyclerview1Adapter adapter;
    // 位置
    public final int position;

    public AudioPlayClickListener(ToolDictionaryActivity.Recyclerview1Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ToolDictionaryActivity.Recyclerview1Adapter adapter = this.adapter;
        int position = this.position;
        // Any exception, such as a bad source or a player in the wrong state, is swallowed, so a
        // failed click plays nothing and shows nothing.
        try {

            // reset() puts the player back into the idle state, the only state in which
            // setDataSource is allowed, so a new clip can replace one already loaded or playing.
            adapter.activity.mediaPlayer.reset();
            adapter.activity.mediaPlayer.setDataSource(adapter._data.get(position).get(StringDecryptor.decrypt("")).toString());
            adapter.activity.mediaPlayer.prepareAsync();
            adapter.activity.mediaPlayer.setOnPreparedListener(new DictPreparedListener(adapter));
            adapter.activity.mediaPlayer.setOnCompletionListener(DictCompletionListener.INSTANCE);

        } catch (Exception e) {
            // 忽略异常
        }
    }
}
