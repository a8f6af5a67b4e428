package com.ralvovo.imagephotogallery;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class td extends vd {
    @Override
    public void OooO00o(StaticLayout.Builder builder, TextView builderCompat) {
        // The result is cast, so any other returned type throws ClassCastException here.
        builder.setTextDirection((TextDirectionHeuristic) wd.OooO0o0(builderCompat, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
