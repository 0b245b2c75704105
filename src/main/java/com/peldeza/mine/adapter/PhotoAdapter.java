/*
 * Shows a grid of photo thumbnails whose last entry acts as an add tile. Tapping that tile opens
 * an action sheet to take a photo or pick one from the gallery, and the result goes back to the
 * host activity under request code id or id + 1. The int id passed in decides how paths become
 * URIs, whether delete taps reach the ConfirmLeaseListener, and whether a tap opens ImageActivity.
 * canPopupDialog switches between the add-and-view mode and a view-only mode, and setIsShowDelete
 * toggles the delete badges and redraws.
 */
package com.peldeza.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.interfaces.ConfirmLeaseListener;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter {
	private ArrayList<String> images;
	private Context mContext;
	private int id;
	private boolean isShowDelete;
	private ConfirmLeaseListener listener;
	private boolean canPopupDialog = true;

	public PhotoAdapter(Context mContext, ArrayList<String> images, int id) {
		this.mContext = mContext;
		this.images = images;
		this.id = id;
	}

	/**
	 * Only this constructor sets listener. The delete click calls it for id 2053 or 33, so those
	 * ids need this form.
	 */
	public PhotoAdapter(Context mContext, ArrayList<String> images, int id,
			ConfirmLeaseListener listener) {
		this.mContext = mContext;
		this.images = images;
		this.id = id;
		this.listener = listener;
	}

	public void setCanPopupDialog(boolean bol) {
		canPopupDialog = bol;
	}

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
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater layoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = layoutInflater.inflate(R.layout.item_photo, parent,
					false);

			holder.photoImage = (SimpleDraweeView) convertView
					.findViewById(R.id.photo_img);
			holder.deleteImage = (ImageView) convertView
					.findViewById(R.id.photo_delete_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (id == 35) {
			Uri uri = Uri.parse(images.get(position));
			ImageUtil.loadImage(mContext, uri, holder.photoImage, 60, 60, true);
		} else {
			if (position != images.size() - 1) {
				Uri uri = Uri.parse("file://" + images.get(position));
				ImageUtil.loadImage(mContext, uri, holder.photoImage, 60, 60,
						true);
			} else {
				Uri uri = Uri.parse(images.get(position));
				ImageUtil.loadImage(mContext, uri, holder.photoImage, 60, 60,
						true);
			}
		}

		holder.deleteImage.setVisibility(isShowDelete ? View.VISIBLE
				: View.GONE);
		// The last position never shows a delete badge, whatever isShowDelete says.
		if (position == images.size() - 1) {
			holder.deleteImage.setVisibility(View.GONE);
		}

		holder.deleteImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (id == 2053 || id == 33) {
					listener.deleteIconClick(position);
				}
			}
		});

		holder.photoImage.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View arg0) {
				return false;
			}
		});
		holder.photoImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (canPopupDialog) {

					// In popup mode the last position is the add tile, so it opens the action
					// sheet instead of the viewer.
					if (position == images.size() - 1) {
						initPhotoDialog();
					} else if (id == 1000 || id == 2053) {
						// 查看大图
						Intent intent = new Intent(mContext,
								ImageActivity.class);
						intent.putExtra("position", position);
						ArrayList<String> photo = new ArrayList<String>();
						for (int i = 0; i < images.size() - 1; i++) {
							photo.add("file://" + images.get(i));
						}
						intent.putExtra("imgs", photo);
						mContext.startActivity(intent);
					}
				} else {
					// With popups off, only id 35 opens the viewer, and it passes every entry
					// unchanged, matching how those entries are loaded above.
					if (id == 35) {
						// 查看大图
						Intent intent = new Intent(mContext,
								ImageActivity.class);
						intent.putExtra("position", position);
						ArrayList<String> photo = new ArrayList<String>();
						for (int i = 0; i < images.size(); i++) {
							photo.add(images.get(i));
						}
						intent.putExtra("imgs", photo);
						mContext.startActivity(intent);
					}

				}
				// Logged on every tap, including taps that open nothing.
				UMengAppStatistic.onEvent(mContext, "viewBigImage", "viewBigImage", "新建租约看大图");
			}
		});

		return convertView;
	}

	class ViewHolder {
		SimpleDraweeView photoImage;
		ImageView deleteImage;
	}

	/**
	 * mContext must be a FragmentActivity, because both sheet items cast it in order to launch for
	 * a result.
	 */
	protected void initPhotoDialog() {

		new ActionSheetDialog(mContext).createDialog().setCancelable(false).setCanceledOnTouchOutside(false)
				.addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray, new ActionSheetDialog.OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						Intent intent = new Intent(
								MediaStore.ACTION_IMAGE_CAPTURE);
						// The capture target is a new file under Util.imageDir named by the
						// current time in milliseconds. It is kept in the static MyConst.cacheDir,
						// so it outlives this dialog.
						MyConst.cacheDir = new File(Util.imageDir, System.currentTimeMillis()
								+ ".jpg");
						intent.putExtra(MediaStore.EXTRA_OUTPUT,
								Uri.fromFile(MyConst.cacheDir));
						((FragmentActivity) mContext).startActivityForResult(
								intent, id);
					}
				})
				.addItem("从相册选取", ActionSheetDialog.SheetItemColor.DarkGray,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {

								// Gallery picks use request code id + 1, which tells them apart
								// from camera results that use id.
								Intent intent = new Intent();
								intent.setType("image/*");
								intent.setAction(Intent.ACTION_PICK);
								((FragmentActivity) mContext)
										.startActivityForResult(intent, id + 1);
							}
						}).show();
	}

}
