/*
 * Feeds a RecyclerView grid of square picture tiles from a list of path strings. Each bind uses
 * the path to choose the cell's kind: the add tile, with a fixed upload icon and addListener, or a
 * picture loaded by Glide, with previewListener. The path is stored in each view's tag so that one
 * shared click listener can tell which picture was tapped. The adapter keeps the caller's list
 * reference, so after any change to that list, setImages or setData must be called for the grid to
 * redraw.
 */
package com.bradevik.elvalio.coremodule.pickphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.coremodule.R;

import java.util.List;

/**
 * 发布/上传页的图片格子：每项是一张本地图片、网络图片或"添加"格。
 * Tapping the add tile calls addListener; tapping a picture calls previewListener with its path
 * in the view's tag R.id.pick_image_path. The list is the caller's own, shared, not copied.
 */
public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.PhotoHolder> {
    public Context context;
    public List<String> images;
    public View.OnClickListener previewListener;
    public View.OnClickListener addListener;
    /**
     * The page the grid belongs to, e.g. "publish_house".
     */
    public String from;

    public SampleAdapter(Context context, List<String> images, View.OnClickListener previewListener,
                         View.OnClickListener addListener, String from) {
        this.context = context;
        this.images = images;
        this.previewListener = previewListener;
        this.addListener = addListener;
        this.from = from;
    }

    /**
     * Replaces the list reference and redraws every cell, with no per-item change tracking.
     */
    public void setImages(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void setData(List<String> images) {
        setImages(images);
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The width comes from the grid column and SquareImageView copies it to the height, so a
        // WRAP_CONTENT height still gives a square cell.
        ImageView imageView = new SquareImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Converts 4dp to pixels, e.g. 12px at density 3; the cast drops any fraction.
        int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PhotoHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        String path = images.get(position);
        ImageView imageView = (ImageView) holder.itemView;
        // The tag is set on every bind because holders are recycled; a stale tag would make the
        // preview listener open the previous item's picture.
        imageView.setTag(R.id.pick_image_path, path);
        if (PickUtils.isAppResUri(path)) {
            // Cancels any Glide load still pending for this recycled view, which could otherwise
            // finish later and cover the upload icon.
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.drawable.baseui_ic_upload_photo);
            imageView.setOnClickListener(addListener);
        } else {
            Glide.with(imageView).load(toLoadable(path)).into(imageView);
            imageView.setOnClickListener(previewListener);
        }
    }

    /**
     * "res://" app images are loaded as "android.resource://", other paths as they are.
     */
    private static Object toLoadable(String path) {
        if (path != null && path.startsWith("res://")) {
            return Uri.parse(path).buildUpon().scheme("android.resource").build();
        }
        return path;
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * As tall as it is wide.
     */
    public static class SquareImageView extends ImageView {
        public SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec for both dimensions makes the measured height equal to the
            // width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
