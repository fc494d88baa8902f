package ads.banner.internal;

import app.remote.AdContext;

import android.os.IInterface;

public interface INativeAdLoader extends IInterface
{

	public abstract void populateNativeAd(String name, AdContext first, AdContext second);
}
