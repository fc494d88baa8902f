// Adapter to the PRDownloader replacement (com.downloader) under the obfuscated names app.ads.util.MediaUtils uses:
// PRDownloader.download(url, dirPath, fileName) gives a request builder whose OooO00o() builds the request.
package OooOO0.OooO0oO;

import OooOO0.OooO0oO.OooOOo0.OooO00o;

public final class OooO0oO_2 {
    private final String url;
    private final String dirPath;
    private final String fileName;

    private OooO0oO_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** PRDownloader.download */
    public static OooO0oO_2 OooO00o(String url, String dirPath, String fileName) {
        return new OooO0oO_2(url, dirPath, fileName);
    }

    /** build */
    public OooO00o OooO00o() {
        return new OooO00o(com.downloader.PRDownloader.download(url, dirPath, fileName));
    }
}
