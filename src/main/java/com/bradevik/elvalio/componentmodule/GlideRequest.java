/*
 * Request builder that narrows the return type of placeholder, error and clone to GlideRequest, so
 * chained calls keep this type. Each override only delegates to RequestBuilder and casts the
 * result.
 */
package com.bradevik.elvalio.componentmodule;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Glide's generated request builder, made by {@link GlideRequests}; the option setters the app
 * chains before keeping a request keep its type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so instances come only from GlideRequests.as in this package.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // The cast holds because RequestBuilder's option setters return the builder they were
        // called on, which is a GlideRequest.
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Cloning keeps the runtime class, so the copy can be cast back to GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
