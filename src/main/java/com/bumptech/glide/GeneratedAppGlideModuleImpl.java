package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.componentmodule.GlideRequests;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * The hook Glide looks up by this name (what Glide's annotation processor writes for an app):
 * makes every request manager a {@link GlideRequests}, so {@code GlideApp.with(..)} can hand it on.
 */
@SuppressWarnings("unused")
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
