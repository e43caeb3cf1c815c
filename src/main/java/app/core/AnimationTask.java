package app.core;

import android.animation.Animator;

/**
 * An animation the home runs, stopped when the home pauses.
 */
public class AnimationTask {
    public Animator animator;

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
