/*
 * Callback passing the list position of the fee needing a photo.
 */
package com.bradevik.elvalio.lifemodule.contract.interfaces;

/**
 * 费用上传凭证
 */
public interface OnFeePhotoListener {
    void onFeePhoto(int position);
}
