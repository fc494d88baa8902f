package app.core.internal;

public interface DataSource extends MediaStreamSource {
}
