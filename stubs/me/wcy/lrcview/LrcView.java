// Replacement for the LrcView library (not on Maven Central): shows the lines of an LRC lyric text ("[mm:ss.xx]line")
// in time order, centred, the current one highlighted.
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");
    private final List<long[]> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;

    public LrcView(Context context) {
        super(context);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs the action on the main thread. */
    public void runOnUi(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /** Shows the lyrics of mainLrc (secondLrc, a translation, is not shown). */
    public void loadLrc(String mainLrc, String secondLrc) {
        times.clear();
        lines.clear();
        current = 0;
        List<Object[]> parsed = new ArrayList<>();
        if (mainLrc != null) {
            for (String raw : mainLrc.split("\\r?\\n")) {
                Matcher m = TIME.matcher(raw);
                List<Long> stamps = new ArrayList<>();
                int end = 0;
                while (m.find() && m.start() == end) {
                    long ms = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000;
                    if (m.group(3) != null) {
                        String frac = (m.group(3) + "00").substring(0, 3);
                        ms += Long.parseLong(frac);
                    }
                    stamps.add(ms);
                    end = m.end();
                }
                String text = raw.substring(end).trim();
                for (long ms : stamps) {
                    parsed.add(new Object[]{ms, text});
                }
            }
        }
        Collections.sort(parsed, (a, b) -> Long.compare((Long) a[0], (Long) b[0]));
        for (Object[] p : parsed) {
            times.add(new long[]{(Long) p[0]});
            lines.add((String) p[1]);
        }
        invalidate();
    }

    /** Moves the highlight to the last line that starts at or before time (ms); the library's updateTime. */
    public void OooOO0O(long time) {
        int line = 0;
        while (line + 1 < times.size() && times.get(line + 1)[0] <= time) {
            line++;
        }
        current = line;
        invalidate();
    }

    /** The index of the highlighted line. */
    public int getCurrentLine() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
        float lineHeight = 28 * density;
        float y = getHeight() / 2f - current * lineHeight;
        if (lines.isEmpty()) {
            paint.setColor(Color.GRAY);
            canvas.drawText("", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        for (int i = 0; i < lines.size(); i++) {
            paint.setColor(i == current ? Color.WHITE : Color.GRAY);
            canvas.drawText(lines.get(i), getWidth() / 2f, y + i * lineHeight, paint);
        }
    }
}
