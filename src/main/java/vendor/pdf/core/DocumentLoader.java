/*
 * Holds the state for opening a PDF: a single-thread executor, a soft-reference page cache keyed
 * by Integer, a pending-page queue, the page listener and a ContentResolver. loadDocument turns a
 * Uri into a file path, either read directly from the Uri or found by querying resolver, and then
 * opens that path as a PdfDocument. resolver must be assigned before a Uri that needs the query
 * branch is loaded.
 */
package vendor.pdf.core;

import app.listeners.StringDecryptor;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.vudroid.pdfdroid.codec.PdfDocument;

import vendor.pdf.codec.bridge.NativeCodec;
import vendor.pdf.core.page.PageListener;
import vendor.pdf.core.page.PdfPage;

public class DocumentLoader {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * SoftReference lets the garbage collector reclaim cached pages under memory pressure.
     */
    public final HashMap<Integer, SoftReference<PdfPage>> pageCache = new HashMap<Integer, SoftReference<PdfPage>>();
    public Queue<Integer> pendingPages = new LinkedList<Integer>();
    public final PageListener pageListener;
    public PdfDocument document;
    public ContentResolver resolver;

    static {
        StringDecryptor.decrypt("");
    }

    public DocumentLoader(PageListener pageListener) {
        new ConcurrentHashMap<>();
        this.pageListener = pageListener;
    }

    //根据 uri 拿到 pdf 路径，创建 PdfDocument 对象
    public void loadDocument(final Uri uri) {
        PageListener base = pageListener;
        ContentResolver res = resolver;

        String path;
        // Uris with the matching scheme supply their path directly; all others go through a
        // one-column query on resolver.
        if (uri.getScheme().equals(StringDecryptor.decrypt("")))
            path = uri.getPath();
        else {
            Cursor cursor = res.query(uri, new String[]{StringDecryptor.decrypt("")}, null, null, null);
            // An empty cursor throws RuntimeException with the Uri's text appended to the message.
            if (!cursor.moveToFirst())
                throw new RuntimeException(StringDecryptor.decrypt("") + uri.toString());
            path = cursor.getString(0);
        }

        // The cast throws ClassCastException unless pageListener is a NativeCodec; an existing
        // instance means its static block has already loaded the native library before
        // PdfDocument.open runs.
        Objects.requireNonNull((NativeCodec) base);
        document = new PdfDocument(PdfDocument.open(524288, path, ""));
    }
}
