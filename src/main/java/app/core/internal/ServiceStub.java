/*
 * Binder stub that decodes incoming transactions by code and answers them from the MediaAspect
 * this object is cast to, so any other subclass fails with ClassCastException. Codes 2, 5 and 6
 * reply with a float: aspect ratio, duration and current time. Codes 4 and 7 reply with a binder,
 * and codes 8 and 10 reply with a 0 or 1 int. Codes 3 and 9 store incoming state and then reply
 * with success only. Unknown codes return false, which marks the transaction as not handled.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

public abstract class ServiceStub extends BinderBase implements RemoteSettingsService {
    public ServiceStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(
            int code,
            Parcel data,
            Parcel reply,
            int flags) throws RemoteException {

        // The listener and the value start as null and 0, so a disabled flag or a missing
        // controller produces a reply of 0.0, or a cleared listener for code 9.
        ListenerProxy listener = null;
        float value = 0.0F;
        int result;
        switch (code) {
            case 2: {
                MediaAspect content = (MediaAspect) this;
                PrefValue flag = Flags3.mediaAspectRatioFlag;
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
                    ResultB ad = content.controller;
                    float stored;
                    // The stored aspect ratio is read under the controller's lock; it is read once
                    // to test it and again to use it, and each read takes the lock.
                    synchronized (ad) {
                        stored = ad.aspectRatio;
                    }
                    // The aspect ratio is resolved in this order: a nonzero stored ratio on the
                    // controller, then the video controller's ratio, then the stored drawable
                    // wrapper, then the controller's image; for example, an image 1920 wide and
                    // 1080 high gives 1920 / 1080, about 1.78.
                    if (stored != 0.0F) {
                        ResultB current = content.controller;
                        synchronized (current) {
                            value = current.aspectRatio;
                        }
                    } else if (content.controller.getVideoController() != null) {
                        try {
                            value = content.controller.getVideoController().getAspectRatio();
                        } catch (RemoteException e) {
                            Logger3.logException(StringDecryptor.decrypt(""), e);
                        }
                    } else {
                        IObjectWrapper wrapper = content.drawable;
                        if (wrapper != null) {
                            value = MediaAspect.aspectRatio(wrapper);
                        } else {
                            Api image = content.controller.getImage();
                            if (image != null) {
                                // A width or height of -1 means the size is unknown; it gives 0,
                                // and the code then falls back to the ratio of the image's
                                // drawable.
                                if (image.getWidth() != -1 && image.getHeight() != -1) {
                                    value = (float) image.getWidth() / image.getHeight();
                                } else {
                                    value = 0.0F;
                                }
                                if (value == 0.0F) {
                                    value = MediaAspect.aspectRatio(image.getDrawableHolder());
                                }
                            }
                        }
                    }
                }
                // The no-exception header is written before the payload, so the caller reads the
                // status first and then the float.
                reply.writeNoException();
                reply.writeFloat(value);
                return true;
            }
            case 3: {
                // Stores the drawable wrapper read from the parcel; after the switch, the reply
                // gets only the no-exception header.
                IObjectWrapper wrapper = UiHelper.readWrapper(data, data);
                ((MediaAspect) this).drawable = wrapper;
                break;
            }
            case 4: {
                IObjectWrapper wrapper = ((MediaAspect) this).getDelegate();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrapper);
                return true;
            }
            case 5: {
                MediaAspect content = (MediaAspect) this;
                PrefValue flag = Flags3.videoControllerFlag;
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)
                        && content.controller.getVideoController() != null) {
                    value = content.controller.getVideoController().getDuration();
                }
                reply.writeNoException();
                reply.writeFloat(value);
                return true;
            }
            case 6: {
                MediaAspect content = (MediaAspect) this;
                PrefValue flag = Flags3.videoControllerFlag;
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)
                        && content.controller.getVideoController() != null) {
                    value = content.controller.getVideoController().getCurrentTime();
                }
                reply.writeNoException();
                reply.writeFloat(value);
                return true;
            }
            case 7: {
                MediaAspect content = (MediaAspect) this;
                PrefValue flag = Flags3.videoControllerFlag;
                // When the flag is off, the reply carries a null binder instead of the video
                // controller.
                IInterface controller = ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)).booleanValue()
                        ? content.controller.getVideoController() : null;
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, controller);
                return true;
            }
            case 8: {
                // The boolean goes over the wire as an int: 1 for true and 0 for false.
                result = ((MediaAspect) this).isReady() ? 1 : 0;
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(result);
                return true;
            }
            case 9: {
                IBinder binder = data.readStrongBinder();
                // A null binder leaves the listener null, so the controller's listener is cleared
                // when the flag allows it.
                if (binder != null) {
                    // Prefer the local implementation when the binder lives in this process.
                    IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (local instanceof ListenerProxy) {
                        listener = (ListenerProxy) local;
                    } else {
                        listener = new ListenerProxy(binder);
                    }
                }
                // Checks that the request parcel has no unread data before acting on it.
                ParcelUtils.enforceNoDataAvail(data);
                MediaAspect content = (MediaAspect) this;
                PrefValue flag = Flags3.videoControllerFlag;
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)
                        && content.controller.getVideoController() instanceof PlaybackParams) {
                    PlaybackParams controller =
                            (PlaybackParams) content.controller.getVideoController();
                    // The listener is assigned under the controller's lock, so the change is
                    // ordered with other code that synchronizes on that lock.
                    synchronized (controller.lock) {
                        controller.listener = listener;
                    }
                }
                break;
            }
            case 10: {
                result = ((MediaAspect) this).hasImage() ? 1 : 0;
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(result);
                return true;
            }
            // Returning false marks the code as one this stub does not handle.
            default:
                return false;
        }
        // Codes 3 and 9 break to this point and reply with success and no payload.
        reply.writeNoException();
        return true;
    }
}
