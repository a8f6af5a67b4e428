package com.ralvovo.imagephotogallery;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

/**
 * One holder type backs several callbacks; what `value` holds decides which method applies. A
 * RecyclerView adapter takes list updates, a DeleteMediaTask takes copy progress, a
 * DynamicBrightnessView takes colour filters, a MemoryShareActivity is read back by the share
 * click, and PersistentVector uses it as a plain element holder. Calling a method that does not
 * match the held value throws ClassCastException.
 */
public final class AppShareListener<T> implements ListUpdateCallback, CopyProgressListener, Consumer {
    public T value;

    public AppShareListener(T value) {
        this.value = value;
    }

    @Override
    public void onInserted(int position, int count) {
        ((RecyclerView.Adapter) this.value).notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((RecyclerView.Adapter) this.value).notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((RecyclerView.Adapter) this.value).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((RecyclerView.Adapter) this.value).notifyItemRangeChanged(position, count, payload);
    }

    /**
     * The byte count is posted as a Long; DeleteMediaTask's onProgressUpdate acts only on Integer
     * and String updates, so it is passed through unused.
     */
    @Override
    public void onBytesCopied(long bytes) {
        Object[] values = new Object[1];
        values[0] = Long.valueOf(bytes);
        DeleteMediaTask.postProgress((DeleteMediaTask) this.value, values);
    }

    /**
     * Applies the brightness filter to the held DynamicBrightnessView.
     */
    @Override
    public void accept(Object obj) {
        ColorMatrixColorFilter filter = (ColorMatrixColorFilter) obj;
        ((ImageView) this.value).setColorFilter(filter);
    }
}
