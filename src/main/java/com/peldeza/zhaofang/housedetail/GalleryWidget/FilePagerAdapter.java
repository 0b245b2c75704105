/*
 * Pager adapter that shows each HousePic as a full-screen FileTouchImageView loaded from its photo
 * URL. When a page becomes primary, it stores that page's inner image view in the
 * GalleryViewPager's mCurrentView field.
 */
package com.peldeza.zhaofang.housedetail.GalleryWidget;

import android.content.Context;
import android.view.ViewGroup;

import com.peldeza.elvalio.bean.HousePic;
import com.peldeza.zhaofang.housedetail.TouchView.FileTouchImageView;

import java.util.List;

public class FilePagerAdapter extends BasePagerAdapter {

	public FilePagerAdapter(Context context, List<HousePic> resources) {
		super(context, resources);
	}

	@Override
	public void setPrimaryItem(ViewGroup index, int type, Object object) {
		super.setPrimaryItem(index, type, object);
		((GalleryViewPager)index).mCurrentView=((FileTouchImageView)object).getImageView();
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		FileTouchImageView iv = new FileTouchImageView(mContext);
		iv.setUrl(mResources.get(position).getPhoto_url());
		iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Added at index 0 and returned as the page key. setPrimaryItem later casts this same
		// object back to FileTouchImageView.
		container.addView(iv, 0);
		return iv;
	}

}
