package com.quameza.app.main.clean;

import com.quameza.app.main.new_clean.JunkCleanActivity;
import com.power.maxcleaner.app.lite.R;

/**
 * Deep clean: the junk clean screen under its own title. ButterKnife binds it through
 * JunkCleanActivity's binding.
 */
public class DeepCleanActivity extends JunkCleanActivity {
    @Override
    public int getTitleRes() {
        return R.string.deep_clean_text;
    }
}
