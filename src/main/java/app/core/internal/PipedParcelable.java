/*
 * A Parcelable that crosses process boundaries as a file descriptor instead of inline bytes. When
 * no descriptor is set, writeToParcel marshals the payload, streams those bytes into a new pipe on
 * the shared cached executor, and writes the pipe's read end in field 2.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

import app.parcel.BaseParcelable;

import common.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.IOException;

public final class PipedParcelable extends BaseParcelable {
  public static final Parcelable.Creator<PipedParcelable> CREATOR = new ParcelCreator8();
  public Parcelable payload;
  public ParcelFileDescriptor descriptor;
  public boolean hasDescriptor;

  /**
   * This constructor sets a descriptor and a null payload, so writeToParcel skips the pipe path
   * for objects built by it.
   */
  public PipedParcelable(ParcelFileDescriptor descriptor) {
    this.descriptor = descriptor;
    this.payload = null;
    this.hasDescriptor = true;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Without a descriptor, marshal the payload, write it into a new pipe and pass the read end
    // on to the parcel.
    if (descriptor == null) {
      byte[] payloadBytes;
      // The payload is flattened into a temporary Parcel that is recycled in finally even if
      // writeToParcel throws. On this path payload must be non-null.
      Parcel payloadParcel = Parcel.obtain();
      try {
        payload.writeToParcel(payloadParcel, 0);
        payloadBytes = payloadParcel.marshall();
      } finally {
        payloadParcel.recycle();
      }

      ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = null;
      try {
        ParcelFileDescriptor[] parcelFileDescriptors = ParcelFileDescriptor.createPipe();

        // Write the payload.
        ParcelFileDescriptor writeSide = parcelFileDescriptors[1];
        autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(
            writeSide);
        // The write runs on another thread because a pipe buffers only a limited amount, and a
        // larger write would block until a reader drains the other end.
        AppExecutors.cachedExecutor
            .execute(new StreamWriter(autoCloseOutputStream, payloadBytes));

        // Return the read side for the parcel.
        descriptor = parcelFileDescriptors[0];
      } catch (IOException e) {
        // On failure, descriptor stays null, the error is logged and reported, and the write end
        // is closed if it was opened, with any close error ignored. The header below is still
        // written.
        Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        String message = StringDecryptor.decrypt("");
        SdkInitializer components = AppContainer.INSTANCE.sdkInitializer;
        ErrorReporter4.create(components.appContext, components.config).report(e, message);
        if (autoCloseOutputStream != null) {
          try {
            autoCloseOutputStream.close();
          } catch (IOException closeException) {
          }
        }
      }
    }

    // Writes the descriptor as field 2 inside a header that ParcelWriter begins and finishes.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeParcelable(parcel, 2, descriptor, flags, false);
    ParcelWriter.finishHeader(parcel, start);
  }
}
