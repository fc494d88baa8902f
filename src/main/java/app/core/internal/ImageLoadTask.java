package app.core.internal;

public final class ImageLoadTask implements Runnable {
    public final boolean animate;
    public final Decoder decoder;

    public ImageLoadTask(Decoder decoder, boolean animate) {
        this.decoder = decoder;
        this.animate = animate;
    }

    @Override
    public void run() {
        Decoder target = this.decoder;
        target.loader.load((ImageDecoder) null, target.source.getView(), target.source.getHeaders(), target.source.getExtras(), this.animate, target.getScaleType(), 0);
    }
}
