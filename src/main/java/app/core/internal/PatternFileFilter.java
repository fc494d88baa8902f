package app.core.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;
import java.util.regex.Pattern;

/** A {@link FilenameFilter} that filters based on a regular expression. */
public final class PatternFileFilter implements FilenameFilter {
  public final Pattern pattern;

  public PatternFileFilter(Pattern pattern) {
    Objects.requireNonNull(pattern);
    this.pattern = pattern;
  }

  @Override
  public final boolean accept(File dir, String name) {
    return pattern.matcher(name).matches();
  }
}
