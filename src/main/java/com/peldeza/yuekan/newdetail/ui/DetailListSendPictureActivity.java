/*
 * Collects photo files from the camera (request 2014) or the gallery (request 2015) into a grid
 * and uploads them with the house id in one multipart POST. pics_url backs the grid adapter and
 * may hold a placeholder item at index 0, while picFiles and photo_url_save hold only real photos
 * in the same order. When the placeholder is present, a photo's pics_url index is one more than
 * its picFiles index. photo_url_save goes into the saved-state bundle and is rebuilt into the
 * other two lists in onCreate. A long press shows delete badges, and the adapter reports deletions
 * through onHousePicDelete.
 */
package com.peldeza.yuekan.newdetail.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.interfaces.DeleteHousePicListener;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.peldeza.view.base.MyGridView;
import com.peldeza.yuekan.newdetail.adapter.SendPhotoAdapter;
import com.peldeza.yuekan.newdetail.bean.SendPhoneAdapterItem;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail相册Activity
 * ***/
public class DetailListSendPictureActivity extends BaseActivity implements
		View.OnClickListener,AdapterView.OnItemLongClickListener,DeleteHousePicListener {
	@Bind(R.id.detaillist_sendpicture_gv) MyGridView detaillist_sendpicture_gv;
	@Bind(R.id.tv_photos_limit) TextView tv_photos_limit;
	@Bind(R.id.tv_tips) TextView tv_tips;
	/**
	 * The adapter's list, which holds the optional placeholder plus the photos. The 9 is only the
	 * initial capacity.
	 */
	private ArrayList<SendPhoneAdapterItem> pics_url = new ArrayList<>(9);
	private List<File> picFiles = new ArrayList<>();
	private SendPhotoAdapter sendPhotoAdapter;
	private static final String imageUri = "res://com.peldeza.elvalio/2130838198";
	private ArrayList<String> photo_url_save = new ArrayList<>();
	//房屋的编号
	private String house_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this call comes first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sendpicture_detaillist);
		// Binding searches the content view, so it must follow setContentView.
		ButterKnife.bind(this);
		// 初始化
		initView();
		if (savedInstanceState != null){
			// getStringArrayList returns null when the key is absent, which the next line guards.
			// Each restored path becomes both a grid item and a File.
			photo_url_save = savedInstanceState.getStringArrayList("photo_url_save");
			if (photo_url_save != null && photo_url_save.size() > 0){
				for (int i = 0;i < photo_url_save.size();i++){
					SendPhoneAdapterItem item = new SendPhoneAdapterItem();
					item.setPhoto_url(photo_url_save.get(i));
					pics_url.add(item);
					File file = new File(photo_url_save.get(i));
					picFiles.add(file);
				}
			}
		}
		// Restored photos are added before this call, and the placeholder is inserted at the front
		// of them unless nine photos are restored.
		initPhotoView();

	}

	private void initView() {
		if (getIntent().hasExtra("house_id")) {
			house_id = getIntent().getStringExtra("house_id");
		}
		((LinearLayout) findViewById(R.id.detaillist_sendpicture_ll_back))
				.setOnClickListener(this);
		((Button) findViewById(R.id.detaillist_sendPicture_ok_bt))
				.setOnClickListener(this);
	}

	/*
	初始化图片
	 */
	private void initPhotoView() {
		SendPhoneAdapterItem item = new SendPhoneAdapterItem();
		item.setPhoto_url(imageUri);
		// The placeholder is inserted only when there are fewer than nine entries. For example,
		// three restored paths give [placeholder, p1, p2, p3].
		if (pics_url.size() < 9) {
			pics_url.add(0, item);
		}
		// The activity implements DeleteHousePicListener and is passed as the third argument.
		sendPhotoAdapter = new SendPhotoAdapter(DetailListSendPictureActivity.this, pics_url,DetailListSendPictureActivity.this);
		detaillist_sendpicture_gv.setAdapter(sendPhotoAdapter);
		detaillist_sendpicture_gv.setOnItemLongClickListener(this);
	}

	@OnClick({R.id.detaillist_sendpicture_ll_back,R.id.detaillist_sendPicture_ok_bt})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.detaillist_sendpicture_ll_back:
			this.finish();
			break;
		case R.id.detaillist_sendPicture_ok_bt:// 提交图片按钮。
			// One entry means only the placeholder is present, so there is no photo to send.
			if (pics_url.size() <= 1){
				Toast.makeText(DetailListSendPictureActivity.this,"您还没有拍照哦~",Toast.LENGTH_SHORT).show();
				return;
			}
			uploadPhoto();
			break;
		default:
			break;
		}
	}



	private void uploadPhoto(){
		RequestParams params = new RequestParams();
		String userid = CommonTool.getUserId(DetailListSendPictureActivity.this);
		// user_id is sent only when it is non-empty.
		if (Util.isNotEmpty(userid))
			params.put("user_id", userid);
		params.put("house_id",house_id);
		// Files are sent as house_photo[0], house_photo[1], and so on. A file that cannot be
		// opened is skipped but still uses up its index.
		for (int i = 0; i < picFiles.size();i++)
			try {
				params.put("house_photo["+i+"]", picFiles.get(i));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}

		// onStart shows the progress dialog, and onFinish closes it after either success or
		// failure.
		HttpUtil.post("Collect/uploadHousePhoto.html", params,
				new JsonHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						CustomProgressDialog.createDialogWithMsg(DetailListSendPictureActivity.this, "提交中,请稍后...");

					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							// get throws JSONException when "code" is missing, and that exception
							// is caught below. The equals check matches only the string "0". Any
							// other code shows no message and keeps the activity open.
							if (response.get("code").equals("0")){
									Toast.makeText(DetailListSendPictureActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
									UMengAppStatistic.onEvent(DetailListSendPictureActivity.this, "DetailListFunnel3");
									DetailListSendPictureActivity.this.finish();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString, throwable);
						Toast.makeText(DetailListSendPictureActivity.this,"网络不给力,请稍后试试吧",Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFinish() {
						super.onFinish();
						CustomProgressDialog.stopDialog(DetailListSendPictureActivity.this);
					}
				});
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Each item's flag is flipped on its own, including the placeholder's. Returning true
		// consumes the long press.
		for (int i = 0;i < pics_url.size();i++){
			if (pics_url.get(i).isDeleteShow())
				pics_url.get(i).setDeleteShow(false);
			else
				pics_url.get(i).setDeleteShow(true);
		}
		sendPhotoAdapter.notifyDataSetChanged();
		return true;
	}
	/*
	除去删除按钮。
	 */
	private void removeDeleteView(){
		for (int i = 0;i < pics_url.size();i++){
			pics_url.get(i).setDeleteShow(false);
		}
		sendPhotoAdapter.notifyDataSetChanged();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results change nothing.
		if (resultCode != Activity.RESULT_OK)
			return;
		switch (requestCode) {
			// 拍照返回
			case 2014:
				// MyConst.cacheDir is a shared static File that holds this capture. It is cleared
				// after the file has been added.
				ImageUtil.rotateImageFile(MyConst.cacheDir);
				addFeedbackPic(MyConst.cacheDir);
				MyConst.cacheDir = null;
				break;
			// 从相册选择返回
			case 2015:
				if (data != null) {
					// getFileFromUri receives the picked URI and the current cacheDir, and its
					// result replaces cacheDir. If data is null, nothing is added.
					MyConst.cacheDir = ImageUtil.getFileFromUri(this,data.getData(), MyConst.cacheDir);
					addFeedbackPic(MyConst.cacheDir);
					MyConst.cacheDir = null;
				}
				break;
		}
	}

	private void addFeedbackPic(File f) {

		// A null file leaves the lists unchanged, but the adapter is still refreshed and the
		// badges are still hidden.
		if (f != null) {
			SendPhoneAdapterItem item = new SendPhoneAdapterItem();
			item.setPhoto_url(f.getPath());
			// When nine entries are present, index 0 is dropped before the new photo is appended.
			// For example, [placeholder, p1..p8] becomes [p1..p9].
			if (pics_url.size() == 9){
				pics_url.remove(0);
			}
			photo_url_save.add(f.getPath());
			pics_url.add(item);
			picFiles.add(f);
			// Once the grid has more than one entry, the tips are shown, the limit text is hidden
			// and the grid uses four columns.
			if (pics_url.size() > 1){
				tv_tips.setVisibility(View.VISIBLE);
				tv_photos_limit.setVisibility(View.GONE);
				detaillist_sendpicture_gv.setNumColumns(4);
			}
			else{
				tv_tips.setVisibility(View.GONE);
				tv_photos_limit.setVisibility(View.VISIBLE);
			}
		}
		sendPhotoAdapter.setList(pics_url);
		removeDeleteView();
	}

	/*
	Interface的回调
	 */
	@Override
	public void onHousePicDelete(int position,int origin_position) {
		// position is used as a picFiles index, and origin_position is not used. With
		// [placeholder, p1, p2, p3], position 2 removes p3, which is pics_url index 3.
		if (pics_url.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")){
				pics_url.remove(position + 1);
				picFiles.remove(position);
		}else{
			pics_url.remove(position);
			picFiles.remove(position);
		}
		photo_url_save.remove(position);
		// Eight entries with no placeholder means the list held nine photos, so the placeholder
		// returns. For example, [p1..p9] with one photo deleted becomes [placeholder, p1..p8].
		if (pics_url.size() == 8){
			if (!(pics_url.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/"))){
				SendPhoneAdapterItem item = new SendPhoneAdapterItem();
				item.setPhoto_url(imageUri);
				pics_url.add(0, item);
			}
		}
		sendPhotoAdapter.setList(pics_url);
	}

	/*
	保存Activity状态数据
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null){
			// Only the paths are saved, and the delete badge flags are lost on recreation.
			outState.putStringArrayList("photo_url_save", photo_url_save);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retval = false;
		// While the badges show, judged by the first entry, any key press only clears them and
		// returns false. Otherwise the default key handling runs.
		if(pics_url.get(0).isDeleteShow()){
			for (int i = 0;i<pics_url.size();i++){
				pics_url.get(i).setDeleteShow(false);
			}
			sendPhotoAdapter.notifyDataSetChanged();
		}else{
			retval = super.onKeyDown(keyCode, event);
		}
		return retval;
	}
}
