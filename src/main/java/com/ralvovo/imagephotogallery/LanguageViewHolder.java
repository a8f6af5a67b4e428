/*
 * Holds the views of one language row (a label, a flag image, and selected and unselected marker
 * images inside a container) so they are looked up once per inflated row rather than on every
 * bind. It also keeps the adapter that created it.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final GalleryRecyclerAdapter selectionHandler;
    public final ImageView flagImage;
    public final TextView label;
    public final LinearLayout selectContainer;
    public final ImageView selectImage;
    public final ImageView unselectImage;

    public LanguageViewHolder(GalleryRecyclerAdapter galleryRecyclerAdapter, View view) {
        super(view);
        this.selectionHandler = galleryRecyclerAdapter;
        // Each lookup returns null if the inflated layout lacks that id. Each cast assumes the
        // layout uses the matching widget type.
        this.label = (TextView) view.findViewById(R.id.text_m);
        this.flagImage = (ImageView) view.findViewById(R.id.Country_flag);
        this.selectImage = (ImageView) view.findViewById(R.id.imgselect);
        this.unselectImage = (ImageView) view.findViewById(R.id.imgunselect);
        this.selectContainer = (LinearLayout) view.findViewById(R.id.sel_ll);
    }
}
