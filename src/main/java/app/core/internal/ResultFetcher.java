/*
 * Provider that reads ad info from the IAdService held in source.value on each provide call and
 * rethrows any RemoteException wrapped in WrappedException2.
 */
package app.core.internal;

import ads.banner.internal.PlaybackInterface;

import android.os.RemoteException;

public final class ResultFetcher implements ProviderFactory18 {
    public final TaggedValue source;

    public ResultFetcher(TaggedValue source) {this.source = source;}

    @Override
    public final PlaybackInterface provide() throws WrappedException2 {
        TaggedValue marker = this.source;
        try {
            return ((IAdService) marker.value).getAdInfo();
        } catch (RemoteException e) {
            throw new WrappedException2(e);
        }
    }
}
