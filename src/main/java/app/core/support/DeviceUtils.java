/*
 * Detects a vendor, brand or ROM from Build fields, a class lookup and a system property.
 * getPropertyWithTimeout first uses the value getSystemProperty reads from SharedPrefs, and only
 * when that is empty runs ShellCommandTask on TaskExecutor, waiting at most one second.
 * ShellCommandTask runs the command through execCommand, which keeps only the first output line,
 * and saves any non-empty result in SharedPrefs. classFound and classChecked memoize the class
 * lookup.
 */
package app.core.support;

import app.listeners.StringDecryptor;
import app.core.storage.SharedPrefs;
import app.core.thread.PriorityFutureTask;
import app.core.thread.Task;
import app.core.thread.TaskExecutor;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class DeviceUtils {
	public static final CharSequence vendorKeyword = StringDecryptor.decrypt("");
	public static final CharSequence brandKeyword = StringDecryptor.decrypt("");
	public static final CharSequence romKeyword = StringDecryptor.decrypt("");

	public static boolean classFound = false;

	public static boolean classChecked = false;

	public static String runCommand(String cmd) {
		return execCommand(cmd);
	}

	/**
	 * The lookup runs once; if Class.forName throws, classChecked is still set, so later calls
	 * return false without retrying.
	 */
	public static boolean isClassAvailable() {
		if (!classChecked) {
			try {
				if (Class.forName(StringDecryptor.decrypt("")) != null) {
					classFound = true;
					classChecked = true;
					return true;
				}
			} catch (Exception e) {
			}
			classChecked = true;
		}
		return classFound;
	}

	public static boolean isRomMatch() {
		// The value is lowercased before the contains test, and an empty result from a timeout,
		// failure or silent command gives false.
		String ro = getPropertyWithTimeout(StringDecryptor.decrypt(""));
		if (!TextUtils.isEmpty(ro) && ro.toLowerCase().contains(romKeyword)) {
			return true;
		}
		return false;
	}

	public static boolean isManufacturerMatch() {
		String manufacturer = Build.MANUFACTURER;
		if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().contains(StringDecryptor.decrypt(""))) {
			return true;
		}
		return false;
	}

	public static String getSystemProperty() {
		try {
			SharedPrefs prefs = SharedPrefs.getInstance();
			final String value = prefs.getString(StringDecryptor.decrypt(""), "");
			LogUtil.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + value);
			return value;
		} catch (Throwable e) {
			return "";
		}
	}

	/**
	 * Brand is tested first and manufacturer only when brand fails, both as a prefix of the
	 * lowercased value; any Throwable leaves the result false.
	 */
	public static boolean isBrandMatch() {
		boolean temp = false;
		try {
			if (!TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase().startsWith(StringDecryptor.decrypt(""))) {
				temp = true;
			} else if (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().startsWith(StringDecryptor.decrypt(""))) {
				temp = true;
			}
		} catch (Throwable th) {
		}
		return temp;
	}

	public static boolean isBrandOrManufacturerMatch() {
		// A null field becomes the text null in this concatenation, so the empty check fires only
		// when both are empty strings; a keyword may also match across the join of the two values.
		String brandMan = Build.MANUFACTURER + Build.BRAND;
		if (TextUtils.isEmpty(brandMan)) {
			return false;
		}
		brandMan = brandMan.toLowerCase();
		if (!brandMan.contains(StringDecryptor.decrypt("")) && !brandMan.contains(StringDecryptor.decrypt(""))) {
			return false;
		}
		return true;
	}

	public static String getPropertyWithTimeout(String cmd) {
		String value = "";
		try {
			value = getSystemProperty();
			// When SharedPrefs already holds a value, cmd is not run at all.
			if (TextUtils.isEmpty(value)) {
				final ShellCommandTask shellCommandTask = new ShellCommandTask(cmd);
				final PriorityFutureTask futureTask = new PriorityFutureTask<>(shellCommandTask, 5, 1);
				TaskExecutor.getInstance().execute(new Task() {
					@Override
					public void run() {
						futureTask.run();
					}
				});
				// A timeout lands in the catch and keeps the SharedPrefs value; the task is not
				// cancelled, so it may still finish and save its output later.
				value = (String) futureTask.get(1L, TimeUnit.SECONDS);
			}
		} catch (Throwable e) {
		}
		if (value == null) {
			value = "";
		}
		return value;
	}

	public static String execCommand(String cmd) {
		String value = "";
		BufferedReader reader = null;
		try {
			Process process = Runtime.getRuntime().exec(StringDecryptor.decrypt("") + cmd);
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
			// Only the first line is read; readLine gives null when the command prints nothing,
			// and that null is returned.
			value = reader.readLine();
			process.destroy();
		} catch (Throwable e) {
			try {
				LogUtil.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + cmd, e);
			} finally {
				CloseUtil.closeQuietly(reader);
			}
			return value;
		}
		CloseUtil.closeQuietly(reader);
		return value;
	}

	public static class ShellCommandTask implements Callable {

		public String cmd;

		/**
		 * 构造方法
		 *
		 * @param cmd 命令
		 */
		public ShellCommandTask(String cmd) {
			this.cmd = cmd;
		}

		/**
		 * 执行 shell 命令
		 *
		 * @return 结果
		 */
		public String execute() {
			long start = System.currentTimeMillis();
			String ret = runCommand(cmd);
			long end = System.currentTimeMillis();
			LogUtil.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + ret + StringDecryptor.decrypt("") + (end - start));
			// Null or empty output is not written to SharedPrefs.
			if (!TextUtils.isEmpty(ret)) {
				try {
					LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + ret);
					SharedPrefs prefs = SharedPrefs.getInstance();
					prefs.putString(StringDecryptor.decrypt(""), ret);
				} catch (Throwable th) {
				}
			}
			return ret;
		}

		@Override
		public Object call() {
			return execute();
		}
	}
}
