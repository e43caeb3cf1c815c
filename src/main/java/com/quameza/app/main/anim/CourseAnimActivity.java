/*
 * Result screen that takes an int type from its intent; the type selects both the title and the
 * result string. Types 0 to 3 are valid, and any other value makes the array lookups throw.
 * initViews runs one animation; its start notifies AnimManager, and its end swaps the image for
 * the result text and records the finish with CourseManager.
 */
package com.quameza.app.main.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core.AnimManager;
import app.core.BaseActivity;
import app.core.ServiceLocator;
import core.CourseManager;

import com.power.maxcleaner.app.lite.R;

/**
 * The result screen of clean (0), boost (1), cool (2) and battery (3): a short animation, then the
 * result text. Its finish is recorded, so that the same run is skipped for a while.
 */
public class CourseAnimActivity extends BaseActivity {
    public static final int[] TITLES = {R.string.clean_text, R.string.boost_text, R.string.cool_text, R.string.battery_text};
    public static final int[] RESULTS = {R.string.course_result_clean, R.string.course_result_boost,
            R.string.course_result_cool, R.string.course_result_battery};
    public static final long ANIM_DURATION = 1500L;

    /**
     * This overload puts no size into the intent, and the result text formats whatever the "size"
     * extra holds.
     */
    public static void start(Context context, int type, String from) {
        context.startActivity(new Intent(context, CourseAnimActivity.class).putExtra("type", type).putExtra("from", from));
    }

    /**
     * This overload passes the result size and a title that replaces the toolbar's default.
     */
    public static void start(Context context, int type, String size, String title) {
        context.startActivity(new Intent(context, CourseAnimActivity.class).putExtra("type", type)
                .putExtra("size", size).putExtra("title", title));
    }

    /**
     * Defaults to 0, the clean type, when the intent has no "type" extra.
     */
    public int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_course_anim;
    }

    @Override
    public int getTitleRes() {
        return TITLES[getType()];
    }

    @Override
    public void initViews() {
        super.initViews();
        setStatusBarColor(R.color.blueMain);
        String title = getIntent().getStringExtra("title");
        // The default title comes from getTitleRes; a "title" extra overrides it only on the
        // toolbar.
        if (title != null) {
            ((Toolbar) findViewById(R.id.tool_bar)).setTitle(title);
        }
        TextView result = findViewById(R.id.tv_result);
        // RESULTS strings take the size extra as their format argument.
        result.setText(getString(RESULTS[getType()], getIntent().getStringExtra("size")));
        View anim = findViewById(R.id.iv_anim);
        // Over 1500 ms the image turns two full rotations and shrinks to 30 percent, and the
        // listener follows its start and end.
        anim.animate().rotation(720f).scaleX(0.3f).scaleY(0.3f).setDuration(ANIM_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        ServiceLocator.getInstance().get(AnimManager.class).notifyAnimStart();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The image is hidden and the result shown only after the animation ends,
                        // so the result text stays hidden until then.
                        anim.setVisibility(View.GONE);
                        result.setVisibility(View.VISIBLE);
                        ServiceLocator.getInstance().get(CourseManager.class).recordFinish(getType());
                    }
                });
    }
}
