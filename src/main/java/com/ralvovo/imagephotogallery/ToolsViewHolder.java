/*
 * Binds the tools row of a list: the clean, private, favorite and trash tiles each get a click
 * listener tied to this holder.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolsViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;

    public ToolsViewHolder(ItemAdapter Item_Adapter, View view) {
        super(view);
        this.adapter = Item_Adapter;
        // Each listener carries a distinct code from 0 to 3, alongside this holder.
        view.findViewById(R.id.llClean).setOnClickListener(new ToolsClickListener(this, 0));
        view.findViewById(R.id.llPrivate).setOnClickListener(new ToolsClickListener(this, 1));
        view.findViewById(R.id.llFavorite).setOnClickListener(new ToolsClickListener(this, 2));
        view.findViewById(R.id.llTrashBin).setOnClickListener(new ToolsClickListener(this, 3));
    }
}
