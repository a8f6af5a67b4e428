package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the gallery list holders: keeps the screen it shows on, binds one item, and hands
 * clicks and long clicks on its view to the subclass with the holder's adapter position.
 * active is the screens' shared "selection mode is on" flag.
 */
public abstract class GestureState extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {
    public static boolean active;

    public final Activity activity;

    public GestureState(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public abstract void bind(Object item);

    public void onItemClick(int position, View view) {
    }

    public void onItemLongClick(int position, View view) {
    }

    @Override
    public void onClick(View view) {
        onItemClick(getAdapterPosition(), view);
    }

    @Override
    public boolean onLongClick(View view) {
        onItemLongClick(getAdapterPosition(), view);
        return true;
    }
}
