/*
 * Starts a looper thread that owns a DecodeHandler, and builds that handler's decode hints from a
 * mode. getHandler blocks on a latch until run has created the handler, so callers on other
 * threads do not get the field before run has assigned it.
 */
package com.bradevik.elvalio.lifemodule.util;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.bradevik.elvalio.componentmodule.scancode.decode.DecodeFormatManager;
import com.bradevik.elvalio.lifemodule.contract.ui.CaptureActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class DecodeThread extends Thread {
    public static final String BARCODE_BITMAP_KEY = "barcode_bitmap";
    /**
     * MODE_BOTH is 0x0300. The switch matches exact values, so any other value adds no extra
     * formats.
     */
    public static final int MODE_FIRST = 0x0100;
    public static final int MODE_SECOND = 0x0200;
    public static final int MODE_BOTH = MODE_FIRST | MODE_SECOND;
    public final CaptureActivity activity;
    public final CountDownLatch handlerReady;
    public final Map<DecodeHintType, Object> hints;
    public Handler handler;

    public DecodeThread(CaptureActivity activity, int decodeMode) {
        this.activity = activity;
        handlerReady = new CountDownLatch(1);
        hints = new EnumMap<>(DecodeHintType.class);

        Collection<BarcodeFormat> decodeFormats = new ArrayList<>();
        decodeFormats.addAll(EnumSet.of(BarcodeFormat.AZTEC));
        // AZTEC and PDF_417 are added for every mode; for example, mode 0 yields only these two
        // formats.
        decodeFormats.addAll(EnumSet.of(BarcodeFormat.PDF_417));

        switch (decodeMode) {
            case MODE_FIRST:
                decodeFormats.addAll(DecodeFormatManager.getPrimaryFormats());
                break;
            case MODE_SECOND:
                decodeFormats.addAll(DecodeFormatManager.getSecondaryFormats());
                break;
            case MODE_BOTH:
                decodeFormats.addAll(DecodeFormatManager.getPrimaryFormats());
                decodeFormats.addAll(DecodeFormatManager.getSecondaryFormats());
                break;
            default:
                break;
        }

        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
    }

    public Handler getHandler() {
        try {
            // If interrupted, the wait ends early and the field is returned as it stands, which
            // may still be null.
            handlerReady.await();
        } catch (InterruptedException ignored) {
        }
        return handler;
    }

    public void run() {
        // The handler must be created after prepare so it binds to this thread's looper and
        // decodes run here, off the UI thread.
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        // The latch is released before loop, because loop blocks until quit.
        handlerReady.countDown();
        Looper.loop();
    }
}
