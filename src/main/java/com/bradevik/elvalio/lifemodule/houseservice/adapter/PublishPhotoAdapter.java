/*
 * Reuses the photo-grid behaviour of SendPhotoAdapter unchanged, passing the activity, the photo
 * list and both listeners straight to its constructor and adding no members of its own.
 */
package com.bradevik.elvalio.lifemodule.houseservice.adapter;

import android.app.Activity;

import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.common.listener.OnDeleteHousePicListener;

import java.util.List;

public class PublishPhotoAdapter extends SendPhotoAdapter {

    public PublishPhotoAdapter(Activity activity, List<HousePic> photos, OnDeleteHousePicListener deleteListener,
                               OnCommonChoosePicListener choosePicListener) {
        super(activity, photos, deleteListener, choosePicListener);
    }
}
