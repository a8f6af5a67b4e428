package com.ralvovo.imagephotogallery;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;

public final class DrawerOpenTask implements Runnable{


    public final int mode;

    public final MemoriesMenuClickListener owner;

    public DrawerOpenTask(MemoriesMenuClickListener owner,int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Each run looks up the drawer in the owner's activity again, stores it in the shared
        // static field, then closes it. A missing R.id.drawer_layout throws
        // NullPointerException.
        switch (mode) {

            case 0:
                MemoriesActivity.drawerLayout = (DrawerLayout) owner.activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                break;

            default:
                MemoriesActivity.drawerLayout = (DrawerLayout) owner.activity.findViewById(R.id.drawer_layout);
                MemoriesActivity.drawerLayout.closeDrawers();
                break;

        }
    }
}
