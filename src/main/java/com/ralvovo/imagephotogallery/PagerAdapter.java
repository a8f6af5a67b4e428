/*
 * Base for supplying pages to a ViewPager: subclasses give the count, create and destroy page
 * objects and match views to them, while the other hooks do nothing or return null or -1.
 * notifyDataSetChanged calls the single observer under the adapter's lock, then every observer
 * registered with dataSetObservable.
 */
package com.ralvovo.imagephotogallery;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();
    /**
     * Single extra observer, read under the adapter's lock.
     */
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager viewPager, int i);

    public abstract void destroyItem(ViewPager viewPager, int i, Object obj);

    public abstract boolean isViewFromObject(View view, Object obj);

    public void startUpdate(ViewPager viewPager) {
    }

    public void setPrimaryItem(Object obj) {
    }

    public void finishUpdate() {
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public void notifyDataSetChanged() {
        synchronized (this) {
            DataSetObserver dataSetObserver = this.observer;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.dataSetObservable.notifyChanged();
    }

    public int getItemPosition() {
        return -1;
    }

    public CharSequence getPageTitle(int i) {
        return null;
    }
}
