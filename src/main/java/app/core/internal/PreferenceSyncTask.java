/*
 * Reads a boolean flag from ParcelHolder, passes it with registry.target to the static method held
 * in this.method, and parses the returned string into a RangeRecord. The range's begin and end are
 * then stored on tracker's message while holding tracker's lock, with ensureMutable called before
 * each setter.
 */
package app.core.internal;

import java.lang.reflect.InvocationTargetException;

import ads.banner.internal.ParcelHolder;
import text.codec.DecryptStrSw;

public final class PreferenceSyncTask extends BaseTask {
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        boolean flag = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.PREF_FLAG);
        String json = (String) this.method.invoke(null, this.registry.target, Boolean.valueOf(flag));
        RangeRecord range = new RangeRecord(json);
        synchronized (this.tracker) {
            this.tracker.ensureMutable();
            TaskUtil.setBegin((TaskUtil) this.tracker.message, range.beginMillis);
            this.tracker.ensureMutable();
            TaskUtil.setEnd((TaskUtil) this.tracker.message, range.endMillis);
        }
    }

    public PreferenceSyncTask(TaskHost host,
                              TaskConfig config,
                              int id) {
        super(host, DecryptStrSw.decrypt(""),
                DecryptStrSw.decrypt(""), config, id, 3);
    }
}
