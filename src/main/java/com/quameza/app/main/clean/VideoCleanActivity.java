package com.quameza.app.main.clean;

import com.quameza.app.main.base.TitledActivity;
import com.power.maxcleaner.app.lite.R;

/**
 * The home's short video clean entry: a titled screen, started with "from" in its intent.
 */
public class VideoCleanActivity extends TitledActivity {
    @Override
    public int getTitleRes() {
        return R.string.video_clean_text;
    }
}
