/*
 * Builds the filter rows in code and binds each position to its filter name, its optional preview
 * and a selection background. filters sets the row count, while bitmaps may be null or shorter
 * than filters. selectedPosition is read only during binding, so a change to it shows only after
 * the rows are notified. Each bind attaches a new ItemClickListener that carries this adapter and
 * the row's position.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The photo editor's filter strip: one row per filter name, its preview thumbnail (once made) above
 * the name, the selected row highlighted. A row click goes to ItemClickListener mode 0. The rows
 * are built in code.
 */
public final class PhotoEditorAdapter extends RecyclerView.Adapter {
    public FilterListFragment fragment;
    public String[] filters;
    public Bitmap[] bitmaps;
    public int selectedPosition;

    /**
     * Null detaches the previews; every row is redrawn either way.
     */
    public final void setBitmaps(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // A null filters array gives an empty strip.
        return filters == null ? 0 : filters.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        // Sizes are dp multiplied by screen density: at density 2.0 the padding is 8 px and the
        // preview 128 px square.
        int padding = (int) (4 * density);
        row.setPadding(padding, padding, padding, padding);
        ImageView preview = new ImageView(parent.getContext());
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (64 * density);
        row.addView(preview, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(parent.getContext());
        name.setTextColor(Color.WHITE);
        name.setGravity(Gravity.CENTER);
        row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FilterViewHolder(row, preview, name);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        Bitmap[] previews = this.bitmaps;
        // The bounds check lets bitmaps be shorter than filters: with 3 previews and 5 filters,
        // rows 3 and 4 get a null image. A null image also clears any bitmap left on a recycled
        // view.
        holder.preview.setImageBitmap(previews != null && position < previews.length ? previews[position] : null);
        holder.name.setText(filters[position]);
        // Resource 0 removes the background, so a recycled row that was once selected loses its
        // highlight.
        holder.itemView.setBackgroundResource(position == selectedPosition ? R.drawable.editor_tool_circle_selected : 0);
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView name;

        public FilterViewHolder(LinearLayout itemView, ImageView preview, TextView name) {
            super(itemView);
            this.preview = preview;
            this.name = name;
        }
    }
}
