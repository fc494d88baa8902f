/*
 * Continues an asynchronous chain once a status integer arrives. On status 1, it copies the URI
 * and appends two configured query parameters. It replaces the authority when the url contains a
 * configured marker. It then registers the URI as an attribution source through
 * MeasurementManagerFutures and maps that result with UriResultMapper on the registrar's executor.
 * Any other status appends one parameter to the shared builder and returns the builder's string at
 * once.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.banner.internal.ParcelHolder;

import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures;

import app.listeners.StringDecryptor;

public final class SourceRegistrationFunction implements ResultMapper3 {
    public final RegistrarContext registrar;
    /**
     * Handled differently in the two branches. The success branch works on a copy made by
     * build().buildUpon(), leaving this builder unchanged for UriResultMapper. The other branch
     * appends directly to this builder.
     */
    public final Uri.Builder uriBuilder;
    public final String url;
    public final InputEvent inputEvent;

    @Override
    public final ListenableFuture map(Object input) {
        RegistrarContext registrar = this.registrar;
        Uri.Builder uriBuilder = this.uriBuilder;
        String url = this.url;
        InputEvent inputEvent = this.inputEvent;
        // The input must be an Integer. Every value other than 1, including 0 and negatives, takes
        // the fallback path.
        int success = ((Integer) input).intValue();
        if (success == 1) {
            Uri uri = uriBuilder.build();
            Uri.Builder buildUpon = uri.buildUpon();
            PrefValue keyOne = Flags3.keyOne;
            String firstParam = (String) ParcelHolder.instance.parcelHelpers.get(keyOne);
            String decrypt = StringDecryptor.decrypt("Qg==");
            buildUpon.appendQueryParameter(firstParam, decrypt);
            PrefValue keyTwo = Flags3.keyTwo;
            String secondParam = (String) ParcelHolder.instance.parcelHelpers.get(keyTwo);
            decrypt = StringDecryptor.decrypt("Qlo=");
            buildUpon.appendQueryParameter(secondParam, decrypt);
            PrefValue keyThree = Flags3.keyThree;
            CharSequence hostMarker = (CharSequence) ParcelHolder.instance.parcelHelpers.get(keyThree);
            // Only a match on the configured marker string triggers the authority swap. A null
            // marker from configuration would make contains throw.
            boolean state = url.contains(hostMarker);
            if (state) {
                PrefValue keyFour = Flags3.keyFour;
                String authority = (String) ParcelHolder.instance.parcelHelpers.get(keyFour);
                buildUpon.authority(authority);
            }
            MeasurementHolder measurementHolder = registrar.measurementHolder;
            uri = buildUpon.build();
            MeasurementManagerFutures measurementManager = measurementHolder.measurementManager;
            ListenableFuture listenableFuture = StateHolder.wrap(measurementManager.registerSourceAsync(uri, inputEvent));
            UriResultMapper function = new UriResultMapper(uriBuilder);
            // The registration future is chained rather than awaited. UriResultMapper receives the
            // original builder, not the modified copy that was registered.
            ListenableFuture result = PrimitiveFactoryHolder.transformAsync(listenableFuture, function, registrar.executor);
            return result;
        }
        PrefValue keyTwo = Flags3.keyTwo;
        String secondParam = (String) ParcelHolder.instance.parcelHelpers.get(keyTwo);
        String decrypt = StringDecryptor.decrypt("Qlg=");
        uriBuilder.appendQueryParameter(secondParam, decrypt);
        // Returns an already-completed future, so callers handle both branches the same way.
        ListenableFuture result = PrimitiveFactoryHolder.immediateFuture(uriBuilder.toString());
        return result;
    }

    public SourceRegistrationFunction(RegistrarContext registrarContext, Uri.Builder builder, String url, InputEvent inputEvent) {
        this.registrar = registrarContext;
        this.uriBuilder = builder;
        this.url = url;
        this.inputEvent = inputEvent;
    }

}
