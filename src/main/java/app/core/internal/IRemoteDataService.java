/*
 * Binder interface exposing the parts of an ad. It offers image and icon lists, text fields such
 * as body, price and advertiser, a volume value, a video controller, an event bus, analytics and
 * IObjectWrapper handles that can be passed across processes.
 */
package app.core.internal;

import android.os.IInterface;

import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.RemoteResponseInfo;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface IRemoteDataService extends IInterface {
  List getImages();

  RemoteResponseInfo getAdObject();

  List getIcons();

  PlaybackInterface getVideoController();

  String getCreativeId();

  String getAdSystem();

  IObjectWrapper getAdContext();

  String getAdvertiser();

  IObjectWrapper getAdObjectWrapper();

  RemoteListing getEventBus();

  String getAdvertiserName();

  Api getAnalytics();

  double getVolume();

  String getBody();

  String getPrice();
}
