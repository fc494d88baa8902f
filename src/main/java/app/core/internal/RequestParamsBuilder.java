/*
 * Builds the key/value parameters for a request and writes them into a caller's map. fillParams
 * always adds the constant pairs, OS release, SDK string, device model, package name, a joined URL
 * list and the version name, then adds up to two more entries depending on flags read through
 * ParcelHolder. Keys, separators and some values come from StringDecryptor.decrypt. Flags and
 * shared state are read on every call, so two calls can produce different maps.
 */
package app.core.internal;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.SettingsStore;
import app.listeners.StringDecryptor;

public final class RequestParamsBuilder {
	
	public final Context context;
	public final String packageName;
	public final String appId;
	
	/**
	 * The package name and version name are captured once here and reused on every fillParams
	 * call.
	 */
	public RequestParamsBuilder( Context context, VersionParcelable config ) {
		this.context = context;
		this.packageName = context.getPackageName();
		this.appId = config.versionName;
	}
	
	/**
	 * Entries are added with put, so any existing value under the same key is replaced; the map
	 * must be mutable.
	 */
	public final void fillParams(Map params) {
		
		{
			params.put( StringDecryptor.decrypt( "" ), StringDecryptor.decrypt( "" ) );
			
			params.put( StringDecryptor.decrypt( "" ), StringDecryptor.decrypt( "" ) );
		}
		
		// android release
		{
			String androidRelease = Build.VERSION.RELEASE;
			params.put( ( StringDecryptor.decrypt( "" )), androidRelease );
		}
		
		// sdk version
		{
			String sdkVersion = Build.VERSION.SDK;
			params.put( ( StringDecryptor.decrypt( "" )), sdkVersion );
		}
		
		// device model
		{
			BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
			String deviceName = BrowserUtils.getDeviceModel();
			params.put( ( StringDecryptor.decrypt( "" )), deviceName );
		}
		
		// package
		{
			String pkg = this.packageName;
			params.put( ( StringDecryptor.decrypt( "" )), pkg );
		}
		
		{
			String source;
			
			BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
			
			// The value under this key is one of two constants, chosen by whether
			// BrowserUtils.isClassAbsent reports true for the context.
			if ( !BrowserUtils.isClassAbsent( this.context ) ) {
				source = StringDecryptor.decrypt( "" );
			} else {
				source = StringDecryptor.decrypt( "" );
			}
			
			params.put( ( StringDecryptor.decrypt( "" )), source );
		}
		
		// parcels
		{
			final PrefValue listFlag = Flags3.listFlag;
			
			ParcelHolder holder = ParcelHolder.instance;
			// With the merge flag on, extras from the settings store are appended; the cast
			// requires collectUrls to return an ArrayList, otherwise a ClassCastException is
			// thrown.
			List parcels = holder.parcelReaders.collectUrls();
			
			final PrefValue mergeFlag = Flags3.mergeFlag;
			
			if ( (Boolean) holder.parcelHelpers.read( mergeFlag ) ) {
				AppContainer container = AppContainer.INSTANCE;
				SettingsStore store = (SettingsStore) container.sdkInitializer.getStore();
				
				List extraParcels = store.getConfig().extras;
				( (ArrayList) parcels ).addAll( extraParcels );
			}
			
			// Joins the URLs with a separator into one string, so a list of three URLs becomes a
			// single value with two separators.
			String parcelList = TextUtils.join( StringDecryptor.decrypt( "" ), parcels );
			params.put( StringDecryptor.decrypt( "" ), parcelList );
		}
		
		// version name
		{
			String version = this.appId;
			
			params.put( StringDecryptor.decrypt( "" ), version );
		}
		
		{
			final PrefValue appIdFlag = Flags3.appIdFlag;
			
			// The key is added only when this flag is true; the value depends on
			// BrowserUtils.isFeatureSupported.
			boolean appIdAvailable = (Boolean) ParcelHolder.instance.parcelHelpers.get( appIdFlag );
			
			if ( appIdAvailable ) {
				String source;
				
				BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
				
				if ( !BrowserUtils.isFeatureSupported( this.context ) ) {
					source = StringDecryptor.decrypt( "" );
				} else {
					source = StringDecryptor.decrypt( "" );
				}
				
				params.put( StringDecryptor.decrypt( "" ), source );
			}
		}
		
		// device id
		{
			final PrefValue nameFlag = Flags3.nameFlag;
			
			boolean nameFlagValue = (Boolean) ParcelHolder.instance.parcelHelpers.get( nameFlag );
			
			// Both flags must be true for the appId entry to be added.
			if ( nameFlagValue ) {
				final PrefValue enabledFlag = Flags3.enabledFlag;
				
				boolean enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get( enabledFlag );
				
				if ( enabled ) {
					String deviceName = AppContainer.INSTANCE.sdkInitializer.appId;
					
					// A null appId becomes an empty string, so the key is still present.
					if ( deviceName == null ) {
						deviceName = "";
					}
					
					params.put( StringDecryptor.decrypt( "" ), deviceName );
				}
			}
		}
	}
	
}
