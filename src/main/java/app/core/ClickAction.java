package app.core;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener of the *_ViewBinding classes: ButterKnife's debouncing listener, whose
 * doClick runs for the first click of a frame.
 */
public abstract class ClickAction extends DebouncingOnClickListener {
}
