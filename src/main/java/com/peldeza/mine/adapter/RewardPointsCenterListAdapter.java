/*
 * Lists reward-points products as full-width banner images. Tapping a banner opens
 * CommonWebViewPage on the product's jump URL, tagged as coming from the reward points center. The
 * banner size is worked out once in the constructor, and that single LayoutParams object is shared
 * by every row.
 */
package com.peldeza.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.minemodule.bean.RewardPointsProduct;
import com.peldeza.mine.ui.CommonWebViewPage;
import com.peldeza.util.Util;

import java.util.List;

public class RewardPointsCenterListAdapter extends BaseAdapter {
	private List<RewardPointsProduct> data;
	private Context context;
	private RelativeLayout.LayoutParams params;
	private int imgWidth, imgHeight;

	public RewardPointsCenterListAdapter(List<RewardPointsProduct> data,
			Context context) {
		this.data = data;
		this.context = context;
		// Width is the screen width less 10dp on each side. Height keeps a 539:197 ratio using
		// integer division. For example, a 1080px-wide screen at 3x density gives 1080 − 60 =
		// 1020, and 1020 × 197 / 539 = 372.
		imgWidth = Util.getScreenWidth(context)
				- Util.dip2px(context, 10.0F) * 2;
		imgHeight = imgWidth * 197 / 539;
		params = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
	}

	@Override
	public int getCount() {
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.reward_points_list_item, parent, false);

			holder.image = (SimpleDraweeView) convertView
					.findViewById(R.id.reward_points_list_item_img);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final RewardPointsProduct product = data.get(position);
		if (product == null)
			return null;
		holder.image.setLayoutParams(params);
		// Prefixing "" turns a null URL into the string "null" rather than passing null to
		// Uri.parse.
		holder.image.setImageURI(Uri.parse("" + product.getImg_url()));
		// Set on each bind so a recycled row opens the product it currently shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, CommonWebViewPage.class);
				intent.putExtra("from", "reward_points_center");
				intent.putExtra("url", product.getJump_url());
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {
		SimpleDraweeView image;
	}

}
