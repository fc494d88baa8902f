package binding.util;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listener under another name: {@link DebouncingOnClickListener}.
 */
public abstract class ClickHandler extends DebouncingOnClickListener {
}
