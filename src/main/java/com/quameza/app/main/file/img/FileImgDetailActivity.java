/*
 * Screen with three image-grid pages in a pager, a tab strip above them and a close button that
 * finishes the activity. initViews() runs the tab setup, which builds all three fragments at once,
 * installs a pager adapter that hands back those same instances, and configures a navigator whose
 * tab titles come from TAB_TITLES. Tab index and page index line up because both lists hold three
 * entries in the same order. Tapping a tab selects its page, and IndicatorBinder links indicator
 * and pager once the navigator is attached.
 */
package com.quameza.app.main.file.img;

import app.core.IndicatorBinder;
import app.core.TabNavigator;
import app.core.TabNavigatorAdapter;
import app.core.PagerIndicator;
import app.core.ServiceLocator;
import app.core.PagerTitleView;
import app.core.LineIndicator;
import app.core.TabTitleView;
import app.core.BaseViewActivity;
import app.core.TickService;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.quameza.app.main.widget.NoScrollViewPager;
import com.power.maxcleaner.app.lite.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FileImgDetailActivity extends BaseViewActivity {

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    public final static String[] TAB_TITLES = new String[]{"浏览的图片", "下载的图片", "收藏的图片"};
    /**
     * Fixed-size list over TAB_TITLES; its order must stay aligned with the fragment list built in
     * setupTabs().
     */
    public List<String> tabTitles = Arrays.asList(TAB_TITLES);

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        setupTabs();
        ivClose.setOnClickListener(view -> {
            finish();
        });
        ServiceLocator.getInstance().get(TickService.class);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void setupTabs() {
        // Fragments are created once and kept here, so getItem() returns the same instance for a
        // position each time it is asked.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new GridViewChatImgFragment());
        fragments.add(new GridViewTakedImgFragment());
        fragments.add(new GridViewSaveImgFragment());
        // A limit equal to the page count (3) keeps every page within the retained range of any
        // selected page, so none is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // With this behavior only the visible fragment is moved to the resumed state; the others
        // stay at most started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.blueMain));
        TabNavigator commonNavigator = new TabNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.15f);
        commonNavigator.setAdapter(
            new TabNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Guards a null list by showing no tabs; with the current list this is 3.
                    return tabTitles == null ? 0 : tabTitles.size();
                }

                @Override
                public PagerIndicator getIndicator(Context context) {
                    LineIndicator linePagerIndicator = new LineIndicator(context);
                    linePagerIndicator.setLineColor(Color.parseColor("#ffffff"));
                    return linePagerIndicator;
                }

                @Override
                public PagerTitleView getTitleView(Context context, final int index) {
                    TabTitleView clipPagerTitleView = new TabTitleView(context);
                    clipPagerTitleView.setText(tabTitles.get(index));
                    // Unselected titles use white at about half alpha (0x80 of 0xFF), selected
                    // ones opaque white.
                    clipPagerTitleView.setNormalColor(Color.parseColor("#80FFFFFF"));
                    clipPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                    clipPagerTitleView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // index is the tab position, which equals the page position
                                // because titles and fragments share the same order.
                                viewPager.setCurrentItem(index);
                            }
                        }
                    );
                    return clipPagerTitleView;
                }
            }
        );
        magicIndicator.setNavigator(commonNavigator);
        // Runs last, once the pager adapter and the navigator are both in place.
        IndicatorBinder.bind(magicIndicator, viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_detail;
    }
}
