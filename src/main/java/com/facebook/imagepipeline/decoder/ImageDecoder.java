/*
 * Decodes an encoded image into a closeable image by picking a path for its format. decodeImage
 * takes the format recorded on the encoded image, and sniffs it from the stream when that is
 * absent or unknown. It sends GIF and animated WebP to the animated image factory, JPEG to a
 * length-limited platform decode, and any other identified format to a full static decode. Static
 * results use the one bitmap config given at construction, and the bitmap reference from the
 * platform decoder is closed here once it has been wrapped.
 */
package com.facebook.imagepipeline.decoder;

import android.graphics.Bitmap;

import com.facebook.common.internal.Closeables;
import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.GifFormatChecker;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imageformat.ImageFormatChecker;
import com.facebook.imagepipeline.animated.factory.AnimatedImageFactory;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.platform.PlatformDecoder;

import java.io.InputStream;

public class ImageDecoder {
    /**
     * May be null: decodeGif then falls back to a static decode, but decodeWebP and the
     * WEBP_ANIMATED branch need it set.
     */
    private final AnimatedImageFactory animatedImageFactory;
    private final Bitmap.Config bitmapConfig;
    private final PlatformDecoder platformDecoder;

    public ImageDecoder(AnimatedImageFactory animatedImageFactory, PlatformDecoder platformDecoder, Bitmap.Config bitmapConfig) {
        this.animatedImageFactory = animatedImageFactory;
        this.bitmapConfig = bitmapConfig;
        this.platformDecoder = platformDecoder;
    }

    /**
     * length and quality matter only on the JPEG path. A format with no case of its own goes to
     * decodeStaticBitmap and is reported at full quality.
     */
    public CloseableImage decodeImage(EncodedImage encodedImage, int length, QualityInfo quality, ImageDecodeOptions options) {
        ImageFormat format = encodedImage.getImageFormat();
        if (format == null || format == ImageFormat.UNKNOWN) {
            format = ImageFormatChecker.getImageFormat_WrapIOException(encodedImage.getInputStream());
        }
        switch (format) {
            case GIF:
                return decodeGif(encodedImage, options);
            case JPEG:
                return decodeJpeg(encodedImage, length, quality);
            // Reached only when sniffing the stream also failed to identify the data.
            case UNKNOWN:
                throw new IllegalArgumentException("unknown image format");
            case WEBP_ANIMATED:
                return decodeWebP(encodedImage, options);
            default:
                return decodeStaticBitmap(encodedImage);
        }
    }

    public CloseableImage decodeGif(EncodedImage encodedImage, ImageDecodeOptions options) {
        InputStream inputStream = encodedImage.getInputStream();
        if (inputStream == null) {
            return null;
        }
        try {
            // The animation check reads from this same stream, and the finally block closes it
            // whichever branch returns.
            if (options.forceStaticImage || this.animatedImageFactory == null || !GifFormatChecker.isAnimated(inputStream)) {
                CloseableStaticBitmap staticBitmap = decodeStaticBitmap(encodedImage);
                return staticBitmap;
            }
            CloseableImage gif = this.animatedImageFactory.decodeGif(encodedImage, options, this.bitmapConfig);
            return gif;
        } finally {
            Closeables.closeQuietly(inputStream);
        }
    }

    public CloseableStaticBitmap decodeStaticBitmap(EncodedImage encodedImage) {
        CloseableReference<Bitmap> bitmapReference = this.platformDecoder.decodeFromEncodedImage(encodedImage, this.bitmapConfig);
        // The local reference is closed once the wrapper is built, so this method holds no
        // reference of its own after returning.
        try {
            return new CloseableStaticBitmap(bitmapReference, ImmutableQualityInfo.FULL_QUALITY, encodedImage.getRotationAngle());
        } finally {
            bitmapReference.close();
        }
    }

    public CloseableStaticBitmap decodeJpeg(EncodedImage encodedImage, int length, QualityInfo quality) {
        // length limits how many encoded bytes the platform decoder reads, and the caller's
        // quality is kept instead of full quality.
        CloseableReference<Bitmap> bitmapReference = this.platformDecoder.decodeJPEGFromEncodedImage(encodedImage, this.bitmapConfig, length);
        try {
            return new CloseableStaticBitmap(bitmapReference, quality, encodedImage.getRotationAngle());
        } finally {
            bitmapReference.close();
        }
    }

    public CloseableImage decodeWebP(EncodedImage encodedImage, ImageDecodeOptions options) {
        return this.animatedImageFactory.decodeWebP(encodedImage, options, this.bitmapConfig);
    }
}
