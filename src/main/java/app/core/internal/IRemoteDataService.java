package app.core.internal;

import android.os.IInterface;

import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.RemoteResponseInfo;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface IRemoteDataService extends IInterface {
  List getTags();

  RemoteResponseInfo getFooter();

  List getItems();

  PlaybackInterface getSettings();

  String getSubtitle();

  String getCategory();

  IObjectWrapper getPrimaryLink();

  String getDescription();

  IObjectWrapper getSecondaryLink();

  RemoteListing getHeader();

  String getUrl();

  Api getLayout();

  double getVolume();

  String getTitle();

  String getAuthor();
}
