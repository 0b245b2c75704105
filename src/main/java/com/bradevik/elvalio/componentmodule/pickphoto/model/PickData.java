/*
 * Holds picker options; the size and span setters clamp out-of-range input to their maximum.
 * Fields stay 0 or false until a setter runs.
 */
package com.bradevik.elvalio.componentmodule.pickphoto.model;

import java.io.Serializable;

/**
 * pick data
 */
public class PickData implements Serializable{

    /**
     * pictures size of pick
     */
    private int pickPhotoSize;
    /**
     * photo window span count
     */
    private int spanCount;
    /**
     * style color
     */
    private int themeColor;
    /**
     * need to show camera in gridView
     */
    private boolean isShowCamera;

    public int getPickPhotoSize() {
        return pickPhotoSize;
    }

    public void setPickPhotoSize(int pickPhotoSize) {
        // Values outside 1..9 become 9, so 0 or 12 gives 9 while 3 stays 3.
        if(pickPhotoSize<=0||pickPhotoSize>9){
            this.pickPhotoSize = 9;
        }else{
            this.pickPhotoSize = pickPhotoSize;
        }
    }

    public void setSpanCount(int spanCount) {
        // Values outside 1..4 become 4, so 0 or 5 gives 4.
        if(spanCount<=0||spanCount>4){
            this.spanCount = 4;
        }else{
            this.spanCount = spanCount;
        }
    }

    public int getSpanCount() {

        return spanCount;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public boolean isShowCamera() {
        return isShowCamera;
    }

    public void setShowCamera(boolean showCamera) {
        isShowCamera = showCamera;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }
}
