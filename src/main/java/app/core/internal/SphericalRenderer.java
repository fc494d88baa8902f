/*
 * Draws frames from an input SurfaceTexture onto an output SurfaceTexture with OpenGL ES 2.0 on
 * its own thread, turned by device rotation and by drag input. The caller sets
 * outputSurfaceTexture, starts the thread and may wait on readyLatch, which run counts down when
 * setup ends in success or in a logged failure. After success, surfaceTexture is the input to
 * feed. run then loops: it latches new frames, builds a 3x3 view matrix from the rotation sensor,
 * yaw and pitch, draws one quad and sleeps on lock. setViewSize, release and onFrameAvailable
 * share lock, frameUpdated, released and pendingFrames with that loop and wake it.
 */
package app.core.internal;

import ipc.handler.LooperHandler;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.HandlerThread;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class SphericalRenderer extends Thread implements SurfaceTexture.OnFrameAvailableListener, OrientationListener {
    /**
     * Four corners at depth -1, three floats each, in the order (-1,-1), (1,-1), (-1,1), (1,1), so
     * a four-vertex triangle strip covers the whole viewport.
     */
    public static final float[] QUAD_VERTICES = {-1.0f, -1.0f, -1.0f, 1.0f, -1.0f, -1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, -1.0f};
    /**
     * Every nine-element matrix here is 3x3 in row-major order, as multiplyMatrices and the
     * setRotation helpers index it; finalMatrix is the product uploaded to the shader each pass.
     */
    public final float[] finalMatrix = new float[9];
    public final OrientationSensor orientationTracker;
    public SurfaceTexture outputSurfaceTexture;
    /**
     * Counted down on the render thread so a caller can block until surfaceTexture exists or setup
     * has failed.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final float[] tempMatrix = new float[9];
    public final FloatBuffer vertexBuffer;
    public SurfaceTexture surfaceTexture;
    public int programId;
    /**
     * Set by release under lock and read by the render loop as its exit condition.
     */
    public volatile boolean released;
    public final float[] yawMatrix = new float[9];
    public float pitch;
    public float yaw;
    /**
     * True means the viewport and the two scale uniforms must be recomputed; set when the loop
     * starts and by setViewSize, cleared once applied.
     */
    public volatile boolean frameUpdated;
    /**
     * Frames announced by onFrameAvailable that updateTexImage has not yet latched.
     */
    public int pendingFrames;
    /**
     * NaN means no heading has been taken from the sensor yet; the loop computes it once from the
     * first sensor matrix.
     */
    public float baseRoll = Float.NaN;
    public int viewWidth;
    public int viewHeight;
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public final float[] sensorMatrix = new float[9];
    public int matrixLocation;
    public EGLSurface eglSurface;
    public final float[] gyroMatrix = new float[9];
    public final float[] viewMatrix = new float[9];
    public final float[] rawMatrix = new float[9];
    public final Object lock = new Object();

    public SphericalRenderer(Context context) {
        super(StringDecryptor.decrypt(""));
        float[] vertices = QUAD_VERTICES;
        // Four bytes per float, so the 12 vertex floats need 48 bytes; GL reads the buffer
        // directly, hence a direct buffer in native byte order.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        this.vertexBuffer = byteBuffer.asFloatBuffer();
        this.vertexBuffer.put(vertices);
        // Rewound so glVertexAttribPointer reads from the first vertex.
        this.vertexBuffer.position(0);
        this.orientationTracker = new OrientationSensor(context);
        this.orientationTracker.listener = this;
    }

    @Override
    public final void run() {
        // Without an output surface no EGL window surface can be made; the latch is still released
        // so a waiting caller does not block.
        if (this.outputSurfaceTexture == null) {
            Logger3.error(StringDecryptor.decrypt(""));
            this.readyLatch.countDown();
            return;
        }
        this.egl = (EGL10) EGLContext.getEGL();
        this.eglDisplay = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        boolean eglReady = false;
        if (this.eglDisplay != EGL10.EGL_NO_DISPLAY) {
            int[] version = new int[2];
            if (this.egl.eglInitialize(this.eglDisplay, version)) {
                int[] configCount = new int[1];
                EGLConfig[] configs = new EGLConfig[1];
                // EGL_NONE
                int[] configAttributes = new int[]{12344};
                // The attribute list holds only the terminator, so any config is accepted;
                // eglConfig is null when none is returned.
                EGLConfig eglConfig = (this.egl.eglChooseConfig(this.eglDisplay, configAttributes, configs, 1, configCount) && configCount[0] > 0) ? configs[0] : null;
                if (eglConfig != null) {
                    // EGL_CONTEXT_CLIENT_VERSION 2, EGL_NONE
                    this.eglContext = this.egl.eglCreateContext(this.eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, new int[]{12440, 2, 12344});
                    if (this.eglContext != null && this.eglContext != EGL10.EGL_NO_CONTEXT) {
                        this.eglSurface = this.egl.eglCreateWindowSurface(this.eglDisplay, eglConfig, this.outputSurfaceTexture, null);
                        // eglReady is true only if the window surface exists and was made current
                        // on this thread, which all later GL calls rely on.
                        eglReady = this.eglSurface != null && this.eglSurface != EGL10.EGL_NO_SURFACE
                                && this.egl.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext);
                    }
                }
            }
        }
        PrefValue vertexShaderKey = Flags3.VERTEX_SHADER_KEY;
        ParcelHolder holder = ParcelHolder.instance;
        String vertexSource = (String) holder.parcelHelpers.get(vertexShaderKey);
        // The stored source is used when it differs from the key's default value; otherwise a
        // built-in source is compiled. 35633 is GL_VERTEX_SHADER.
        int vertexShader = compileShader(35633, !vertexSource.equals(vertexShaderKey.defaultValue) ? (String) holder.parcelHelpers.get(vertexShaderKey) : StringDecryptor.decrypt(""));
        int program;
        // A zero shader makes program zero, which later sends run down the failure path.
        if (vertexShader == 0) {
            program = 0;
        } else {
            PrefValue fragmentShaderKey = Flags3.FRAGMENT_SHADER_KEY;
            String fragmentSource = (String) holder.parcelHelpers.get(fragmentShaderKey);
            // 35632 is GL_FRAGMENT_SHADER.
            int fragmentShader = compileShader(35632, !fragmentSource.equals(fragmentShaderKey.defaultValue) ? (String) holder.parcelHelpers.get(fragmentShaderKey) : StringDecryptor.decrypt(""));
            if (fragmentShader == 0) {
                program = 0;
            } else {
                String step = StringDecryptor.decrypt("");
                program = GLES20.glCreateProgram();
                checkGlError(step);
                if (program != 0) {
                    GLES20.glAttachShader(program, vertexShader);
                    checkGlError(StringDecryptor.decrypt(""));
                    GLES20.glAttachShader(program, fragmentShader);
                    checkGlError(StringDecryptor.decrypt(""));
                    GLES20.glLinkProgram(program);
                    checkGlError(StringDecryptor.decrypt(""));
                    int[] linkStatus = new int[1];
                    // 35714 is GL_LINK_STATUS; a value of 1 means the link succeeded, otherwise
                    // the log is printed and the program deleted.
                    GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
                    checkGlError(StringDecryptor.decrypt(""));
                    if (linkStatus[0] == 1) {
                        GLES20.glValidateProgram(program);
                        checkGlError(StringDecryptor.decrypt(""));
                    } else {
                        Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        String infoLog = GLES20.glGetProgramInfoLog(program);
                        Log.e(StringDecryptor.decrypt(""), infoLog);
                        GLES20.glDeleteProgram(program);
                        checkGlError(StringDecryptor.decrypt(""));
                        program = 0;
                    }
                }
            }
        }
        this.programId = program;
        GLES20.glUseProgram(program);
        checkGlError(StringDecryptor.decrypt(""));
        int positionLocation = GLES20.glGetAttribLocation(this.programId, StringDecryptor.decrypt(""));
        // Three GL_FLOAT (5126) components per vertex with a 12-byte stride, matching the layout
        // of QUAD_VERTICES.
        GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 12, this.vertexBuffer);
        checkGlError(StringDecryptor.decrypt(""));
        GLES20.glEnableVertexAttribArray(positionLocation);
        checkGlError(StringDecryptor.decrypt(""));
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkGlError(StringDecryptor.decrypt(""));
        int textureId = textures[0];
        // 36197 is GL_TEXTURE_EXTERNAL_OES
        GLES20.glBindTexture(36197, textureId);
        checkGlError(StringDecryptor.decrypt(""));
        // 10240 and 10241 are the magnification and minification filters, both set to linear
        // (9729).
        GLES20.glTexParameteri(36197, 10240, 9729);
        checkGlError(StringDecryptor.decrypt(""));
        GLES20.glTexParameteri(36197, 10241, 9729);
        checkGlError(StringDecryptor.decrypt(""));
        // 10242 and 10243 are the S and T wrap modes, both clamped to the edge (33071).
        GLES20.glTexParameteri(36197, 10242, 33071);
        checkGlError(StringDecryptor.decrypt(""));
        GLES20.glTexParameteri(36197, 10243, 33071);
        checkGlError(StringDecryptor.decrypt(""));
        this.matrixLocation = GLES20.glGetUniformLocation(this.programId, StringDecryptor.decrypt(""));
        // Uploads an identity matrix so the uniform holds a defined value before the first frame.
        GLES20.glUniformMatrix3fv(this.matrixLocation, 1, false, new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}, 0);
        if (eglReady && this.programId != 0) {
            // The input SurfaceTexture writes into the external texture created above and calls
            // onFrameAvailable on this object for each new frame.
            this.surfaceTexture = new SurfaceTexture(textureId);
            this.surfaceTexture.setOnFrameAvailableListener(this);
            // Released only after surfaceTexture is set, so a waiter that wakes here can read it.
            this.readyLatch.countDown();
            OrientationSensor tracker = this.orientationTracker;
            // Sensor registration runs only when the tracker has no handler yet; events arrive on
            // a separate HandlerThread, and a failed registration is undone by unregister.
            if (tracker.handler == null) {
                // 11 is Sensor.TYPE_ROTATION_VECTOR
                Sensor rotationSensor = tracker.sensorManager.getDefaultSensor(11);
                if (rotationSensor == null) {
                    Logger3.error(StringDecryptor.decrypt(""));
                } else {
                    HandlerThread sensorThread = new HandlerThread(StringDecryptor.decrypt(""));
                    sensorThread.start();
                    LooperHandler handler = new LooperHandler(sensorThread.getLooper());
                    tracker.handler = handler;
                    if (!tracker.sensorManager.registerListener(tracker, rotationSensor, 0, handler)) {
                        Logger3.error(StringDecryptor.decrypt(""));
                        tracker.unregister();
                    }
                }
            }
            try {
                // Forces the viewport and scale uniforms to be set on the first pass.
                this.frameUpdated = true;
                while (!this.released) {
                    // Each pending frame is latched in turn, so the texture holds the newest image
                    // before drawing.
                    while (this.pendingFrames > 0) {
                        this.surfaceTexture.updateTexImage();
                        this.pendingFrames--;
                    }
                    // When the tracker writes a matrix into sensorMatrix, that matrix is used;
                    // otherwise a fixed tilt stands in for the device orientation.
                    if (this.orientationTracker.copyRotationMatrix(this.sensorMatrix)) {
                        if (Float.isNaN(this.baseRoll)) {
                            // Rotate the up axis by the sensor matrix to get the starting heading
                            float[] rotation = this.sensorMatrix;
                            // Multiplying by (0,1,0) picks column 1 of the matrix: rotated[row] is
                            // rotation[row*3+1].
                            int row = 0;
                            float[] upVector = new float[]{0.0f, 1.0f, 0.0f};
                            float[] rotated = new float[3];
                            while (row < 3) {
                                int offset = row * 3;
                                rotated[row] = ((rotation[offset] * upVector[0]) + (rotation[offset + 1] * upVector[1])) + (rotation[offset + 2] * upVector[2]);
                                row++;
                            }
                            // With an identity matrix rotated is (0,1,0), atan2(1,0) is pi/2 and
                            // baseRoll becomes -(pi/2 - pi/2) = 0; with rotated (1,0,0) atan2 is 0
                            // and baseRoll is pi/2. The NaN check keeps this value for later
                            // passes.
                            this.baseRoll = -(((float) Math.atan2((double) rotated[1], (double) rotated[0])) + -1.5707964f);
                        }
                        setRotationY(this.yawMatrix, this.baseRoll + this.yaw);
                    } else {
                        // Without sensor data the view is tilted by -pi/2 and only the drag yaw
                        // turns it.
                        setRotationX(this.sensorMatrix, -1.5707964f);
                        setRotationY(this.yawMatrix, this.yaw);
                    }
                    // The chain builds finalMatrix = X(pitch) * sensor * Y(heading) * X(pi/2),
                    // each product written into a separate array.
                    setRotationX(this.rawMatrix, 1.5707964f);
                    multiplyMatrices(this.tempMatrix, this.yawMatrix, this.rawMatrix);
                    multiplyMatrices(this.viewMatrix, this.sensorMatrix, this.tempMatrix);
                    setRotationX(this.gyroMatrix, this.pitch);
                    multiplyMatrices(this.finalMatrix, this.gyroMatrix, this.viewMatrix);
                    GLES20.glUniformMatrix3fv(this.matrixLocation, 1, false, this.finalMatrix, 0);
                    // Mode 5 is GL_TRIANGLE_STRIP; four vertices draw the full quad.
                    GLES20.glDrawArrays(5, 0, 4);
                    checkGlError(StringDecryptor.decrypt(""));
                    GLES20.glFinish();
                    this.egl.eglSwapBuffers(this.eglDisplay, this.eglSurface);
                    if (this.frameUpdated) {
                        GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);
                        checkGlError(StringDecryptor.decrypt(""));
                        int widthScaleLocation = GLES20.glGetUniformLocation(this.programId, StringDecryptor.decrypt(""));
                        int heightScaleLocation = GLES20.glGetUniformLocation(this.programId, StringDecryptor.decrypt(""));
                        int width = this.viewWidth;
                        int height = this.viewHeight;
                        // 0.87266463 radians is 50 degrees
                        if (width > height) {
                            GLES20.glUniform1f(widthScaleLocation, 0.87266463f);
                            GLES20.glUniform1f(heightScaleLocation, (((float) this.viewHeight) * 0.87266463f) / ((float) this.viewWidth));
                        } else {
                            GLES20.glUniform1f(widthScaleLocation, (((float) width) * 0.87266463f) / ((float) height));
                            GLES20.glUniform1f(heightScaleLocation, 0.87266463f);
                        }
                        this.frameUpdated = false;
                    }
                    try {
                        synchronized (this.lock) {
                            // Sleeps only when nothing is pending; setViewSize, release and
                            // onFrameAvailable wake it. rotate does not notify, so drag changes
                            // show on the next wake.
                            if (!(this.released || this.frameUpdated || this.pendingFrames != 0)) {
                                this.lock.wait();
                            }
                        }
                    } catch (InterruptedException ignored) {
                        // An interrupt only leads back to the released check.
                        continue;
                    }
                }
            } catch (IllegalStateException e) {
                // IllegalStateException is logged as a warning only; any other Throwable is logged
                // and also sent to the error reporter.
                Logger3.warn(StringDecryptor.decrypt(""));
            } catch (Throwable th) {
                Logger3.logException(StringDecryptor.decrypt(""), th);
                SdkInitializer services = AppContainer.INSTANCE.sdkInitializer;
                String tag = StringDecryptor.decrypt("");
                ErrorReporter4.forContext(services.appContext, services.config).report(th, tag);
            } finally {
                // Runs on every exit from the loop: stops sensor updates, detaches the frame
                // listener, drops the input surface and tears down EGL on this thread.
                this.orientationTracker.unregister();
                this.surfaceTexture.setOnFrameAvailableListener(null);
                this.surfaceTexture = null;
                releaseEgl();
            }
            return;
        }
        // Setup failure path: the last EGL error is logged and reported, EGL objects are released
        // and the latch is counted down with surfaceTexture still null.
        String eglError = String.valueOf(GLUtils.getEGLErrorString(this.egl.eglGetError()));
        String message = StringDecryptor.decrypt("").concat(eglError);
        Logger3.error(message);
        SdkInitializer services = AppContainer.INSTANCE.sdkInitializer;
        Throwable error = new Throwable(message);
        String tag = StringDecryptor.decrypt("");
        ErrorReporter4.forContext(services.appContext, services.config).report(error, tag);
        releaseEgl();
        this.readyLatch.countDown();
    }

    /**
     * Returns the shader handle, or 0 when creation failed or compilation failed; on a compile
     * failure the shader is deleted first and its info log is printed.
     */
    public static final int compileShader(int type, String source) {
        String step = StringDecryptor.decrypt("");
        int shader = GLES20.glCreateShader(type);
        checkGlError(step);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            checkGlError(StringDecryptor.decrypt(""));
            GLES20.glCompileShader(shader);
            checkGlError(StringDecryptor.decrypt(""));
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
            checkGlError(StringDecryptor.decrypt(""));
            // 35713 is GL_COMPILE_STATUS; 0 means compilation failed.
            if (compileStatus[0] == 0) {
                String message = UiHelper.buildWithInt("", new StringBuilder(), type, "");
                Log.e(StringDecryptor.decrypt(""), message);
                String infoLog = GLES20.glGetShaderInfoLog(shader);
                Log.e(StringDecryptor.decrypt(""), infoLog);
                GLES20.glDeleteShader(shader);
                checkGlError(StringDecryptor.decrypt(""));
                return 0;
            }
        }
        return shader;
    }

    /**
     * glGetError returns one pending error flag; a non-zero code is logged with the operation name
     * and nothing is thrown, so drawing continues after errors.
     */
    public static final void checkGlError(String operation) {
        int glError = GLES20.glGetError();
        if (glError != 0) {
            String message = UiHelper.appendWithInt("", UiHelper.newBuilder(operation), glError);
            Log.e(StringDecryptor.decrypt(""), message);
        }
    }

    /**
     * Called from another thread; values are written under lock and the loop applies them on its
     * next pass through frameUpdated.
     */
    public final void setViewSize(int width, int height) {
        synchronized (this.lock) {
            this.viewWidth = width;
            this.viewHeight = height;
            this.frameUpdated = true;
            this.lock.notifyAll();
        }
    }

    /**
     * Only flags the loop to stop and wakes it; the EGL and sensor teardown happen on the render
     * thread in the finally block of run.
     */
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            this.outputSurfaceTexture = null;
            this.lock.notifyAll();
        }
    }

    /**
     * Computes result = left * right for row-major 3x3 matrices; result must be a distinct array,
     * because its entries are written while left and right are still read.
     */
    public static final void multiplyMatrices(float[] result, float[] left, float[] right) {
        result[0] = (left[0] * right[0]) + (left[1] * right[3]);
        result[0] = result[0] + (left[2] * right[6]);
        result[1] = (left[0] * right[1]) + (left[1] * right[4]);
        result[1] = result[1] + (left[2] * right[7]);
        result[2] = (left[0] * right[2]) + (left[1] * right[5]);
        result[2] = result[2] + (left[2] * right[8]);
        result[3] = (left[3] * right[0]) + (left[4] * right[3]);
        result[3] = result[3] + (left[5] * right[6]);
        result[4] = (left[3] * right[1]) + (left[4] * right[4]);
        result[4] = result[4] + (left[5] * right[7]);
        result[5] = (left[3] * right[2]) + (left[4] * right[5]);
        result[5] = result[5] + (left[5] * right[8]);
        result[6] = (left[6] * right[0]) + (left[7] * right[3]);
        result[6] = result[6] + (left[8] * right[6]);
        result[7] = (left[6] * right[1]) + (left[7] * right[4]);
        result[7] = result[7] + (left[8] * right[7]);
        result[8] = (left[6] * right[2]) + (left[7] * right[5]);
        result[8] = result[8] + (left[8] * right[8]);
    }

    /**
     * The larger view side maps to 1.7453293 radians (100 degrees): with a 1000x500 view a deltaX
     * of 100 lowers yaw by 0.1745 radians (10 degrees). Pitch is clamped to [-pi/2, pi/2]; yaw is
     * not limited.
     */
    public final void rotate(float deltaX, float deltaY) {
        int size;
        if (this.viewWidth > this.viewHeight) {
            size = this.viewWidth;
        } else {
            size = this.viewHeight;
        }
        this.yaw -= (1.7453293f * deltaX) / ((float) size);
        this.pitch -= (1.7453293f * deltaY) / ((float) size);
        if (this.pitch < -1.5707964f) {
            this.pitch = -1.5707964f;
        }
        if (this.pitch > 1.5707964f) {
            this.pitch = 1.5707964f;
        }
    }

    @VisibleForTesting
    public final boolean releaseEgl() {
        boolean result;
        boolean released = false;
        if (!(this.eglSurface == null || this.eglSurface == EGL10.EGL_NO_SURFACE)) {
            released = this.egl.eglMakeCurrent(this.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT) | this.egl.eglDestroySurface(this.eglDisplay, this.eglSurface);
            this.eglSurface = null;
        }
        if (this.eglContext != null) {
            released |= this.egl.eglDestroyContext(this.eglDisplay, this.eglContext);
            this.eglContext = null;
        }
        if (this.eglDisplay != null) {
            result = this.egl.eglTerminate(this.eglDisplay) | released;
            this.eglDisplay = null;
        } else {
            result = released;
        }
        return result;
    }

    /**
     * Writes a rotation by angle about the first axis; angle 0 gives the identity.
     */
    public static final void setRotationX(float[] matrix, float angle) {
        double d = (double) angle;
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = (float) Math.cos(d);
        matrix[5] = (float) (-Math.sin(d));
        matrix[6] = 0.0f;
        matrix[7] = (float) Math.sin(d);
        matrix[8] = (float) Math.cos(d);
    }

    /**
     * Writes a rotation by angle in the first two coordinates, leaving the third fixed; for angle
     * pi/2 the rows are (0,-1,0), (1,0,0), (0,0,1).
     */
    public static final void setRotationY(float[] matrix, float angle) {
        double d = (double) angle;
        matrix[0] = (float) Math.cos(d);
        matrix[1] = (float) (-Math.sin(d));
        matrix[2] = 0.0f;
        matrix[3] = (float) Math.sin(d);
        matrix[4] = (float) Math.cos(d);
        matrix[5] = 0.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 1.0f;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        this.pendingFrames++;
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }
}
