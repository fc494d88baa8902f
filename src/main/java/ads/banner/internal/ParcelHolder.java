/*
 * Holds one shared set of three helper objects, created once during class initialization and
 * reached through the static instance field.
 */
package ads.banner.internal;

import app.core.internal.UrlList;
import app.core.internal.BundleCodec;
import app.core.internal.FlagReader;

public final class ParcelHolder {

    /**
     * Built eagerly when the class initializes, so every caller going through instance shares the
     * same three helpers.
     */
    public static final ParcelHolder instance = new ParcelHolder();
    public final UrlList parcelReaders = new UrlList();
    public final BundleCodec parcelWriters = new BundleCodec();
    public final FlagReader parcelHelpers = new FlagReader();
}
