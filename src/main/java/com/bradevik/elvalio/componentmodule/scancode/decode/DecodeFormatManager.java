/*
 * Lists the barcode formats for the scanner: QR and Data Matrix as the primary group, and common
 * 1D formats as the secondary group.
 */
package com.bradevik.elvalio.componentmodule.scancode.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

/**
 * 扫码时要识别的码制：主要是二维码（QR、Data Matrix），其次是一维条码。
 */
public final class DecodeFormatManager {

    private DecodeFormatManager() {
    }

    public static Collection<BarcodeFormat> getPrimaryFormats() {
        // Each call builds a new EnumSet, so a caller may change the returned set without
        // affecting other callers.
        return EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX);
    }

    public static Collection<BarcodeFormat> getSecondaryFormats() {
        return EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
                BarcodeFormat.CODABAR, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED);
    }
}
