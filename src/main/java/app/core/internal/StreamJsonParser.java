/*
 * Parses an input stream into a JSONObject and returns it as an already completed future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import app.ads.browser.util.BrowserUtils;
import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class StreamJsonParser implements ResultMapper3 {
	
	public static final StreamJsonParser INSTANCE = new StreamJsonParser();
	
	@Override
	public final ListenableFuture map( Object input ) {
		InputStream stream = (InputStream) input;
		// An empty object is the result for a null stream and for any read or parse failure.
		JSONObject json = new JSONObject();
		
		if ( stream != null ) {
			try {
				AppContainer container = AppContainer.INSTANCE;
				BrowserUtils browserUtils = container.browserUtils;
				String stringData = BrowserUtils.readStream( new InputStreamReader( stream ) );
				json = new JSONObject( stringData );
			} catch ( IOException | JSONException e) {
				String tag = StringDecryptor.decrypt("");
				
				AppContainer container = AppContainer.INSTANCE;
				SdkInitializer sdkInitializer = container.sdkInitializer;
				
				ErrorReporter4.forContext( sdkInitializer.appContext, sdkInitializer.config ).report( e, tag );
			}
		}
		return Futures.immediateFuture(json);
	}
	
}
