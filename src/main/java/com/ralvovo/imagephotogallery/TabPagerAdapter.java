/*
 * Fragment pager adapter backed by two parallel lists, one of fragments and one of page titles.
 * The page count comes from the fragments list alone, so titles needs an entry for every shown
 * position or getPageTitle throws IndexOutOfBoundsException.
 */
package com.ralvovo.imagephotogallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList fragments;

    public final ArrayList titles;

    public TabPagerAdapter(FragmentManager fragmentManagerCompat) {
        // Behavior 1 is FragmentPagerAdapter's mode in which only the current fragment reaches the
        // resumed state.
        super(fragmentManagerCompat, 1);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
