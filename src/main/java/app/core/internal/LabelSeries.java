package app.core.internal;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a collection of labeled data points
 */
public final class LabelSeries extends ListStringStub {
  public static final int DEFAULT_COLOR = Color.rgb(12, 174, 206);
  public static final int GRAY_COLOR = Color.rgb(204, 204, 204);
  public static final int DEFAULT_LABEL_COLOR = DEFAULT_COLOR;

  /**
   * List of data points
   */
  public final List<DrawableInfoStub> entries = new ArrayList<>();
  public final List<DrawableInfoStub> entryCopy = new ArrayList<>();
  public final String label;
  public final int primaryValue;
  public final int secondaryValue;
  public final int labelColor;
  public final int textSize;
  public final int textColor;

  /**
   * Creates a label series from a label and a list of data points; missing colors and
   * text size fall back to defaults.
   */
  public LabelSeries(String label, List<DrawableInfoStub> quantityRanges,
                     Integer labelColor, Integer textColor, Integer textSize,
                     int primaryValue, int secondaryValue,
                     boolean roundExposure) {
    this.label = label;

    for (int i = 0; i < quantityRanges.size(); i++) {
      DrawableInfoStub ref = quantityRanges.get(i);
      entries.add(ref);
      entryCopy.add(ref);
    }

    this.labelColor = labelColor != null ? labelColor : GRAY_COLOR;
    this.textColor = textColor != null ? textColor : DEFAULT_LABEL_COLOR;
    this.textSize = textSize != null ? textSize : 12;

    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;

  }

  @Override
  public List<DrawableInfoStub> getItems() {
    return this.entryCopy;
  }

  @Override
  public String getDescriptorName() {
    return this.label;
  }
}
