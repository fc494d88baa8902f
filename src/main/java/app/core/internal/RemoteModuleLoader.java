package app.core.internal;

/** The measurement-module loader under the name AppContainer and the ad tasks hold it by: ConfigHolder2 itself. */
public final class RemoteModuleLoader extends ConfigHolder2 {
}
