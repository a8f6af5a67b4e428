package com.ralvovo.imagephotogallery;

import android.content.Intent;

import com.ralvovo.imagephotogallery.clean.CleanActivity;
import com.ralvovo.imagephotogallery.clean.DetailActivity;
import com.ralvovo.imagephotogallery.clean.data.model.HomeCategoryCard;

import kotlin.Unit;

/**
 * The cleaner dashboard's card click: opens DetailActivity for the clicked card's category (its
 * enum name as "category_key") through the activity's result launcher.
 */
public final class ActivityCallback implements ItemsCallback {
    public final CleanActivity activity;
    public final int kind;

    public ActivityCallback(CleanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object card) {
        HomeCategoryCard homeCategoryCard = (HomeCategoryCard) card;
        Intent intent = new Intent(activity, DetailActivity.class).putExtra("category_key", homeCategoryCard.getType().name());
        activity.getLauncher().launch(intent);
        return Unit.INSTANCE;
    }
}
