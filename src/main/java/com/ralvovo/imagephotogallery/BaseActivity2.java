package com.ralvovo.imagephotogallery;

import android.os.Bundle;

/**
 * Base of the gallery screens built from a layout: onCreate inflates getLayoutResId, titles the
 * screen with getToolbarTitle, then runs setupViews and setupData.
 */
public abstract class BaseActivity2 extends LocaleActivityBase {

    public abstract int getLayoutResId();

    public String getToolbarTitle() {
        return null;
    }

    /** True where the screen shows an up button in its action bar. */
    public boolean hasHomeButton() {
        return false;
    }

    public void setupViews() {
    }

    public void setupData() {
    }

    /** True on the albums screen, where back leaves the app instead of going up. */
    public boolean isAlbumsScreen() {
        return false;
    }

    public boolean isAlbumsActivity() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        String title = getToolbarTitle();
        if (title != null) {
            setTitle(title);
        }
        if (hasHomeButton() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setupViews();
        setupData();
    }
}
