/*
 * Request manager whose as(Class) creates GlideRequest objects. In RequestManager, asBitmap,
 * asGif, asDrawable, downloadOnly and load all go through as, so each override here can cast its
 * result to GlideRequest. Glide.with must hand back this type for GlideApp's casts to succeed.
 */
package com.bradevik.elvalio.componentmodule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * Glide's generated request manager: every request it starts is a {@link GlideRequest}.
 */
public class GlideRequests extends RequestManager {

    /**
     * The lifecycle decides when this manager pauses, resumes and clears its requests; the tree
     * node links it to the managers of child fragments.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are RequestManager's protected fields. Passing this as the manager
        // ties the new request to this manager's lifecycle.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        // Equal to asDrawable().load(string), so the result is a Drawable request for that string
        // model.
        return (GlideRequest<Drawable>) super.load(string);
    }
}
