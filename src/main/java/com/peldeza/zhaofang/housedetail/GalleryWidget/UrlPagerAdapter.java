/*
 * Pager adapter that shows each HousePic as a full-screen, center-cropped UrlTouchImageView loaded
 * from its photo URL. When a page becomes primary, it stores that page's inner image view in the
 * GalleryViewPager's mCurrentView field.
 */
package com.peldeza.zhaofang.housedetail.GalleryWidget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldeza.elvalio.bean.HousePic;
import com.peldeza.zhaofang.housedetail.TouchView.UrlTouchImageView;

import java.util.List;

public class UrlPagerAdapter extends BasePagerAdapter {
	private List<HousePic> data;
	public UrlPagerAdapter(Context context, List<HousePic> resources) {
		super(context, resources);
	}
	@Override
	public void setPrimaryItem(ViewGroup index, int type, Object object) {
		super.setPrimaryItem(index, type, object);
		// ViewPager passes a null object when it has no current page, for example with an empty
		// list. Without this check the cast below would throw.
		if (object!=null) {
			((GalleryViewPager)index).mCurrentView=((UrlTouchImageView)object).getImageView();
		}
	}


	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		UrlTouchImageView iv = new UrlTouchImageView(mContext);
		iv.setUrl(mResources.get(position).getPhoto_url());
		iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// CENTER_CROP scales the picture to fill the whole page and trims whatever overflows.
		iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
		container.addView(iv, 0);
		return iv;
	}

}
