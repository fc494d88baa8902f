package app.core.internal;

// The ad SDK's log under the name its mediation and web view code uses; the methods are Logger3's.
public class AdLogger extends Logger3 {
}
