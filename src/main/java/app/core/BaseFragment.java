package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.quameza.app.main.boost.BoostActivity;
import com.quameza.app.main.boost.DeepBoostActivity;
import com.quameza.app.main.clean.DeepCleanActivity;
import com.quameza.app.main.new_clean.JunkCleanActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the home's fragments: the layout with its bound views, and the pages that an
 * interstitial may come before.
 */
public abstract class BaseFragment extends Fragment {
    /** The page of each ad-gated entry, by the index the home uses. */
    public static final Map<Integer, Class<?>> AD_PAGES = new HashMap<>();

    static {
        AD_PAGES.put(0, JunkCleanActivity.class);
        AD_PAGES.put(1, BoostActivity.class);
        AD_PAGES.put(4, DeepCleanActivity.class);
        AD_PAGES.put(5, DeepBoostActivity.class);
    }

    public abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public static String adKey(int index) {
        return "interstitial_page_" + index;
    }

    public boolean isAdReady(int index) {
        return ServiceLocator.getInstance().get(AdManager.class).isAdLoaded(adKey(index));
    }

    public void showAd(int index) {
        showAd(index, null);
    }

    /**
     * Shows the index's interstitial, then opens its page.
     */
    public void showAd(int index, String from) {
        ServiceLocator.getInstance().get(AdManager.class).showInterstitial(getActivity(), adKey(index), from);
        startPage(AD_PAGES.get(index), from);
    }

    public void startPage(Class<?> page, String from) {
        startActivity(new Intent(getActivity(), page).putExtra("from", from));
    }
}
