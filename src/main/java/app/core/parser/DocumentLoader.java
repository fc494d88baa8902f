package app.core.parser;

import OooO.OooOO0o.OooO0O0.OooO00o.OooO0oO.OooO00o.g3;

import OooOOo0.OooO0O0.OooO0o.OooOO0O_2;
import OooOOo0.OooO0O0.OooO0o.OooOOO_2;
import OooOOo0.OooO0O0.OooO0o.OooOo00;
import OooOOo0.OooO0O0.OooO0o0.OooOO0_2;
import OooOOo0.OooO0O0.OooO0o0.Oooo0;

import app.listeners.ShowVideoUrlTask;
import app.listeners.StringDecryptor;
import app.listeners.UiThreadCallbackHandler;
import app.core.parser.model.FilterTarget;
import app.core.parser.model.StringFilter;
import app.core.parser.status.ErrorType;
import app.ads2.AppUtils;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

public final class DocumentLoader {

    public static boolean loadDocument(LoadListener loadListener, String source, FilterTarget parentFragment, StringFilter stringFilter) {
        // Set up a tree builder over the source.
        OooOOo0.OooO0O0.OooO0o.OooO0O0_2 treeBuilder = new OooOOo0.OooO0O0.OooO0o.OooO0O0_2();
        StringReader reader = new StringReader(source);
        OooOO0O_2 parser = new OooOO0O_2(treeBuilder);
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        g3.o0000oOo(parser);
        String result = "";
        (treeBuilder.OooO0Oo = new OooOO0_2("")).OooOOOO = parser;
        treeBuilder.OooO00o = parser;
        treeBuilder.OooO0oo = parser.OooO0O0;
        treeBuilder.OooO0O0 = new OooOOo0.OooO0O0.OooO0o.OooO00o(reader, 32768);
        treeBuilder.OooO0oO = null;
        treeBuilder.OooO0OO = new OooOo00(treeBuilder.OooO0O0, parser.OooO00o);
        treeBuilder.OooO0o0 = new ArrayList<>(32);
        treeBuilder.OooO0o = "";
        treeBuilder.OooOOo = OooOOo0.OooO0O0.OooO0o.OooO0OO_2.OooO0o0;
        treeBuilder.OooOOoo_2 = null;
        treeBuilder.OooOo00 = false;
        treeBuilder.OooOo0 = null;
        treeBuilder.OooOo0O = null;
        treeBuilder.OooOo0o = new ArrayList<>();
        treeBuilder.OooOo_2 = new ArrayList<>();
        treeBuilder.OooOoO0 = new OooOOO_2.OooOO0O_2();
        treeBuilder.OooOoO = true;
        treeBuilder.OooOoOO = false;
        OooOo00 tokeniser = treeBuilder.OooO0OO;
        OooOOO_2.OooOOOO_2 endType = OooOOO_2.OooOOOO_2.OooOO0;
        // Feed tokens to the tree builder until the end token.
        while (true) {
            if (!tokeniser.OooO0oO) {
                tokeniser.OooO0o0.OooO(tokeniser, tokeniser.OooO0OO);
                continue;
            }
            StringBuilder builder = tokeniser.OooO_4;
            OooOOO_2 token;
            if (builder.length() != 0) {
                String text = builder.toString();
                builder.delete(0, builder.length());
                tokeniser.OooO0oo = null;
                OooOOO_2.OooO0OO_2 characterToken = tokeniser.OooOOO;
                token = characterToken;
                characterToken.OooO0O0 = text;
            } else {
                String text = tokeniser.OooO0oo;
                if (text != null) {
                    OooOOO_2.OooO0OO_2 characterToken = tokeniser.OooOOO;
                    characterToken.OooO0O0 = text;
                    tokeniser.OooO0oo = null;
                    token = characterToken;
                } else {
                    tokeniser.OooO0oO = false;
                    token = tokeniser.OooO0o;
                }
            }
            treeBuilder.OooO0O0(token);
            token.OooO0oO();
            if (token.OooO00o_4 == endType) {
                OooOOo0.OooO0O0.OooO0o.OooO00o characterReader = treeBuilder.OooO0O0;
                Reader input = characterReader.OooO0O0;
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {} finally {
                        characterReader.OooO0O0 = null;
                        characterReader.OooO00o = null;
                        characterReader.OooO0oo = null;
                    }
                }
                treeBuilder.OooO0O0 = null;
                treeBuilder.OooO0OO = null;
                treeBuilder.OooO0o0 = null;
                OooOO0_2 document = treeBuilder.OooO0Oo;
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
                g3.o0000oO0(tagName);
                String normalizedTagName = g3.o0000o(tagName);
                OooOOo0.OooO0O0.OooO0oO.OooOO0O_2.o0000 evaluator = new OooOOo0.OooO0O0.OooO0oO.OooOO0O_2.o0000(normalizedTagName);
                OooOOo0.OooO0O0.OooO0oO.OooOO0_2 elements = new OooOOo0.OooO0O0.OooO0oO.OooOO0_2();
                OooOOo0.OooO0O0.OooO0oO.OooOOO_2.OooO00o(new OooOOo0.OooO0O0.OooO0oO.OooO0o_2(document, elements, evaluator), document);
                String attributeKey = StringDecryptor.decrypt("");
                Iterator<OooOOo0.OooO0O0.OooO0o0.OooOOO_2> elementIterator = elements.iterator();
                while (elementIterator.hasNext()) {
                    Oooo0 element = (OooOOo0.OooO0O0.OooO0o0.OooOOO_2) elementIterator.next();
                    if (element.OooOOO0(attributeKey)) {
                        result = element.OooO0O0(attributeKey);
                        break;
                    }
                }
                if (TextUtils.isEmpty(result)) {
                    return false;
                }
                String authorName = AppUtils.decode(stringFilter != null ? stringFilter.filter(result) : result);
                if (TextUtils.isEmpty(authorName)) {
                    if (parentFragment != null) {
                        ErrorType errorType = ErrorType.EMPTY_RESULT;
                        ((UiThreadCallbackHandler) parentFragment).postResult(errorType);
                    }
                    return false;
                }
                if (parentFragment != null) {
                    UiThreadCallbackHandler handler = (UiThreadCallbackHandler) parentFragment;
                    handler.activity.runOnUiThread(new ShowVideoUrlTask(handler, authorName));
                }
                return true;
            }
        }
    }
}
