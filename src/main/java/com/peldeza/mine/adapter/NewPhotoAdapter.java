package com.peldeza.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.fastpay.interfaces.ConfirmLeaseListener;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.UMengAppStatistic;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;

import java.util.ArrayList;

public class NewPhotoAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<String> images;
	private boolean isShowDelete;
	private ConfirmLeaseListener listener;
	private GrabPictureListener pictureListener;
	private int id;
	/**
	 * When false, taps skip the photo sheet and the id 1000 and 4001 viewer, and only id 35 opens
	 * the viewer.
	 */
	private boolean canPopupDialog = true;

	public NewPhotoAdapter(Context mContext, ArrayList<String> images, int id) {
		this.mContext = mContext;
		this.images = images;
		this.id = id;
	}

	public NewPhotoAdapter(Context mContext, ArrayList<String> images, int id,
			ConfirmLeaseListener listener,
			GrabPictureListener pictureListener) {
		this.mContext = mContext;
		this.images = images;
		this.id = id;
		this.listener = listener;
		this.pictureListener = pictureListener;
	}

	public void setCanPopupDialog(boolean canPopup) {
		canPopupDialog = canPopup;
	}

	// 判断是否可以移除图片
	public void setIsShowDelete(boolean isShowDelete) {
		this.isShowDelete = isShowDelete;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = ((LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.item_photo, parent, false);
			holder.ivPhoto = (SimpleDraweeView) convertView
					.findViewById(R.id.photo_img);
			holder.ivDelete = (ImageView) convertView
					.findViewById(R.id.photo_delete_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Uri uri;
		// For id 35 every entry is parsed as given, including the last.
		if (id == 35) {
			uri = Uri.parse(images.get(position));
			ImageUtil.loadImage(mContext, uri, holder.ivPhoto, 60, 60, true);
		} else {
			if (position != images.size() - 1) {
				uri = Uri.parse("file://" + images.get(position));
				ImageUtil.loadImage(mContext, uri, holder.ivPhoto, 60, 60, true);
			} else {
				uri = Uri.parse(images.get(position));
				ImageUtil.loadImage(mContext, uri, holder.ivPhoto, 60, 60, true);
			}
		}
		// The last position hides the button whatever isShowDelete says. Example: three entries
		// with isShowDelete true show the button on rows 0 and 1 only.
		holder.ivDelete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
		if (position == images.size() - 1) {
			holder.ivDelete.setVisibility(View.GONE);
		}
		holder.ivDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only ids 4001 and 33 forward the delete; for any other id the tap does nothing.
				if (id == 4001
						|| id == 33) {
					listener.deleteIconClick(position);
				}
			}
		});
		holder.ivPhoto.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
		holder.ivPhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (canPopupDialog) {
					if (position == images.size() - 1) {
						initPhotoDialog();
					} else {
						if (id == 1000
								|| id == 4001) {
							Intent intent = new Intent(mContext,
									ImageActivity.class);
							intent.putExtra("position", position);
							ArrayList<String> list = new ArrayList<String>();
							for (int i = 0; i < images.size() - 1; i++) {
								list.add("file://" + images.get(i));
							}
							intent.putExtra("imgs", list);
							mContext.startActivity(intent);
						}
					}
				} else {
					if (id == 35) {
						Intent intent = new Intent(mContext,
								ImageActivity.class);
						intent.putExtra("position", position);
						ArrayList<String> list = new ArrayList<String>();
						for (int i = 0; i < images.size(); i++) {
							list.add(images.get(i));
						}
						intent.putExtra("imgs", list);
						mContext.startActivity(intent);
					}
				}
				// The statistics event is sent on every tap, whichever branch ran and whether or
				// not a screen opened.
				UMengAppStatistic.trackEvent(mContext, "viewBigImage", "viewBigImage",
						"新建租约看大图");
			}
		});
		return convertView;
	}

	class ViewHolder {
		SimpleDraweeView ivPhoto;
		ImageView ivDelete;
	}

	/**
	 * Builds a two-item action sheet that back presses and outside touches do not dismiss. The
	 * first item, "take photo", calls picFromCamera, and the second, "choose from album", calls
	 * picFromGallery.
	 */
	protected void initPhotoDialog() {
		new ActionSheetDialog(mContext)
				.createDialog()
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray,
						new ActionSheetDialog.OnSheetItemClickListener() {

							@Override
							public void onClick(int which) {
								pictureListener.picFromCamera();
							}
						})
				.addItem("从相册选取", ActionSheetDialog.SheetItemColor.DarkGray,
						new ActionSheetDialog.OnSheetItemClickListener() {

							@Override
							public void onClick(int which) {
								pictureListener.picFromGallery();

							}
						}).show();
	}

}
