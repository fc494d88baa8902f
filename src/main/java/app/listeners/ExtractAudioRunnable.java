/*
 * Runs on a worker thread to extract the audio of the video whose path is shown in the activity's
 * lj field. It writes the audio under the external storage path plus a folder string and the given
 * file name. On success it adds the file to the gallery and starts a media scan handled by
 * ShareScanListener3. On failure it dismisses the shared progress dialog and shows a toast from
 * the UI thread. extractAudio copies compressed samples without re-encoding, keeping the source
 * track's format.
 */
package app.listeners;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaScannerConnection;

import java.io.File;
import java.nio.ByteBuffer;

import app.ads2.AppUtils;
import app.ads2.UriPathUtils;
import zzy.devicetool.ToolExtractAudioActivity;

// 提取音频保存运行器
public final class ExtractAudioRunnable implements Runnable {

    // 活动实例
    public final ToolExtractAudioActivity activity;
    // 文件名
    public final String fileName;

    public ExtractAudioRunnable(ToolExtractAudioActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        ToolExtractAudioActivity activity = this.activity;
        String fileName = this.fileName;
        try {
            // The source is whatever path text the field holds; a bad path makes extractAudio
            // return false rather than throw.
            String sourcePath = activity.lj.getText().toString();
            String targetPath = UriPathUtils.getExternalStoragePath()
                    .concat(activity.getString(2131821263))
                    .concat(fileName);
            // The target path is rebuilt the same way for the gallery and the scan, so all three
            // refer to the same file.
            if (extractAudio(sourcePath, targetPath)) {
                AppUtils.addToGallery(activity,
                        new File(UriPathUtils.getExternalStoragePath()
                                .concat(activity.getString(2131821263))
                                .concat(fileName)));
                MediaScannerConnection.scanFile(activity,
                        new String[]{UriPathUtils.getExternalStoragePath()
                                .concat(activity.getString(2131821263))
                                .concat(fileName)},
                        null,
                        new ShareScanListener3(activity, fileName));
            } else {
                // Dialog and toast calls are posted to the UI thread because this method runs on a
                // worker thread.
                activity.runOnUiThread(() -> {
                    AppUtils.progressDialog.dismiss();
                    AppUtils.showToast(activity.getString(2131820813));
                });
            }
        } catch (Exception ignored) {

        }
    }

    /** Writes the first audio track of the video at source, sample by sample, into an MPEG-4 audio file at target. */
    static boolean extractAudio(String source, String target) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(source);
            int track = -1;
            // The track < 0 test stops the loop at the first audio track, e.g. for tracks
            // [video/avc, audio/mp4a-latm] track becomes 1 and scanning ends.
            for (int i = 0; i < extractor.getTrackCount() && track < 0; i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                }
            }
            // A video with no audio track returns before any output file is created.
            if (track < 0) {
                return false;
            }
            MediaFormat format = extractor.getTrackFormat(track);
            extractor.selectTrack(track);
            muxer = new MediaMuxer(target, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // MediaMuxer requires every track to be added before start().
            int out = muxer.addTrack(format);
            muxer.start();
            // The buffer must hold the largest sample; without a declared maximum 1 << 20 =
            // 1048576 bytes is used.
            ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // readSampleData returns -1 past the last sample, which ends the loop; each sample
            // keeps its timestamp and flags such as sync frames.
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(out, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Both objects are released on every path; muxer stays null when the failure comes
            // before it is created.
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
