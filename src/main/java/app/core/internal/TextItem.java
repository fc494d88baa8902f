// Stand-in for the ExoPlayer engine's decoder info that the first commit lacks (what PrefixTypeClassifier scores): only the codec name.
package app.core.internal;

public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
