package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.listeners.StringDecryptor;
import app.support.binder.WrapperReader;

public abstract class ServiceStub extends BinderBase implements RemoteSettingsService {
    public ServiceStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(
            int code,
            Parcel data,
            Parcel reply,
            int flags) {

        ListenerProxy listener = null;
        float value = 0.0F;
        int result;
        switch (code) {
            case 2: {
                MediaContent content = (MediaContent) this;
                PrefValue flag = Flags3.mediaAspectRatioFlag;
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)) {
                    NativeAdData ad = content.adData;
                    float stored;
                    synchronized (ad) {
                        stored = ad.aspectRatio;
                    }
                    if (stored != 0.0F) {
                        NativeAdData current = content.adData;
                        synchronized (current) {
                            value = current.aspectRatio;
                        }
                    } else if (content.adData.getVideoController() != null) {
                        try {
                            value = content.adData.getVideoController().getAspectRatio();
                        } catch (RemoteException e) {
                            Logger3.logException(StringDecryptor.decrypt(""), e);
                        }
                    } else {
                        IObjectWrapper wrapper = content.mediaWrapper;
                        if (wrapper != null) {
                            value = MediaContent.aspectRatioOf(wrapper);
                        } else {
                            AdImage image = content.adData.getMainImage();
                            if (image != null) {
                                if (image.getWidth() != -1 && image.getHeight() != -1) {
                                    value = (float) image.getWidth() / image.getHeight();
                                } else {
                                    value = 0.0F;
                                }
                                if (value == 0.0F) {
                                    value = MediaContent.aspectRatioOf(image.getImageWrapper());
                                }
                            }
                        }
                    }
                }
                reply.writeNoException();
                reply.writeFloat(value);
                return true;
            }
            case 3: {
                IObjectWrapper wrapper = WrapperReader.readWrapper(data, data);
                ((MediaContent) this).mediaWrapper = wrapper;
                break;
            }
            case 4: {
                IObjectWrapper wrapper = ((MediaContent) this).getMediaWrapper();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrapper);
                return true;
            }
            case 5: {
                MediaContent content = (MediaContent) this;
                PrefValue flag = Flags3.videoControllerFlag;
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)
                        && content.adData.getVideoController() != null) {
                    value = content.adData.getVideoController().getDuration();
                }
                reply.writeNoException();
                reply.writeFloat(value);
                return true;
            }
            case 6: {
                MediaContent content = (MediaContent) this;
                PrefValue flag = Flags3.videoControllerFlag;
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)
                        && content.adData.getVideoController() != null) {
                    value = content.adData.getVideoController().getCurrentTime();
                }
                reply.writeNoException();
                reply.writeFloat(value);
                return true;
            }
            case 7: {
                MediaContent content = (MediaContent) this;
                PrefValue flag = Flags3.videoControllerFlag;
                IInterface controller = ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)).booleanValue()
                        ? content.adData.getVideoController() : null;
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, controller);
                return true;
            }
            case 8: {
                result = ((MediaContent) this).hasVideoContent() ? 1 : 0;
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(result);
                return true;
            }
            case 9: {
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // Prefer the local implementation when the binder lives in this process.
                    IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
                    if (local instanceof ListenerProxy) {
                        listener = (ListenerProxy) local;
                    } else {
                        listener = new ListenerProxy(binder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                MediaContent content = (MediaContent) this;
                PrefValue flag = Flags3.videoControllerFlag;
                if ((Boolean) ParcelHolder.instance.parcelHelpers.get(flag)
                        && content.adData.getVideoController() instanceof VideoControllerImpl) {
                    VideoControllerImpl controller =
                            (VideoControllerImpl) content.adData.getVideoController();
                    synchronized (controller.lock) {
                        controller.listener = listener;
                    }
                }
                break;
            }
            case 10: {
                result = ((MediaContent) this).hasCustomClickGesture() ? 1 : 0;
                reply.writeNoException();
                ClassLoader loader = ParcelUtils.classLoader;
                reply.writeInt(result);
                return true;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
