/*
 * Static helpers that start Glide image loads into ImageViews through the generated GlideApp entry
 * point. Each one fixes a source type (url string, resource id or File), a decode type (bitmap,
 * drawable or GIF), placeholder and error drawables, and optionally a crop, corner rounding or
 * fixed decode size. Two bitmap loaders use a CustomTarget at original size and then resize the
 * view's layout params so its aspect ratio matches the bitmap; the height-driven one goes through
 * applyScaledBitmap into setBitmapScaledToHeight. Two GIF loaders do the same resize from a
 * RequestListener before Glide sets the drawable. Many url loaders trim the string first and wrap
 * the request in a try/catch that only prints the stack trace.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.coremodule.R;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class GlideUtil {

    /**
     * Loads strUrl at full resolution, fixes the view's width to width, and sets its height from
     * the bitmap's aspect ratio, rounded up to whole pixels.
     */
    public static void loadBitmapScaledToWidth(@NonNull Context context, String strUrl, @NonNull final ImageView imageView, final int width) {
        // SIZE_ORIGINAL makes Glide decode without downscaling to the view, so getWidth and
        // getHeight below are the source dimensions.
        GlideApp.with(context).asBitmap().load(strUrl).into(new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                float beforeWidth = resource.getWidth();
                float beforeHeight = resource.getHeight();
                // Layout params are null until the view has been given them. post() retries once
                // the view's message queue runs, and shows the bitmap unresized if still null.
                if (imageView.getLayoutParams() == null) {
                    imageView.post(() -> {
                        if (imageView.getLayoutParams() != null) {
                            onResourceReady(resource, glideAnimation);
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    });
                    return;
                }
                imageView.getLayoutParams().width = width;
                // This is the height per unit of width; a 300x200 bitmap gives 0.6666667.
                float tempHeight = beforeHeight / beforeWidth;
                // The height is rounded up only when the product has a fraction. A 400x300 bitmap
                // at width 200 gives exactly 150, while a 300x200 bitmap at width 100 gives
                // 66.66667, stored as 67.
                if ((int) (width * tempHeight) == width * tempHeight) {
                    imageView.getLayoutParams().height = (int) (width * tempHeight);
                } else {
                    imageView.getLayoutParams().height = (int) (width * tempHeight) + 1;
                }
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }

    /**
     * Height-driven counterpart of loadBitmapScaledToWidth; strUrl must be non-null because it is
     * trimmed before loading.
     */
    public static void loadBitmapScaledToFitHeight(@NonNull Context context, String strUrl, @NonNull final ImageView imageView, final int height) {
        GlideApp.with(context).asBitmap().load(strUrl.trim()).into(new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                float beforeWidth = resource.getWidth();
                float beforeHeight = resource.getHeight();
                // With no layout params yet, the resize is deferred once through post;
                // setBitmapScaledToHeight still shows the bitmap unresized if the params remain
                // null.
                if (imageView.getLayoutParams() != null) {
                    GlideUtil.applyScaledBitmap(resource, beforeWidth, beforeHeight, imageView, height);
                } else {
                    imageView.post(() -> { GlideUtil.applyScaledBitmap(resource, beforeWidth, beforeHeight, imageView, height); });
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }

    /**
     * Sets the view's height to height and its width to height times the source aspect ratio,
     * rounded up to whole pixels, then shows the bitmap passed in as glideAnimation. The layout
     * param fields are changed in place.
     */
    public static void setBitmapScaledToHeight(@NotNull Bitmap glideAnimation, float beforeWidth, float beforeHeight, @NotNull ImageView imageView, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            params.height = height;
            // This is the width per unit of height; a 200x300 source gives 0.6666667.
            float ratio = beforeWidth / beforeHeight;
            float requestedWidth = height * ratio;
            int requestedWidthI = (int) requestedWidth;
            // A 300x200 source at height 100 gives exactly 150; a 200x300 source gives 66.66667,
            // stored as 67.
            if (requestedWidthI == requestedWidth) {
                params.width = requestedWidthI;
            } else {
                params.width = requestedWidthI + 1;
            }
        }
        imageView.setImageBitmap(glideAnimation);
    }

    /**
     * loadBitmapScaledToFitHeight calls this on both its immediate and its posted path, so both
     * run the same resize.
     */
    public static void applyScaledBitmap(Bitmap bitmap, float beforeWidth, float beforeHeight, ImageView imageView, int height) {
        setBitmapScaledToHeight(bitmap, beforeWidth, beforeHeight, imageView, height);
    }

    /**
     * Loads a resource id with the shared loading and error images; any exception thrown while
     * building or starting the request is printed and swallowed, and the view is left as it was.
     */
    public static void loadResourceIdImageSafely(@NonNull Context context, int resId, @NonNull ImageView imageView) {
        try {
            GlideApp.with(context)
                    .load(resId)
                    .error(R.mipmap.loadingpic2)
                    .placeholder(R.mipmap.loadingpic)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * url must be non-null: a null reaches trim, throws a NullPointerException that the catch
     * below absorbs, and nothing is loaded.
     */
    public static void loadTrimmedImageSafely(@NonNull Context context, String url, @NonNull ImageView imageView) {
        try {
            GlideApp.with(context)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url.trim())
                    .error(R.mipmap.loadingpic2)
                    .placeholder(R.mipmap.loadingpic)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * errorIcon serves as both placeholder and error image; the url is not trimmed, there is no
     * try/catch, and Glide's default disk cache strategy applies.
     */
    public static void loadImageWithErrorRes(@NonNull Context context, String url, @NonNull ImageView imageView,
                                             @DrawableRes int errorIcon) {
        GlideApp.with(context)
                .asDrawable()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .error(errorIcon)
                .placeholder(errorIcon)
                .into(imageView);
    }

    /**
     * Like loadResourceIdImageSafely, but loads from a trimmed url with res as both placeholder
     * and error image, decoded in Glide's default format.
     */
    public static void loadTrimmedImageWithRes(@NonNull Context context, String url, @NonNull ImageView imageView, int res) {
        try {
            GlideApp.with(context)
                    .load(url.trim())
                    .error(res)
                    .placeholder(res)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A request starts only when Util.isNotEmpty accepts url; the error and placeholder arguments
     * apply to that request alone.
     */
    public static void loadImageIfValid(@NonNull Context context, String url, @NonNull ImageView imageView, int error, int placeholder) {
        try {
            if (Util.isNotEmpty(url)) {
                GlideApp.with(context)
                        .asDrawable()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .load(url.trim())
                        .error(error)
                        .placeholder(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
            } else {
                // With no request, loadingpic is set directly rather than the caller's
                // placeholder.
                imageView.setImageResource(R.mipmap.loadingpic);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same guard as loadImageIfValid but without trimming or a try/catch; override makes
     * Glide decode at width by height pixels instead of measuring the view.
     */
    public static void loadOverrideImageIfValid(@NonNull Context context, String url, @NonNull ImageView imageView,
                                                int width, int height, int error, int placeholder) {
        if (Util.isNotEmpty(url)) {
            GlideApp.with(context)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url)
                    .error(error)
                    .placeholder(placeholder)
                    .override(width, height)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.loadingpic);
        }
    }

    /**
     * No placeholder or error image is set, so the view is blank while loading and after a
     * failure.
     */
    public static void loadDrawableCached(@NonNull Context context, String url, @NonNull ImageView imageView) {
        try {
            GlideApp.with(context)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url.trim())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * strUrl here is a drawable resource id; it is cropped to a circle, with the default header
     * icon as placeholder and error image.
     */
    public static void loadCircleImageRes(@NonNull Context context, @DrawableRes int strUrl, @NonNull ImageView imageView) {
        GlideApp.with(context).asDrawable().format(DecodeFormat.PREFER_RGB_565)
                .load(strUrl).error(R.mipmap.icon_header_default).placeholder(R.mipmap.icon_header_default)
                .transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadCircleImage(@NonNull Context context, String url, @NonNull ImageView imageView,
                                       int defaultIcon) {
        try {
            // A null url is passed on as a null model instead of being trimmed, so it reaches
            // Glide rather than throwing, and Glide then shows defaultIcon.
            GlideApp.with(context).asDrawable()
                    .load(url == null ? null : url.trim()).error(defaultIcon).placeholder(defaultIcon)
                    .transform(new CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a circle-cropped image that shows icon_header_default while loading, on failure and
     * for a null url.
     */
    public static void loadHeaderImage(@NonNull Context context, String url, @NonNull ImageView imageView) {
        loadCircleImage(context, url, imageView, R.mipmap.icon_header_default);
    }

    /**
     * Loads a local File with no placeholder or error image; the decoded result is disk-cached
     * like the url loaders' results.
     */
    public static void loadFileImage(@NonNull Context context, File file, @NonNull ImageView imageView) {
        try {
            GlideApp.with(context).asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * asGif needs the resource to decode as a GIF; anything else fails and shows loadingpic2.
     */
    public static void loadGifResource(@NonNull Context context, int resId, @NonNull ImageView imageView) {
        try {
            GlideApp.with(context).asGif()
                    .load(resId).error(R.mipmap.loadingpic2).placeholder(R.mipmap.loadingpic)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a GIF resource and resizes the view to width wide and proportionally tall once the
     * drawable's intrinsic size is known.
     */
    public static void loadGifResourceScaled(@NonNull Context context, int resId, @NonNull final ImageView imageView,
                                             final int width) {
        try {
            GlideApp.with(context).asGif()
                    .load(resId)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // The intrinsic dimensions are the GIF's own frame size, not the
                            // view's.
                            float beforeWidth = resource.getIntrinsicWidth();
                            float beforeHeight = resource.getIntrinsicHeight();
                            float ratio = beforeWidth / beforeHeight;
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // The height is truncated rather than rounded up: a 300x200 GIF at
                            // width 100 has ratio 1.5 and gets height 66. The view must already
                            // have layout params here, because they are used without a null check.
                            params.height = (int) (width / ratio);
                            params.width = width;
                            // setLayoutParams requests a layout so the new size takes effect.
                            imageView.setLayoutParams(params);
                            // Returning false lets Glide still hand the GifDrawable to the
                            // ImageView target after the resize.
                            return false;
                        }
                    })
                    .error(R.mipmap.icon_float_window_default).placeholder(R.mipmap.icon_float_window_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * url must be non-null because it is trimmed; a failed load shows loadingpic2.
     */
    public static void loadGifUrl(@NonNull Context context, String url, @NonNull ImageView imageView) {
        try {
            GlideApp.with(context).asGif()
                    .load(url.trim()).error(R.mipmap.loadingpic2).placeholder(R.mipmap.loadingpic)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same resize as loadGifResourceScaled, but the GIF comes from a trimmed url.
     */
    public static void loadGifUrlScaled(@NonNull Context context, String url, @NonNull final ImageView imageView,
                                        final int width) {
        try {
            GlideApp.with(context).asGif()
                    .load(url.trim())
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            float beforeWidth = resource.getIntrinsicWidth();
                            float beforeHeight = resource.getIntrinsicHeight();
                            float ratio = beforeWidth / beforeHeight;
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // The same truncating rule applies: a 300x200 GIF at width 100 gets
                            // height 66.
                            params.height = (int) (width / ratio);
                            params.width = width;
                            imageView.setLayoutParams(params);
                            return false;
                        }
                    })
                    .error(R.mipmap.icon_float_window_default).placeholder(R.mipmap.icon_float_window_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Local File counterpart of loadGifUrl, with the same loading and error images.
     */
    public static void loadGifFile(@NonNull Context context, File file, @NonNull ImageView imageView) {
        try {
            GlideApp.with(context).asGif()
                    .load(file).error(R.mipmap.loadingpic2).placeholder(R.mipmap.loadingpic)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped bitmap
     * and sit at the view's edges; cornerSize goes through ScreenUtil.dp2px first.
     */
    public static void loadRoundedResourceImage(@NonNull Context context, int resId, @NonNull ImageView imageView,
                                                float cornerSize, int error, int placeholder) {
        try {
            GlideApp.with(context).asDrawable()
                    .load(resId)
                    .error(error)
                    .placeholder(placeholder)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dp2px(cornerSize)))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RoundedCorners runs before FitCenter, so the radius is cut at the decoded size and then
     * scaled with the image; the visible radius differs from the converted cornerSize whenever
     * FitCenter rescales.
     */
    public static void loadRoundedImage(@NonNull Context context, String url, @NonNull ImageView imageView,
                                        float cornerSize) {
        try {
            GlideApp.with(context)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url.trim())
                    .error(R.mipmap.loadingpic2).placeholder(R.mipmap.loadingpic)
                    .transform(new RoundedCorners(ScreenUtil.dp2px(cornerSize)), new FitCenter())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadGranularRoundedImage(@NonNull Context context, String url, @NonNull ImageView imageView,
                                                float topLeft, float topRight, float bottomRight, float bottomLeft) {
        try {
            // The corner radii are passed in unconverted, unlike the ScreenUtil.dp2px calls
            // elsewhere, and each corner gets its own radius after the center crop.
            RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(),
                    new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft));
            GlideApp.with(context)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url.trim())
                    .error(R.mipmap.loadingpic2).placeholder(R.mipmap.loadingpic)
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same crop-then-round order as loadRoundedResourceImage, loading a trimmed url with
     * the shared loading images and Glide's default decode format.
     */
    public static void loadCenterCropRoundedImage(@NonNull Context context, String url, @NonNull ImageView imageView,
                                                  float cornerSize) {
        try {
            GlideApp.with(context)
                    .asDrawable()
                    .load(url.trim())
                    .error(R.mipmap.loadingpic2).placeholder(R.mipmap.loadingpic)
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dp2px(cornerSize)))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Combines the Util.isNotEmpty guard of loadImageIfValid with the round-then-fit transforms of
     * loadRoundedImage; cornerSize is an int here.
     */
    public static void loadRoundedImageIfValid(@NonNull Context context, String url, @NonNull ImageView imageView, int cornerSize, int error, int placeholder) {
        try {
            if (Util.isNotEmpty(url)) {
                GlideApp.with(context)
                        .asDrawable()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .load(url.trim())
                        .error(error)
                        .placeholder(placeholder)
                        .transform(new RoundedCorners(ScreenUtil.dp2px(cornerSize)), new FitCenter())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
            } else {
                imageView.setImageResource(R.mipmap.loadingpic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loadingpic serves as both placeholder and error image; url is neither trimmed nor guarded,
     * so a null url goes straight to Glide.
     */
    public static void loadImageWithPlaceholder(@NonNull Context context, String url, @NonNull ImageView imageView) {
        GlideApp.with(context)
                .asDrawable()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .error(R.mipmap.loadingpic).placeholder(R.mipmap.loadingpic)
                .into(imageView);
    }

    public static void loadImageWithErrorAndPlaceholder(@NonNull Context context, String url, @NonNull ImageView imageView,
                                                        int error, int placeholder) {
        GlideApp.with(context)
                .asDrawable()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .error(error).placeholder(placeholder)
                .into(imageView);
    }

    /**
     * The caller chooses only the placeholder; a failed load shows ic_load_error.
     */
    public static void loadImageWithErrorIcon(@NonNull Context context, String url, @NonNull ImageView imageView, int placeholder) {
        GlideApp.with(context)
                .load(url)
                .error(R.mipmap.ic_load_error).placeholder(placeholder)
                .into(imageView);
    }

    /**
     * CenterCrop fills the width by height decode and cuts off the overflow, instead of scaling to
     * the view's measured size.
     */
    public static void loadCroppedOverrideImage(@NonNull Context context, String url, @NonNull ImageView imageView,
                                                int width, int height) {
        try {
            GlideApp.with(context)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url)
                    .error(R.mipmap.loadingpic).placeholder(R.mipmap.loadingpic)
                    .transform(new CenterCrop())
                    .override(width, height)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadCroppedOverrideImage, with res replacing loadingpic as both placeholder and
     * error image.
     */
    public static void loadCroppedOverrideImageRes(@NonNull Context context, String url, @NonNull ImageView imageView,
                                                   int width, int height,
                                                   @DrawableRes int res) {
        try {
            GlideApp.with(context)
                    .asDrawable()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url)
                    .error(res).placeholder(res)
                    .transform(new CenterCrop())
                    .override(width, height)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a fixed ic_loading placeholder and ic_load_error image with Glide's default format and
     * cache strategy.
     */
    public static void loadImageWithLoadError(@NonNull Context context, String url, @NonNull ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .error(R.mipmap.ic_load_error).placeholder(R.mipmap.ic_loading)
                .into(imageView);
    }

    /**
     * override replaces the view's measured size as the target size; no transformation is set, so
     * Glide picks one from the ImageView's scale type.
     */
    public static void loadImageWithLoadingOverride(@NonNull Context context, String url, @NonNull ImageView imageView,
                                                    int width, int height) {
        GlideApp.with(context)
                .asDrawable()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .error(R.mipmap.loadingpic).placeholder(R.mipmap.loadingpic)
                .override(width, height)
                .into(imageView);
    }
}
