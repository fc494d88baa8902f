// Stand-in for the ad SDK's view-content scanner's text accumulator (what JsEvaluationTask hands the page text to), which the first commit lacks: it keeps nothing.
package app.core.internal;

public final class TextBuffer {
}
