package app.core.logging;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LogCache {
	public static String logTag = "";
	public static List<LogEntry> entries;
	public HashMap<HttpUrl, List<Cookie>> listenersByKey = new HashMap<>();

	public void add(LogEntry listener) {
		synchronized (LogCache.class) {
			if (entries == null)
				entries = new ArrayList<>();
			entries.add(listener);
		}
	}

	public void remove(LogEntry listener) {
		synchronized (LogCache.class) {
			if (entries == null || entries.isEmpty() || listener == null)
				return;
			entries.remove(listener);
		}
	}
}
