/*
 * Launcher activity that hosts a single MainFragmentD in its container and forwards title taps to
 * it.
 */
package com.quameza.app.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.power.maxcleaner.app.lite.R;

/**
 * The launcher screen: the home fragment.
 */
public class HomeActivity extends AppCompatActivity {
    public MainFragmentD homeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // After recreation the fragment manager restores the fragment itself, so a new one is
        // added only on the first start.
        homeFragment = (MainFragmentD) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (homeFragment == null) {
            homeFragment = MainFragmentD.newInstance("launcher");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, homeFragment).commit();
        }
    }

    /**
     * Relies on onCreate having set homeFragment; calling it earlier throws a
     * NullPointerException.
     */
    public void onTitleClicked() {
        homeFragment.scrollToTop();
    }
}
