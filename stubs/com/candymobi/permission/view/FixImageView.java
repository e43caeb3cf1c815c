package com.candymobi.permission.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the fix icon view of an outside permission library, which no registry serves: an
 * image that pulses while the lifecycle it is bound to is resumed.
 */
public class FixImageView extends AppCompatImageView {
    public final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            Animation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(800L);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            startAnimation(pulse);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            clearAnimation();
        }
    };

    public FixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(observer);
    }
}
