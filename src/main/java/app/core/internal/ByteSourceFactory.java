/*
 * Builds data sources that wrap the stored bytes in a LimitedDataSource, together with a fresh
 * source from the upstream factory.
 */
package app.core.internal;

public final class ByteSourceFactory implements RequestBuilderFactory {
    public final byte[] data;
    public final RequestBuilderFactory upstreamFactory;

    public ByteSourceFactory(RequestBuilderFactory upstreamFactory, byte[] bArr) {
        this.upstreamFactory = upstreamFactory;
        this.data = bArr;
    }

    @Override
    public final DataSource getDataSource() {
        int i = VideoPlayer.DEFAULT_FLAGS;
        DataSource dataSource = this.upstreamFactory.getDataSource();
        byte[] bArr = this.data;
        // Each call creates a new ByteArrayDataSource over the same array. The array's length is
        // passed as the limit, so a null array throws here.
        return new LimitedDataSource(new ByteArrayDataSource(bArr), bArr.length, dataSource);
    }
}
