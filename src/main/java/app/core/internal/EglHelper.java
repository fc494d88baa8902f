/*
 * Static wrappers around Android's EGL14 and GLES20 calls that turn each failure into a
 * CryptoException. A typical sequence first gets an initialized display, then creates a context
 * and a window or pbuffer surface, both of which pick a config through chooseEglConfig. The
 * context and surface are then made current, and at the end the surface is destroyed and the
 * display released. After most EGL calls, checkEglError reads the pending error code and throws
 * with that code in hex, and GL calls are followed by Preconditions.checkGlError.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * EGL14 exists from API level 17 on.
 */
@RequiresApi(value = 17)
public final class EglHelper {

    @DoNotInline
    public static int getContextClientVersion() throws CryptoException {
        int[] values = new int[1];
        EGL14.eglQueryContext(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.eglGetCurrentContext(), EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
        Preconditions.checkGlError();
        return values[0];
    }

    @DoNotInline
    public static EGLSurface createWindowSurface(EGLDisplay eGLDisplay, Object nativeWindow, int[] configAttribs, int[] surfaceAttribs) throws CryptoException {
        EGLSurface surface = EGL14.eglCreateWindowSurface(eGLDisplay, chooseEglConfig(eGLDisplay, configAttribs), nativeWindow, surfaceAttribs, 0);
        checkEglError(StringDecryptor.decrypt(""));
        return surface;
    }

    @DoNotInline
    public static void makeCurrent(EGLDisplay eGLDisplay, EGLContext eGLContext, EGLSurface eGLSurface, int i, int i2, int i3) throws CryptoException {
        // The same surface is bound for both drawing and reading.
        EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, eGLContext);
        checkEglError(StringDecryptor.decrypt(""));
        int[] iArr = new int[1];
        // Rebinds only when the queried binding differs from i, which avoids a redundant bind; the
        // viewport then spans i2 by i3 from the origin.
        GLES20.glGetIntegerv(36006, iArr, 0);
        if (iArr[0] != i) {
            GLES20.glBindFramebuffer(36160, i);
        }
        Preconditions.checkGlError();
        GLES20.glViewport(0, 0, i2, i3);
        Preconditions.checkGlError();
    }

    @DoNotInline
    public static void releaseEgl(@Nullable EGLDisplay eGLDisplay, @Nullable EGLContext eGLContext) throws CryptoException {
        // There is nothing to release without a display.
        if (eGLDisplay == null) {
            return;
        }
        // Unbinding comes first so the context can be destroyed. Each step is checked, so a
        // failure throws and skips every step after it.
        EGL14.eglMakeCurrent(eGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        checkEglError(StringDecryptor.decrypt(""));
        if (eGLContext != null) {
            EGL14.eglDestroyContext(eGLDisplay, eGLContext);
            checkEglError(StringDecryptor.decrypt(""));
        }
        EGL14.eglReleaseThread();
        checkEglError(StringDecryptor.decrypt(""));
        EGL14.eglTerminate(eGLDisplay);
        checkEglError(StringDecryptor.decrypt(""));
    }

    @DoNotInline
    private static EGLConfig chooseEglConfig(EGLDisplay eGLDisplay, int[] requestedAttributes) throws CryptoException {
        EGLConfig[] eGLConfigArr = new EGLConfig[1];
        // Asks for at most one matching config and returns the first one; a false return from
        // eglChooseConfig throws.
        if (!EGL14.eglChooseConfig(eGLDisplay, requestedAttributes, 0, eGLConfigArr, 0, eGLConfigArr.length, new int[1], 0)) {
            throw new CryptoException(StringDecryptor.decrypt(""));
        }
        return eGLConfigArr[0];
    }

    @DoNotInline
    public static EGLContext getCurrentContext() {
        return EGL14.eglGetCurrentContext();
    }

    @DoNotInline
    public static EGLContext createContext(EGLContext eGLContext, EGLDisplay eGLDisplay, int surfaceType, int[] requestedClientVersion) throws CryptoException {
        // surfaceType is the value paired with EGL_CONTEXT_CLIENT_VERSION, while
        // requestedClientVersion serves as the config attribute list; eGLContext is the share
        // context.
        int[] iArr = {EGL14.EGL_CONTEXT_CLIENT_VERSION, surfaceType, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(eGLDisplay, chooseEglConfig(eGLDisplay, requestedClientVersion), eGLContext, iArr, 0);
        // On failure the display is terminated before the throw, so the caller must not reuse it.
        if (context == null) {
            EGL14.eglTerminate(eGLDisplay);
            throw new CryptoException(UiHelper.appendDecodedInt("", new StringBuilder(), surfaceType));
        }
        Preconditions.checkGlError();
        return context;
    }

    @DoNotInline
    public static EGLDisplay getInitializedDefaultDisplay() throws CryptoException {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        // Fails if there is no default display or it cannot be initialized; the version outputs
        // are discarded.
        Preconditions.checkCondition(!display.equals(EGL14.EGL_NO_DISPLAY), StringDecryptor.decrypt(""));
        Preconditions.checkCondition(EGL14.eglInitialize(display, new int[1], 0, new int[1], 0), StringDecryptor.decrypt(""));
        Preconditions.checkGlError();
        return display;
    }

    @DoNotInline
    public static EGLSurface createPbufferSurface(EGLDisplay eGLDisplay, int[] configAttribs, int[] surfaceAttribs) throws CryptoException {
        EGLSurface surface = EGL14.eglCreatePbufferSurface(eGLDisplay, chooseEglConfig(eGLDisplay, configAttribs), surfaceAttribs, 0);
        checkEglError(StringDecryptor.decrypt(""));
        return surface;
    }

    @DoNotInline
    public static boolean isExtensionSupported(String extensionName) {
        String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
        // A plain substring match on the extension list; a null list counts as unsupported.
        return extensions != null && extensions.contains(extensionName);
    }

    @DoNotInline
    public static void checkEglError(String lastGlOperation) throws CryptoException {
        // eglGetError also resets the pending error, so each check sees only errors raised since
        // the previous check.
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            String hexString = Integer.toHexString(error);
            StringBuilder sb = UiHelper.newBuilderFrom(lastGlOperation);
            throw new CryptoException(UiHelper.appendWithSuffix("", sb, hexString));
        }
    }

    @DoNotInline
    public static void destroySurface(@Nullable EGLDisplay eGLDisplay, @Nullable EGLSurface eGLSurface) throws CryptoException {
        // Skips the call when either argument is null or when no draw surface is current on this
        // thread.
        if (eGLDisplay == null || eGLSurface == null || EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW) == EGL14.EGL_NO_SURFACE) {
            return;
        }
        EGL14.eglDestroySurface(eGLDisplay, eGLSurface);
        checkEglError(StringDecryptor.decrypt(""));
    }
}
