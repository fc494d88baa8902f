// Adapter to the PRDownloader replacement (com.downloader) under obfuscated names: told when a download starts.
package OooO.OooO;

public interface OooO_2 {
    void OooO00o();
}
