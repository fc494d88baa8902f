/*
 * open picks one delegate and stores it in currentSource; read, getUri and getResponseHeaders
 * forward to it, and close releases it, so calls must run open, then reads, then close. Listeners
 * are kept in a list and pushed to the base source and to every delegate already built, while
 * addListenersTo gives the stored ones to each delegate built later.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A {@link DataSource} that picks a source by the URI scheme, creating each one lazily. Schemes
 * it does not know are handed to the base source.
 */
public final class DefaultDataSource implements DataSource {

  public final Context appContext;
  public final DataSource baseSource;
  /**
   * Replayed onto each delegate as it is created, so a listener registered early still reaches it.
   */
  public final List<TransferCallback> transferListeners;

  @Nullable public DataSource assetSource;
  @Nullable public DataSource contentSource;
  @Nullable public DataSource defaultSource;
  @Nullable public DataSource fileSource;
  @Nullable public DataSource dataSchemeSource;
  @Nullable public DataSource rawSource;
  @Nullable public DataSource externalSource;
  /**
   * Set before the delegate's open runs, so it stays set if that open throws, until close clears
   * it.
   */
  @Nullable public DataSource currentSource;

  public DefaultDataSource(Context appContext, DataSource baseSource) {
    // Keeps the application context, so the source does not hold the possibly shorter-lived
    // context passed in.
    this.appContext = appContext.getApplicationContext();
    this.baseSource = baseSource;
    transferListeners = new ArrayList<>();
  }

  @Override
  public void addTransferListener(TransferCallback transferListener) {
    // Rejects null before any source receives it.
    Objects.requireNonNull(transferListener);
    baseSource.addTransferListener(transferListener);
    transferListeners.add(transferListener);
    if (defaultSource != null) {
      defaultSource.addTransferListener(transferListener);
    }
    if (fileSource != null) {
      fileSource.addTransferListener(transferListener);
    }
    if (assetSource != null) {
      assetSource.addTransferListener(transferListener);
    }
    if (externalSource != null) {
      externalSource.addTransferListener(transferListener);
    }
    if (dataSchemeSource != null) {
      dataSchemeSource.addTransferListener(transferListener);
    }
    if (rawSource != null) {
      rawSource.addTransferListener(transferListener);
    }
    if (contentSource != null) {
      contentSource.addTransferListener(transferListener);
    }
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    // A second open without a close in between fails here.
    Preconditions.checkState(currentSource == null);
    String scheme = dataSpec.uri.getScheme();
    Uri uri = dataSpec.uri;
    int version = Constants5.version;

    String uriScheme = uri.getScheme();
    // False for a missing or empty scheme and for the one scheme matched here; both go to the path
    // check below.
    boolean isCustom =
        !TextUtils.isEmpty(uriScheme) && !StringDecryptor.decrypt("").equals(uriScheme);

    if (isCustom) {
      if (StringDecryptor.decrypt("").equals(scheme)) {
        // Each branch builds its delegate on first use, gives it the stored listeners, and reuses
        // it after that.
        if (fileSource == null) {
          fileSource = new FileDataSource(appContext);
          addListenersTo(fileSource);
        }
        currentSource = fileSource;
      } else if (StringDecryptor.decrypt("").equals(scheme)) {
        if (assetSource == null) {
          assetSource = new ContentUriDataSource(appContext);
          addListenersTo(assetSource);
        }
        currentSource = assetSource;
      } else if (StringDecryptor.decrypt("").equals(scheme)) {
        if (externalSource == null) {
          try {
            // The class is loaded by name; if it is absent only a warning is logged, while any
            // other failure is rethrown.
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            externalSource = (DataSource) cls.getConstructor().newInstance();
            addListenersTo(externalSource);
          } catch (ClassNotFoundException e) {
            LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
          } catch (Exception e) {
            throw new RuntimeException(StringDecryptor.decrypt(""), e);
          }

          if (externalSource == null) {
            // Storing baseSource here means later opens skip the lookup; it needs no
            // addListenersTo since addTransferListener already reaches the base source.
            externalSource = baseSource;
          }
        }
        currentSource = externalSource;
      } else if (StringDecryptor.decrypt("").equals(scheme)) {
        if (dataSchemeSource == null) {
          dataSchemeSource = new DataUriSource();
          addListenersTo(dataSchemeSource);
        }
        currentSource = dataSchemeSource;
      } else if (StringDecryptor.decrypt("").equals(scheme)) {
        if (rawSource == null) {
          rawSource = new DataUriSource();
          addListenersTo(rawSource);
        }
        currentSource = rawSource;
      } else if (StringDecryptor.decrypt("").equals(scheme)
          || StringDecryptor.decrypt("").equals(scheme)) {
        if (contentSource == null) {
          contentSource = new RawResourceDataSource(appContext);
          addListenersTo(contentSource);
        }
        currentSource = contentSource;
      } else {
        // Any other non-empty scheme is read straight from baseSource.
        currentSource = baseSource;
      }
    } else {
      String path = dataSpec.uri.getPath();

      // Without a custom scheme, a path starting with the decrypted prefix opens as a file; any
      // other path, or a null one, uses the fallback source.
      boolean isFile = path != null && path.startsWith(StringDecryptor.decrypt(""));

      if (isFile) {
        if (fileSource == null) {
          fileSource = new FileDataSource(appContext);
          addListenersTo(fileSource);
        }
        currentSource = fileSource;
      } else {
        if (defaultSource == null) {
          defaultSource = new FallbackDataSource();
          addListenersTo(defaultSource);
        }
        currentSource = defaultSource;
      }
    }
    return currentSource.open(dataSpec);
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength)
      throws IOException {
    // Throws NullPointerException when called before open or after close.
    return Objects.requireNonNull(currentSource).read(buffer, offset, readLength);
  }

  @Override
  @Nullable
  public Uri getUri() {
    // Both getters answer null or an empty map while nothing is open, instead of throwing.
    return currentSource == null ? null : currentSource.getUri();
  }

  @Override
  public Map getResponseHeaders() {
    return currentSource == null ? Collections.emptyMap() : currentSource.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
    if (currentSource != null) {
      try {
        // The finally clears currentSource even if the delegate's close throws, so a new open can
        // pass the state check.
        currentSource.close();
      } finally {
        currentSource = null;
      }
    }
  }

  public final void addListenersTo(DataSource dataSource) {
    // Index loop over the stored listeners in the order they were added.
    for (int i = 0; i < transferListeners.size(); i++) {
      dataSource.addTransferListener(transferListeners.get(i));
    }
  }
}
