package com.quameza.app.main.security;

import com.quameza.app.main.base.TitledActivity;
import com.power.maxcleaner.app.lite.R;

/**
 * The home's security entry: a titled screen, started with "from" in its intent.
 */
public class SecurityScanActivity extends TitledActivity {
    @Override
    public int getTitleRes() {
        return R.string.security_scan_text;
    }
}
