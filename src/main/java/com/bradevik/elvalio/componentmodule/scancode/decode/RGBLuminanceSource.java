/*
 * Converts a Bitmap into an 8-bit grayscale buffer that ZXing can read, one byte per pixel in row
 * order. The luminance is computed once in the constructor.
 */
package com.bradevik.elvalio.componentmodule.scancode.decode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * 把一张图片（相册里选的二维码图）转成 ZXing 需要的灰度数据。
 */
public final class RGBLuminanceSource extends LuminanceSource {

    private final byte[] luminances;

    public RGBLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Two full-size arrays are allocated, so a large image costs width times height ints and
        // bytes at the same time.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        luminances = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // Pixels are ARGB, and alpha is ignored. For example, white gives (255 + 510 + 255) >>
            // 2 = 255, and pure red gives 255 >> 2 = 63.
            int r = (pixel >> 16) & 0xff;
            int g = (pixel >> 8) & 0xff;
            int b = pixel & 0xff;
            // 近似亮度 (R + 2G + B) / 4
            luminances[i] = (byte) ((r + (g << 1) + b) >> 2);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // Only rows 0 through height-1 are valid.
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // The caller's buffer is reused if it is long enough; otherwise a new row is allocated.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(luminances, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        // Returns the whole row-major buffer of width times height bytes.
        return luminances;
    }
}
