/*
 * Relays mediation adapter callbacks to a ServiceCallback3. Each callback first calls
 * ParcelUtils.checkMainThread, writes a debug log and then makes one delegate call. Load failures
 * that carry an AdError go to sendEvent with the converted error. An interstitial load goes to
 * pause, an integer failure code to setPriority, an opening to flush and a closing to clear. A
 * RemoteException from the delegate is logged with warnWithCaller and never rethrown, so the
 * calling adapter is not interrupted. The AbstractAdViewAdapter entry points reuse the typed
 * handlers with a null adapter.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.mediation.AdRequestParams;
import app.ads.mediation.AdResponse;
import app.ads.mediation.CustomEventListener;

import app.ads.core.AdError;

import ads.mediation.listener.NativeAdData;

import app.common.ParcelUtils;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdapterListenerBridge implements
        AdResponse,
        AdRequestParams,
        CustomEventListener {
  /**
   * Receives every forwarded event and is set only in the constructor.
   */
  public final ServiceCallback3 delegate;
  public NativeAdData listener;
  public SessionWrapper mediator;

  public AdapterListenerBridge(ServiceCallback3 delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onAdFailedToLoad(MediationBannerAdapter adapter, AdError error) {
    ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
    // Code, domain and message are read once, so the log line shows the same error that is then
    // converted for the delegate.
    final int code = error.getCode();
    final String domain = error.domain;
    final String message = error.message;
    Logger3.debug(StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + domain + StringDecryptor.decrypt("") + message);

    // A failed remote call is only logged, and the method returns normally either way.
    try {
      delegate.sendEvent(error.toAdError());
    } catch (RemoteException e) {
      Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
    }
  }

  @Override
  public void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, AdError adError) {
    ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
    final int code = adError.getCode();
    final String domain = adError.domain;
    final String message = adError.message;
    Logger3.debug(StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + domain + StringDecryptor.decrypt("") + message);

    try {
      delegate.sendEvent(adError.toAdError());
    } catch (RemoteException e) {
      Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
    }
  }

  @Override
  public void onAdLoaded(MediationInterstitialAdapter adapter) {
    ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
    Logger3.debug(StringDecryptor.decrypt(""));

    try {
      delegate.pause();
    } catch (RemoteException e) {
      Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
    }
  }

  /**
   * Here the failure arrives as a bare integer code, which is both logged and passed unchanged to
   * setPriority.
   */
  @Override
  public void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, int i) {
    ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
    Logger3.debug(StringDecryptor.decrypt("") + i + StringDecryptor.decrypt(""));

    try {
      delegate.setPriority(i);
    } catch (RemoteException e) {
      Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
    }
  }

  @Override
  public void onAdOpened(MediationInterstitialAdapter adapter) {
    ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
    Logger3.debug(StringDecryptor.decrypt(""));

    try {
      delegate.flush();
    } catch (RemoteException e) {
      Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
    }
  }

  @Override
  public void onAdClosed(MediationInterstitialAdapter mediationInterstitialAdapter) {
    ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
    Logger3.debug(StringDecryptor.decrypt(""));

    try {
      delegate.clear();
    } catch (RemoteException e) {
      Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
    }
  }

  /**
   * Handled the same way as the banner and interstitial overloads. The adapter argument is never
   * read, which lets the bridging methods below pass null.
   */
  @Override
  public void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error) {
    ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
    final int code = error.getCode();
    final String domain = error.domain;
    final String message = error.message;
    Logger3.debug(StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + domain + StringDecryptor.decrypt("") + message);

    try {
      delegate.sendEvent(error.toAdError());
    } catch (RemoteException e) {
      Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
    }
  }

  /** A native ad's load failure as the AdMob adapter's forwarder reports it (its adapter is no MediationNativeAdapter). */
  public void onNativeAdEvent(AbstractAdViewAdapter adapter, AdError error) {
    // The cast picks the native overload, because a bare null would match all three AdError
    // overloads of onAdFailedToLoad and would not compile.
    onAdFailedToLoad((MediationNativeAdapter) null, error);
  }

  /** A banner's load failure as the AdMob adapter's banner forwarder reports it (its adapter is no MediationBannerAdapter). */
  public void onBannerAdEvent(AbstractAdViewAdapter adapter, AdError error) {
    // Casting null to MediationBannerAdapter routes this to the banner overload.
    onAdFailedToLoad((MediationBannerAdapter) null, error);
  }

  /** The interstitial's closing as the AdMob adapter's forwarder reports it (its adapter is no MediationInterstitialAdapter). */
  public void onInterstitialClosed(AbstractAdViewAdapter adapter) {
    // The typed null selects the interstitial handler, which ignores its adapter argument.
    onAdClosed((MediationInterstitialAdapter) null);
  }

  /** The interstitial's load as the AdMob adapter's load listener reports it. */
  public void onInterstitialLoaded(AbstractAdViewAdapter adapter) {
    // This ends in delegate.pause through the interstitial load handler.
    onAdLoaded((MediationInterstitialAdapter) null);
  }

  /** The interstitial's load failure as the AdMob adapter's load listener reports it. */
  public void onInterstitialFailedToLoad(AbstractAdViewAdapter adapter, AdError error) {
    // The cast picks the interstitial variant among the three AdError overloads, so the delegate
    // gets sendEvent.
    onAdFailedToLoad((MediationInterstitialAdapter) null, error);
  }

  /** The interstitial's opening as the AdMob adapter's forwarder reports it. */
  public void onInterstitialOpened(AbstractAdViewAdapter adapter) {
    // This ends in delegate.flush through the interstitial opening handler.
    onAdOpened((MediationInterstitialAdapter) null);
  }
}
