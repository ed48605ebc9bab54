/*
 * Builds the pager for one course type. The type picks a JSON asset, and that asset's array size
 * sets how many pages there are. Each page is a new HomeRunFragment that gets its type and page
 * index as arguments.
 */
package com.fendevan.yijianbeiapp.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSON;
import com.fendevan.yijianbeiapp.fragment.HomeRunFragment;
import com.fendevan.yijianbeiapp.utils.Tools;

/**
 * The pages of one course carousel (type 1 to 4), each a HomeRunFragment of three cards.
 */
public class HomeTabAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by type - 1, so type must be 1 to 4 or the constructor throws.
     */
    private static final String[] FILES = {"hiit.json", "duanshi.json", "rumen.json", "sleep.json"};
    private final int type;
    /**
     * Pages needed at three cards each, rounded up and capped at three. An array of 7 gives
     * (7+2)/3 = 3, an array of 4 gives 2, and an empty one gives 0 pages.
     */
    private final int count;

    public HomeTabAdapter(FragmentManager fm, int type) {
        // Only the page on screen is resumed; the other created pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.type = type;
        // HomeRunFragment cuts at most three pages.
        count = Math.min(3, (JSON.parseArray(Tools.parseFile(FILES[type - 1])).size() + 2) / 3);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The 0-based page index, which tells the page which group of three cards to show.
        bundle.putInt("position", position);
        HomeRunFragment fragment = new HomeRunFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
