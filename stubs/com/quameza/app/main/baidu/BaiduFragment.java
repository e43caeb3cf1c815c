package com.quameza.app.main.baidu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.power.maxcleaner.app.lite.R;

/**
 * Stand-in for the news-feed service's fragment: there is no feed, only the TabLayout the home
 * looks up in its view.
 */
public class BaiduFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TabLayout tabLayout = new TabLayout(inflater.getContext());
        tabLayout.setId(R.id.tab_layout);
        return tabLayout;
    }
}
