/*
 * Decodes encoded images into Android bitmaps on API 21 and up, reusing memory from two pools.
 * Each decode first reads only the bounds, takes a bitmap of matching byte size from the bitmap
 * pool for BitmapFactory to decode into, and borrows a temporary buffer from the shared buffer
 * pool. JPEG decodes can be cut to a given length, and an end marker is appended when the data is
 * incomplete. If a decode with a config other than ARGB_8888 throws, it is tried once more as
 * ARGB_8888.
 */
package com.facebook.imagepipeline.platform;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.Pools;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.VisibleForTesting;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.streams.LimitedInputStream;
import com.facebook.common.streams.TailAppendingInputStream;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imageutils.BitmapUtil;

import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.annotation.concurrent.ThreadSafe;

@TargetApi(21)
@ThreadSafe
public class ArtDecoder implements PlatformDecoder {
    private static final int bufferSize = 16384;
    private static final byte[] jpegEoiMarker;
    private final BitmapPool bitmapPool;
    @VisibleForTesting
    final Pools.SynchronizedPool<ByteBuffer> byteBufferPool;

    static {
        byte[] eoiMarker = new byte[2];
        eoiMarker[0] = (byte) -1;
        eoiMarker[1] = (byte) -39;
        jpegEoiMarker = eoiMarker;
    }

    /**
     * Seeds the buffer pool with one 16384-byte buffer per expected thread, so up to maxNumThreads
     * concurrent decodes find one ready; decodeStream allocates a new one when the pool is empty.
     */
    public ArtDecoder(BitmapPool bitmapPool, int maxNumThreads, Pools.SynchronizedPool byteBufferPool) {
        this.bitmapPool = bitmapPool;
        this.byteBufferPool = byteBufferPool;
        for (int i = 0; i < maxNumThreads; i++) {
            this.byteBufferPool.release(ByteBuffer.allocate(16384));
        }
    }

    @Override
    public CloseableReference<Bitmap> decodeFromEncodedImage(EncodedImage encodedImage, Bitmap.Config bitmapConfig) {
        boolean retryOnFail;
        CloseableReference<Bitmap> bitmapReference;
        BitmapFactory.Options options = createDecodeOptions(encodedImage, bitmapConfig);
        // The retry runs with ARGB_8888, so its own call rethrows instead, which caps it at two
        // attempts. A failure in the bounds pass happens before the try and is never retried.
        if (options.inPreferredConfig != Bitmap.Config.ARGB_8888) {
            retryOnFail = true;
        } else {
            retryOnFail = false;
        }
        try {
            bitmapReference = decodeStream(encodedImage.getInputStream(), options);
        } catch (RuntimeException e) {
            if (retryOnFail) {
                bitmapReference = decodeFromEncodedImage(encodedImage, Bitmap.Config.ARGB_8888);
            } else {
                throw e;
            }
        }
        return bitmapReference;
    }

    @Override
    public CloseableReference<Bitmap> decodeJPEGFromEncodedImage(EncodedImage encodedImage, Bitmap.Config bitmapConfig, int length) {
        boolean retryOnFail;
        CloseableReference<Bitmap> bitmapReference;
        boolean isJpegComplete = encodedImage.isCompleteAt(length);
        BitmapFactory.Options options = createDecodeOptions(encodedImage, bitmapConfig);
        InputStream jpegDataStream = encodedImage.getInputStream();
        Preconditions.checkNotNull(jpegDataStream);
        // Only the first length bytes are read; for example, a 50000-byte image with length 20000
        // is decoded from its first 20000 bytes.
        if (encodedImage.getSize() > length) {
            jpegDataStream = new LimitedInputStream(jpegDataStream, length);
        }
        if (!isJpegComplete) {
            // Incomplete data gets the two-byte end marker appended, so the decoder sees a
            // terminated stream.
            jpegDataStream = new TailAppendingInputStream(jpegDataStream, jpegEoiMarker);
        }
        if (options.inPreferredConfig != Bitmap.Config.ARGB_8888) {
            retryOnFail = true;
        } else {
            retryOnFail = false;
        }
        try {
            bitmapReference = decodeStream(jpegDataStream, options);
        } catch (RuntimeException e) {
            if (retryOnFail) {
                // The fallback goes through decodeFromEncodedImage, which reads the whole stream,
                // without the length limit or the appended marker.
                bitmapReference = decodeFromEncodedImage(encodedImage, Bitmap.Config.ARGB_8888);
            } else {
                throw e;
            }
        }
        return bitmapReference;
    }

    protected CloseableReference<Bitmap> decodeStream(InputStream inputStream, BitmapFactory.Options options) {
        Preconditions.checkNotNull(inputStream);
        // The byte size is computed from the width and height found by the bounds pass and from
        // the target config, and it picks the bitmap taken from the pool.
        int sizeInBytes = BitmapUtil.getSizeInByteForBitmap(options.outWidth, options.outHeight, options.inPreferredConfig);
        Bitmap bitmapToReuse = (Bitmap) this.bitmapPool.get(sizeInBytes);
        if (bitmapToReuse == null) {
            throw new NullPointerException("BitmapPool.get returned null");
        }
        // Setting inBitmap makes BitmapFactory write into the pooled bitmap instead of allocating
        // a new one.
        options.inBitmap = bitmapToReuse;
        ByteBuffer byteBuffer = this.byteBufferPool.acquire();
        if (byteBuffer == null) {
            byteBuffer = ByteBuffer.allocate(16384);
        }
        Bitmap decodedBitmap;
        try {
            options.inTempStorage = byteBuffer.array();
            decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } catch (RuntimeException e) {
            // A failed decode hands the pooled bitmap back to the pool; the finally block returns
            // the buffer on every path.
            this.bitmapPool.release(bitmapToReuse);
            throw e;
        } finally {
            this.byteBufferPool.release(byteBuffer);
        }
        // the decoder must have written into the pooled bitmap
        if (bitmapToReuse != decodedBitmap) {
            // The pooled bitmap goes back to the pool and the other bitmap is recycled before
            // failing.
            this.bitmapPool.release(bitmapToReuse);
            decodedBitmap.recycle();
            throw new IllegalStateException();
        }
        // Closing the returned reference releases the bitmap to bitmapPool.
        return CloseableReference.of(decodedBitmap, this.bitmapPool);
    }

    private static BitmapFactory.Options createDecodeOptions(EncodedImage encodedImage, Bitmap.Config bitmapConfig) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = encodedImage.getSampleSize();
        // The first pass reads only the dimensions; an outWidth or outHeight of -1 means they
        // could not be read, and that is rejected.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(encodedImage.getInputStream(), null, options);
        if (options.outWidth == -1 || options.outHeight == -1) {
            throw new IllegalArgumentException();
        }
        // Settings for the real decode: dithering on, a mutable bitmap, and the caller's config.
        options.inJustDecodeBounds = false;
        options.inDither = true;
        options.inPreferredConfig = bitmapConfig;
        options.inMutable = true;
        return options;
    }
}
