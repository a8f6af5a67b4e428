/*
 * Runnable that does one of two follow-up steps on the main activity, picked by action: 0 syncs
 * the premium menu item with the purchase state, and any other value calls scheduleRefresh.
 */
package com.ralvovo.imagephotogallery;

import android.view.MenuItem;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;

public final class MainActivityTask implements Runnable {
    public final int action;

    public final All_Main_Activity activity;

    public MainActivityTask(All_Main_Activity all_Main_Activity, int i) {
        this.action = i;
        this.activity = all_Main_Activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        All_Main_Activity all_Main_Activity = this.activity;
        switch (i) {
            case 0:
                String str = All_Main_Activity.pendingAction;
                // The item is hidden once NetworkUtils.isPurchased reports a purchase and shown
                // otherwise; if the menu has no such item, nothing changes.
                MenuItem findItem = all_Main_Activity.navigationView.getMenu().findItem(R.id.m_premium);
                if (findItem != null) {
                    if (NetworkUtils.isPurchased(all_Main_Activity)) {
                        findItem.setVisible(false);
                        break;
                    } else {
                        findItem.setVisible(true);
                        break;
                    }
                }
                break;
            default:
                String str2 = All_Main_Activity.pendingAction;
                all_Main_Activity.scheduleRefresh();
                break;
        }
    }
}
