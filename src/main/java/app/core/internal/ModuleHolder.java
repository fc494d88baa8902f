// Stand-in for the ad SDK's remote-module settings that its HTTP-request handler (ModuleLoader) is built with, which
// the first commit lacks: it holds no setting (the core module provides none).
package app.core.internal;

public final class ModuleHolder {
}
