/*
 * Turns rotation-vector sensor events into a 3x3 rotation matrix adjusted for the display's
 * current rotation, and shares it with other threads. handleSensorEvent computes, remaps and
 * transposes the matrix, copies it under matrixLock into rotationMatrix, then wakes the listener's
 * renderer. copyRotationMatrix reads the latest matrix under the same lock. unregister stops
 * sensor updates and posts a removal task on the stored handler.
 */
package app.core.internal;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import app.listeners.StringDecryptor;

public final class OrientationSensor extends SensorListener {
    public final SensorManager sensorManager;
    public final Display display;
    public Handler handler;
    public OrientationListener listener;
    /**
     * rawMatrix and remappedMatrix are scratch buffers that only handleSensorEvent uses, outside
     * the lock; rotationMatrix is the copy that readers see.
     */
    public final float[] rawMatrix;
    /**
     * Stays null until the first event with a nonzero vector, which is why copyRotationMatrix can
     * return false.
     */
    public float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final Object matrixLock;

    public OrientationSensor(Context context) {
        super();
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        sensorManager = (SensorManager) context.getSystemService(StringDecryptor.decrypt(""));
        display = ((WindowManager) context.getSystemService(StringDecryptor.decrypt(""))).getDefaultDisplay();
        rawMatrix = new float[9];
        remappedMatrix = new float[9];
        matrixLock = new Object();
    }

    /**
     * Clearing handler at the end makes a second call return at once without unregistering or
     * posting again.
     */
    public final void unregister() {
        if (handler == null) {
            return;
        }
        sensorManager.unregisterListener(this);
        handler.post(new ListenerRemovalTask());
        handler = null;
    }

    @Override
    public final void handleSensorEvent(SensorEvent event) {
        float[] values = event.values;
        // An all-zero vector is skipped entirely: no matrix is produced and the listener is not
        // woken.
        if (values[0] != 0.0f || values[1] != 0.0f || values[2] != 0.0f) {
            synchronized (matrixLock) {
                // Allocated lazily under the lock, so copyRotationMatrix sees either null or a
                // full nine-element array.
                if (rotationMatrix == null) {
                    rotationMatrix = new float[9];
                }
            }
            SensorManager.getRotationMatrixFromVector(rawMatrix, values);
            int rotation = display.getRotation();
            // Display rotations 1, 2 and 3 (90, 180 and 270 degrees) remap axes, with 129 and 130
            // being the negated X and Y axes; rotation 1, for example, maps to (Y, -X). Rotation 0
            // or any other value copies the matrix unchanged.
            if (rotation == 1) {
                SensorManager.remapCoordinateSystem(rawMatrix, 2, 129, remappedMatrix);
            } else if (rotation == 2) {
                SensorManager.remapCoordinateSystem(rawMatrix, 129, 130, remappedMatrix);
            } else if (rotation != 3) {
                System.arraycopy(rawMatrix, 0, remappedMatrix, 0, 9);
            } else {
                SensorManager.remapCoordinateSystem(rawMatrix, 130, 1, remappedMatrix);
            }
            // transpose the 3x3 matrix in place
            float[] matrix = remappedMatrix;
            // Swapping the pairs (1,3), (2,6) and (5,7) of the row-major matrix completes the
            // transpose, because the diagonal entries 0, 4 and 8 stay in place.
            float f = matrix[1];
            matrix[1] = matrix[3];
            matrix[3] = f;
            float f2 = matrix[2];
            matrix[2] = matrix[6];
            matrix[6] = f2;
            float f3 = matrix[5];
            matrix[5] = matrix[7];
            matrix[7] = f3;
            // Only the finished, transposed matrix is copied under the lock, so readers never see
            // a partly updated one.
            synchronized (matrixLock) {
                System.arraycopy(remappedMatrix, 0, rotationMatrix, 0, 9);
            }
            OrientationListener l = listener;
            if (l != null) {
                // The listener is cast to SphericalRenderer, so any other type throws
                // ClassCastException; notifyAll wakes threads waiting on the renderer's lock.
                SphericalRenderer renderer = (SphericalRenderer) l;
                synchronized (renderer.lock) {
                    renderer.lock.notifyAll();
                }
            }
        }
    }

    /**
     * Copies nine floats into out and returns true, or returns false and leaves out untouched if
     * no matrix exists yet; out must hold at least nine elements.
     */
    public final boolean copyRotationMatrix(float[] out) {
        synchronized (matrixLock) {
            float[] current = rotationMatrix;
            if (current == null) {
                return false;
            }
            System.arraycopy(current, 0, out, 0, 9);
            return true;
        }
    }
}
