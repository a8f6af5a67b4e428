package com.ralvovo.imagephotogallery;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's screens: an AppCompat activity (delegate, fragments, back dispatcher).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
