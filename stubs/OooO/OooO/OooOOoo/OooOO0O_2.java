// Adapter to the PRDownloader replacement (com.downloader) under obfuscated names: what to download (the URL) and
// where to (a folder and a file name).
package OooO.OooO.OooOOoo;

public class OooOO0O_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public OooOO0O_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
