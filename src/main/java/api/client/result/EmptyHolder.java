package api.client.result;

public final class EmptyHolder {
}
