package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the axis helpers of the pager snapping (RecyclerView's OrientationHelper, whose
 * constructor the library keeps private): holds the layout manager and a scratch rectangle.
 */
public abstract class LayoutOrientationHelper {
    public final RecyclerView.LayoutManager layoutManager;
    public final Rect tmpRect = new Rect();

    public LayoutOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEndInView(View view);

    public abstract int getDecoratedStartInView(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceWithoutPadding();

    public abstract void offsetChildren(int amount);
}
