/*
 * Adds nothing to SendPhotoAdapter: the constructor hands the activity, photo item list and delete
 * listener straight to the parent.
 */
package com.peldeza.paylease.transferhouse.adapter;

import android.app.Activity;

import com.peldeza.fastpay.interfaces.DeleteHousePicListener;
import com.peldeza.yuekan.newdetail.adapter.SendPhotoAdapter;
import com.peldeza.yuekan.newdetail.bean.SendPhoneAdapterItem;

import java.util.ArrayList;

public class PublishPhotoAdapter extends SendPhotoAdapter{
	public PublishPhotoAdapter(Activity context,
			ArrayList<SendPhoneAdapterItem> dataList, DeleteHousePicListener outlistener) {
		super(context, dataList, outlistener);
	}
}
