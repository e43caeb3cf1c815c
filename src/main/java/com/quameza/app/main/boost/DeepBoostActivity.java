package com.quameza.app.main.boost;

import com.power.maxcleaner.app.lite.R;

/**
 * The home's deep boost entry: the boost screen under its own title.
 */
public class DeepBoostActivity extends BoostActivity {
    @Override
    public int getTitleResId() {
        return R.string.deep_boost_text;
    }
}
