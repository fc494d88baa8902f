/*
 * Extracts one attribute value from an HTML source string and hands it to the UI thread.
 * loadDocument parses the source with jsoup and takes the attribute from the first element of the
 * chosen tag that has it. It optionally transforms that value with stringFilter, decodes it with
 * AppUtils, and posts a ShowVideoUrlTask through the activity's runOnUiThread. Every failure
 * returns false; a null document or an empty decoded value also posts an ErrorType, while a
 * missing attribute returns false without posting anything. A non-null parentFragment must be a
 * UiThreadCallbackHandler, because it is cast to one.
 */
package app.core.parser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

import app.listeners.ShowVideoUrlTask;
import app.listeners.StringDecryptor;
import app.listeners.UiThreadCallbackHandler;
import app.core.parser.model.FilterTarget;
import app.core.parser.model.StringFilter;
import app.core.parser.status.ErrorType;
import app.ads2.AppUtils;

import android.text.TextUtils;
import android.util.Log;

import java.io.StringReader;

public final class DocumentLoader {

    public static boolean loadDocument(LoadListener loadListener, String source, FilterTarget parentFragment, StringFilter stringFilter) {
        // Parse the source into a document with an HTML tree builder.
        Parser parser = Parser.htmlParser();
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        String result = "";
        Document document = parser.parseInput(new StringReader(source), "");
        Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (document == null) {
            if (parentFragment != null) {
                ErrorType errorType = ErrorType.PARSE_FAILED;
                ((UiThreadCallbackHandler) parentFragment).postResult(errorType);
            }
            return false;
        }
        // Take the attribute value of the first matching element that has it.
        String tagName = StringDecryptor.decrypt("");
        Elements elements = document.getElementsByTag(tagName);
        String attributeKey = StringDecryptor.decrypt("");
        // Elements come in document order, so the earliest element carrying the attribute wins.
        for (Element element : elements) {
            if (element.hasAttr(attributeKey)) {
                result = element.attr(attributeKey);
                break;
            }
        }
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        // When stringFilter is null, the raw attribute value is decoded directly.
        String authorName = AppUtils.decode(stringFilter != null ? stringFilter.transform(result) : result);
        if (TextUtils.isEmpty(authorName)) {
            if (parentFragment != null) {
                ErrorType errorType = ErrorType.EMPTY_RESULT;
                ((UiThreadCallbackHandler) parentFragment).postResult(errorType);
            }
            return false;
        }
        if (parentFragment != null) {
            UiThreadCallbackHandler handler = (UiThreadCallbackHandler) parentFragment;
            // The task is only queued here, so true is returned before the UI thread runs it.
            handler.activity.runOnUiThread(new ShowVideoUrlTask(handler, authorName));
        }
        return true;
    }
}
