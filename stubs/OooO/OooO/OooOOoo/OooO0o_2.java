// Adapter to the PRDownloader replacement (com.downloader) under obfuscated names: one download with its start,
// pause and progress listeners; OooO0Oo starts it and reports its end to the callback.
package OooO.OooO.OooOOoo;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;

import OooO.OooO.OooO_2;
import lib.lifecycle.PauseListener;
import lib.task.TaskCallback;
import lib.task.TaskError;

public class OooO0o_2 {
    private final OooOO0O_2 model;
    /** Start listener. */
    public OooO_2 OooOOO;
    /** Pause listener. */
    public PauseListener OooOOOO;
    /** Progress listener. */
    public OnProgressListener OooOO0o;

    public OooO0o_2(OooOO0O_2 model) {
        this.model = model;
    }

    public void OooO0Oo(final TaskCallback callback) {
        if (OooOOO != null) {
            OooOOO.OooO00o();
        }
        PRDownloader.download(model.url, model.dirPath, model.fileName).setOnProgressListener(OooOO0o)
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(Error error) {
                        callback.onFailure(new TaskError(error.getServerErrorMessage()));
                    }
                });
    }
}
