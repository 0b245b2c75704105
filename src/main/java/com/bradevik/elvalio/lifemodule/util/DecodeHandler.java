/*
 * Runs on the decode thread. Each decode message carries a preview frame, which is rotated a
 * quarter turn, cropped to the activity's crop rectangle and passed to the ZXing multi-format
 * reader. The outcome goes back to the activity's handler as decode_succeeded, with the result and
 * a JPEG thumbnail, or as decode_failed. A quit message stops handling and ends the thread's
 * looper.
 */
package com.bradevik.elvalio.lifemodule.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.ui.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class DecodeHandler extends Handler {
    public final CaptureActivity activity;
    public final MultiFormatReader multiFormatReader;
    /**
     * Cleared by quit, after which decode messages are ignored.
     */
    public boolean running = true;

    public DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.activity = activity;
    }

    /**
     * Renders the source's thumbnail as ARGB pixels, compresses it as JPEG at quality 50 and
     * stores the bytes under "barcode_bitmap", the same string as DecodeThread.BARCODE_BITMAP_KEY.
     */
    public static void attachBarcodeBitmap(PlanarYUVLuminanceSource source, Bundle bundle) {
        int[] colors = source.renderThumbnail();
        int wdith = source.getThumbnailWidth();
        Bitmap bitmap = Bitmap.createBitmap(colors, 0, wdith, wdith,
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        bundle.putByteArray("barcode_bitmap", byteArrayOutputStream.toByteArray());
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = activity.getCropRect();
        // Without a crop rectangle there is no source, and decode reports a failure.
        if (rect == null)
            return null;
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
    }

    public final void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = null;
        Result rawResult = null;
        // The dimensions come from the camera's preview size; the width and height in the message
        // are not used.
        Camera.Size size = activity.getCameraManager().getPreviewSize();
        byte[] imageData = new byte[data.length];
        if (size == null) {
            // With no preview size nothing is sent back, so the UI handler gets neither success
            // nor failure for this frame.
            return;
        }
        // rotate the preview frame by 90 degrees
        for (int i = 0; i < size.height; i++) {
            for (int j = 0; j < size.width; j++) {
                // Worked example: with width 4 and height 3, the source byte at row 0, column 0
                // (index 0) lands at index 0*3+3-0-1 = 2, the top right of a frame 3 wide, so the
                // turn is clockwise. Only the first width*height bytes are copied; the rest of
                // imageData stays zero.
                imageData[j * size.height + size.height - i - 1] = data[j + i * size.width];
            }
        }
        // Swaps the dimensions so they describe the rotated frame; for a 4 by 3 preview, the
        // source is built 3 wide and 4 high.
        int rotatedWidth = size.height;
        size.height = size.width;
        size.width = rotatedWidth;
        source = buildLuminanceSource(imageData, size.width, size.height);

        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException e) {
                // no code found in this frame
            } finally {
                // The reader is reset after every attempt, hit or miss, so its state does not
                // carry into the next frame.
                multiFormatReader.reset();
            }
        }
        Handler handler = activity.getHandler();
        // rawResult stays null when there is no source or when the reader threw.
        if (rawResult == null) {
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_failed);
                message.sendToTarget();
            }
        } else if (handler != null) {
            Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            attachBarcodeBitmap(source, bundle);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    public void handleMessage(Message message) {
        // After quit, any messages still queued are ignored.
        if (!running) {
            return;
        }
        int what = message.what;
        if (what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (what == R.id.quit) {
            running = false;
            // Ends Looper.loop in DecodeThread.run, which lets the thread finish.
            Looper.myLooper().quit();
        }
    }
}
