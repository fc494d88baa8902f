/*
 * Asks the system package manager service to compile a plugin APK. On first use it reads a field
 * of the application's PackageManager reflectively to get the service proxy and its binder, and
 * caches both in static volatile fields. It copies the plugin APK, and on SDK 29 and 30 registers
 * the copy through a reflective call with version-specific parameter types. It then sends
 * shell-command transactions over the binder, checking the expected output, for up to three
 * attempts. Finally it copies the compiled output to the plugin's oat path, deletes the copied APK
 * and sends one more command.
 */
package com.bytedance.pangle.dexopt;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ResultReceiver;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.runtime.PluginPaths;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.IoUtils;
import com.bytedance.pangle.util.MethodUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PackageManagerOptimizer implements DexOptManager.OptimizeStrategy {
    /**
     * Shared by all instances and volatile, so a lookup done on one thread is visible on others.
     */
    private static volatile Object packageManagerProxy;
    private static volatile IBinder packageBinder;

    @Override
    public final boolean optimize(String packageName, int versionCode) {
        // Only the binder is tested, so if the proxy is found but yields no binder, the lookup
        // repeats on every call.
        if (packageBinder == null) {
            PackageManager packageManager = Zeus.getAppApplication().getPackageManager();
            String fieldName = StringDecryptor.decrypt("");
            // A null PackageManager or a missing field skips the lookup, and both static fields
            // stay as they were.
            Field field = packageManager == null ? null : FieldUtils.getField(packageManager.getClass(), fieldName);
            if (field != null) {
                packageManagerProxy = getFieldValue(field, packageManager);
                if (packageManagerProxy instanceof IInterface) {
                    IBinder binder = ((IInterface) packageManagerProxy).asBinder();
                    if (binder != null) {
                        packageBinder = binder;
                    }
                }
            }
        }

        // A null packageName skips the copy and registration steps.
        if (packageName != null) {
            String apkPath = PluginPaths.getApkPath(packageName, versionCode);
            String copiedApkPath = PluginPaths.getCopiedApkPath(packageName, versionCode);

            try {
                // A failed copy is not reported here. It can only show up later as a failed check
                // of the expected output.
                FileUtils.copy(apkPath, copiedApkPath);
            } catch (Exception ignored) {
            }

            String appPackageName = Zeus.getAppApplication().getPackageName();
            String processName = Dex2oatUtils.getCurrentProcessName();
            // The registration call differs by SDK level. SDK 30 passes a map from the copied path
            // to a constant, SDK 29 passes separate lists of loader names and module paths, and
            // other levels skip registration. All four values must be non-null.
            if (Build.VERSION.SDK_INT == 30) {
                if (packageManagerProxy != null && appPackageName != null && copiedApkPath != null && processName != null) {
                    Map modules = Collections.singletonMap(copiedApkPath, StringDecryptor.decrypt(""));
                    // invokeMethodSafely swallows failures and the result is unused, so a method
                    // missing on this build does not stop the compile attempts.
                    invokeMethodSafely(packageManagerProxy, StringDecryptor.decrypt(""), new Object[]{appPackageName, modules, processName}, new Class[]{String.class, Map.class, String.class});
                }
            } else if (Build.VERSION.SDK_INT == 29 && packageManagerProxy != null && appPackageName != null && copiedApkPath != null && processName != null) {
                List loaders = Collections.singletonList(StringDecryptor.decrypt(""));
                List modulePaths = Collections.singletonList(copiedApkPath);
                invokeMethodSafely(packageManagerProxy, StringDecryptor.decrypt(""), new Object[]{appPackageName, loaders, modulePaths, processName}, new Class[]{String.class, List.class, List.class, String.class});
            }
        }

        String filterArgument = StringDecryptor.decrypt("");
        String copiedApkPath = PluginPaths.getCopiedApkPath(packageName, versionCode);
        // The expected output lies in the copied oat directory, under the name getTargetFileName
        // derives from the copied APK path.
        String expectedOutputPath = UiHelper.newBuilderWithString(PluginPaths.getCopiedOatDir(packageName, versionCode)).append(File.separator).append(Dex2oatUtils.getTargetFileName(copiedApkPath)).toString();
        boolean compiled = false;

        // Up to three attempts.
        for(int attempt = 1; attempt <= 3; ++attempt) {
            // The arguments are rebuilt on every attempt. The last one is the host app's package
            // name.
            String[] arguments = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), filterArgument, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), Zeus.getAppApplication().getPackageName()};
            transactDexopt(arguments);
            // Success is judged only by the validity of the output file, since transactDexopt
            // returns nothing.
            compiled = Dex2oatUtils.checkFilesValid(new String[]{expectedOutputPath});
            if (compiled) {
                break;
            }
        }

        if (packageName != null) {
            String oatPath = PluginPaths.getOatPath(packageName, versionCode);
            String copiedOatPath = PluginPaths.getCopiedOatPath(packageName, versionCode);

            try {
                // The copy runs even when compiled is false, and its failures are ignored.
                IoUtils.copyFile(copiedOatPath, oatPath);
            } catch (Exception ignored) {
            }

            String tempApkPath = PluginPaths.getCopiedApkPath(packageName, versionCode);

            try {
                File tempApkFile = new File(tempApkPath);
                if (tempApkFile.exists()) {
                    tempApkFile.delete();
                }
            } catch (Exception ignored) {
            }

            String[] arguments = new String[]{StringDecryptor.decrypt(""), Zeus.getAppApplication().getPackageName()};
            // This final two-argument command is sent whether or not compilation succeeded, and
            // its outcome is ignored.
            transactDexopt(arguments);
        }

        return compiled;
    }

    /**
     * Returns null both on failure and when the method itself returns null, so callers cannot tell
     * the two apart.
     */
    private static Object invokeMethodSafely(Object target, String methodName, Object[] args, Class<?>[] parameterTypes) {
        try {
            return MethodUtils.invokeMethod(target, methodName, args, parameterTypes);
        } catch (Exception ex) {
            return null;
        }
    }

    private static Object getFieldValue(Field field, Object target) {
        try {
            // setAccessible(false) runs after every successful read, even for a field that was
            // already accessible. If get throws, the field is left accessible.
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }

            Object value = field.get(target);
            field.setAccessible(false);
            return value;
        } catch (Exception ex) {
            return null;
        }
    }

    // Sends a shell command transaction to the package manager binder.
    private static void transactDexopt(String[] arguments) {
        // Relies on packageBinder having been set by optimize. If it is null, the resulting
        // NullPointerException is caught and ignored below.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The parcel carries this process's standard input, output and error descriptors, then the
        // arguments, a null binder and the result receiver, in that order.
        data.writeFileDescriptor(FileDescriptor.in);
        data.writeFileDescriptor(FileDescriptor.out);
        data.writeFileDescriptor(FileDescriptor.err);
        data.writeStringArray(arguments);
        data.writeStrongBinder((IBinder)null);
        ResultHandler resultHandler = new ResultHandler();
        resultHandler.writeToParcel(data, 0);

        try {
            // Flags 0 make the call synchronous. Any exception, including one rethrown by
            // readException, is swallowed, and the finally block recycles both parcels in every
            // case.
            packageBinder.transact(1598246212, data, reply, 0);
            reply.readException();
        } catch (Exception ignored) {
        } finally {
            data.recycle();
            reply.recycle();
        }

    }

    /**
     * Built with a null Handler, so results arrive on the binder thread that delivers them.
     * onReceiveResult only defers to the base implementation.
     */
    public static final class ResultHandler extends ResultReceiver {
        private ResultCallback callback = null;

        public ResultHandler() {
            super(null);
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
        }
    }

    public interface ResultCallback {
    }
}
