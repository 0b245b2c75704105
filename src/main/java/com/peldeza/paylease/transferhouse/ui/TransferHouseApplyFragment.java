/*
 * Screen for submitting a sublet application. It shows a room's details passed in as a serialized
 * record, collects photos, a move-in date and a note, and posts them as one multipart request.
 * Photos come back from the camera, gallery and calendar screens as EventBus events. Each one is
 * appended to three parallel lists (adapter items, files to upload, saved paths) and shown in a
 * grid whose add placeholder tile is usually first. A long press toggles delete mode, and each
 * deletion keeps the lists in step; the saved paths survive recreation through the instance state
 * bundle.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.fastpay.interfaces.DeleteHousePicListener;
import com.peldeza.fastpay.view.calendar.CalendarSelectorActivity;
import com.peldeza.fastpay.view.calendar.CalendarUtil;
import com.peldeza.paylease.transferhouse.adapter.PublishPhotoAdapter;
import com.peldeza.paylease.transferhouse.bean.TransferEventBean;
import com.peldeza.paylease.transferhouse.bean.TransferRecodeItem;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.MyGridView;
import com.peldeza.yuekan.newdetail.bean.SendPhoneAdapterItem;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferHouseApplyFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemLongClickListener, DeleteHousePicListener {
    @Bind(R.id.transferhouse_sendpicture_gv)
    MyGridView transferhouse_sendpicture_gv;
    @Bind(R.id.transferhouse_subname_tv)
    TextView transferhouse_subname_tv;
    @Bind(R.id.transferhouse_ll_liveTime)
    LinearLayout transferhouse_ll_liveTime;
    @Bind(R.id.transferhouse_tv_canTransfer)
    TextView transferhouse_tv_canTransfer;
    @Bind(R.id.transferhouse_tv_publish)
    TextView transferhouse_tv_publish;
    @Bind(R.id.transferhouse_tv_address)
    TextView transferhouse_tv_address;
    @Bind(R.id.transferhouse_tv_Roomdetail)
    TextView transferhouse_tv_Roomdetail;
    @Bind(R.id.transferhouse_tv_photos_limit)
    TextView transferhouse_tv_photos_limit;
    @Bind(R.id.transferhouse_et_liveTime)
    EditText transferhouse_et_liveTime;
    @Bind(R.id.transferhouse_et_publishWord)
    EditText transferhouse_et_publishWord;

    /**
     * Image URI of the add-photo placeholder tile. Code elsewhere finds the placeholder by
     * checking whether an item's URL contains this URI's prefix.
     */
    private static final String imageUri = "res://com.peldeza.elvalio/2130838198";
    private Activity mcontext;

    private Dialog dialog;
    private View view;
    private PublishPhotoAdapter sendPhotoAdapter;
    /**
     * Adapter items for the grid: the photos plus at most one placeholder, so nine entries at
     * most. When the placeholder is first, photo i sits at index i + 1 here but at index i in
     * picFiles and photo_url_save.
     */
    private ArrayList<SendPhoneAdapterItem> pics_url = new ArrayList<>(9);
    /**
     * Files sent as contract_photo_list[i] on upload, kept in the same order as photo_url_save.
     */
    private List<File> picFiles = new ArrayList<>(); // 文件地址
    private String contract_id;
    private String sublet_erweima_url;
    /**
     * Local paths of the added photos. This is the only photo state written to the instance
     * bundle, and onCreateView rebuilds pics_url and picFiles from it.
     */
    private ArrayList<String> photo_url_save = new ArrayList<>();

    //传递参数
    private String Subdistrict_name;
    private String Room_detail;
    private String Subdistrict_address;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_transfer_house_apply_v3, container, false);
        ButterKnife.bind(this, view);
        // The isRegistered check stops a recreated view from registering this fragment twice. The
        // matching unregister is in onDestroy, not onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // onDestroyView sets the lists to null, so when the view is built again for the same
        // fragment instance they are recreated empty here before use.
        if (pics_url == null) {
            pics_url = new ArrayList<>(9);
            picFiles = new ArrayList<>();
            photo_url_save = new ArrayList<>();
        }
        // Restored photos are appended before initPhotoView runs, so after a restore the
        // placeholder comes after them instead of at index 0.
        if (savedInstanceState != null) {
            photo_url_save = savedInstanceState.getStringArrayList("photo_url_save");
            if (photo_url_save != null && photo_url_save.size() > 0) {
                for (int i = 0; i < photo_url_save.size(); i++) {
                    SendPhoneAdapterItem item = new SendPhoneAdapterItem();

                    item.setPhoto_url(photo_url_save.get(i));
                    pics_url.add(item);
                    File file = new File(photo_url_save.get(i));
                    picFiles.add(file);
                }
            }
        }
        initPhotoView();
        return view;
    }

    @Override
    public void initView() {
        // The loading dialog is built once here and reused for every upload: it is shown in
        // onStart and dismissed in onFinish.
        mcontext = getActivity();
        dialog = DialogTools.createLoadingDialogWithMessage(mcontext, "提交中,请稍后...");
        Bundle data = getArguments();
        // Each field is copied only when non-empty, so a missing value stays null and is passed on
        // as a null extra when the transfer screen opens. The hint text is set only when a record
        // argument exists.
        if (data != null && data.containsKey("recodeItem")) {
            TransferRecodeItem obj = (TransferRecodeItem) data.getSerializable("recodeItem");
            if (obj != null) {
                if (Util.isNotEmpty(obj.getContract_id())) {
                    contract_id = obj.getContract_id();
                }
                if (Util.isNotEmpty(obj.getSublet_erweima_url())) {
                    sublet_erweima_url = obj.getSublet_erweima_url();
                }
                if (Util.isNotEmpty(obj.getSubdistrict_name())) {
                    Subdistrict_name = obj.getSubdistrict_name();
                    transferhouse_subname_tv.setText(obj.getSubdistrict_name());
                }
                if (Util.isNotEmpty(obj.getRoom_detail())) {
                    Room_detail = obj.getRoom_detail();
                    transferhouse_tv_Roomdetail.setText(obj.getRoom_detail());
                }
                if (Util.isNotEmpty(obj.getSubdistrict_address())) {
                    Subdistrict_address = obj.getSubdistrict_address();
                    transferhouse_tv_address.setText(obj.getSubdistrict_address());
                }
            }
            transferhouse_tv_publish.setText("发布图片吧,更多的图片可以让你比别人更快转租");
        }
    }

    @Override
    public void initData() {
        transferhouse_et_publishWord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asking the parent not to intercept keeps ancestors from taking over the gesture
                // on the note box. Returning false still lets the EditText handle the event
                // itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    @Override
    @OnClick({R.id.transferhouse_tv_canTransfer, R.id.transferhouse_publish, R.id.transferhouse_ll_liveTime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transferhouse_tv_canTransfer:
                // The record's fields are forwarded unchanged, and any that were empty in the
                // argument arrive as null.
                Intent mintent = new Intent(mcontext, HouseTransactActivity.class);
                mintent.putExtra("contract_id", contract_id);
                mintent.putExtra("Subdistrict_name", Subdistrict_name);
                mintent.putExtra("Room_detail", Room_detail);
                mintent.putExtra("Subdistrict_address", Subdistrict_address);
                mintent.putExtra("sublet_erweima_url", sublet_erweima_url);
                startActivity(mintent);
                break;
            case R.id.transferhouse_publish:
                if (!Util.isNotEmpty(transferhouse_et_liveTime.getText().toString())) {
                    Util.showToast(mcontext, "请填写入住时间哦~");
                } else {
                    // One entry or fewer means only the placeholder is in the grid, so at least
                    // one photo is required before uploading.
                    if (pics_url.size() <= 1) {
                        Util.showToast(mcontext, "您还没有拍照哦~");
                    } else {
                        uploadPhoto();
                    }
                }
                break;
            case R.id.transferhouse_ll_liveTime:
                String liveTime = transferhouse_et_liveTime.getText().toString().trim();
                // The field shows a date followed by the suffix 之后, which onEventMainThread adds.
                // For text "D之后", split[0] is "D" and is passed back as the preselected day. An
                // empty field gives an empty split[0], so order_day falls back to the empty text.
                String[] split = liveTime.split("之后");

                String order_day = "";
                if (Util.isNotEmpty(split[0])) {
                    order_day = split[0];
                } else {
                    order_day = liveTime;
                }

                Intent intent = new Intent(getActivity(), CalendarSelectorActivity.class);
                CalendarUtil calendarUtil = new CalendarUtil();
                String daysInMonth = CalendarUtil.getDaysInMonth(calendarUtil.getYear(), calendarUtil.getMonth());
                // The selectable range is the current month's length plus 155 days; for example,
                // 30 + 155 = 185 in a 30-day month.
                int days_of_select = Integer.parseInt(daysInMonth) + 155;
                intent.putExtra("days_of_select", days_of_select);
                intent.putExtra("order_day", order_day);
                // The calendar is started from the activity, not the fragment, so its result goes
                // to the host activity's onActivityResult. The chosen date comes back here through
                // the type 3 event.
                getActivity().startActivityForResult(intent, 48);
                break;
            default:
                break;
        }
    }

    /**
     * Appends the placeholder to whatever pics_url already holds and hands the adapter that same
     * list. Later changes to pics_url, followed by setList or notifyDataSetChanged, then show up
     * in the grid.
     */
    private void initPhotoView() {
        SendPhoneAdapterItem sendPhoneAdapterItem = new SendPhoneAdapterItem();
        sendPhoneAdapterItem.setPhoto_url(imageUri);
        pics_url.add(sendPhoneAdapterItem);
        sendPhotoAdapter = new PublishPhotoAdapter(getActivity(), pics_url, this);
        transferhouse_sendpicture_gv.setAdapter(sendPhotoAdapter);
        transferhouse_sendpicture_gv.setOnItemLongClickListener(this);
    }

    //GridView删除图片
    @Override
    public void onHousePicDelete(int position, int type) {
        // position counts photos only. With the placeholder first, the photo sits one slot later
        // in pics_url: position 0 removes pics_url[1] but picFiles[0]. Without the placeholder the
        // indices match.
        if (pics_url.get(0).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
            pics_url.remove(position + 1);
            picFiles.remove(position);
        } else {
            pics_url.remove(position);
            picFiles.remove(position);
        }
        photo_url_save.remove(position);

        // Eight entries with no placeholder first means the grid was full (nine photos, no add
        // tile) and one was just removed. The placeholder goes back in front with its delete flag
        // on, bringing the count back to nine.
        if (pics_url.size() == 8 && !pics_url.get(0).getPhoto_url().contains
                ("res://com.peldeza.elvalio/")) {
            SendPhoneAdapterItem sendPhoneAdapterItem = new SendPhoneAdapterItem();
            sendPhoneAdapterItem.setPhoto_url(imageUri);
            sendPhoneAdapterItem.setDeleteShow(true);
            pics_url.add(0, sendPhoneAdapterItem);
        }
        sendPhotoAdapter.setList(pics_url);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Each item's flag is flipped on its own, which toggles delete mode for the whole grid.
        // Returning true consumes the long press so no item click follows.
        for (int i = 0; i < pics_url.size(); i++) {
            if (pics_url.get(i).isDeleteShow()) {
                pics_url.get(i).setDeleteShow(false);
            } else {
                pics_url.get(i).setDeleteShow(true);
            }
        }
        sendPhotoAdapter.notifyDataSetChanged();
        return true;
    }

    private void uploadPhoto() {
        // user_id and contract_id are left out when empty, but memo is always sent, even as an
        // empty string.
        RequestParams reqparams = new RequestParams();
        String user_id = CommonTool.getUserId(mcontext);
        if (Util.isNotEmpty(user_id)) {
            reqparams.put("user_id", user_id);
        }
        if (Util.isNotEmpty(contract_id)) {
            reqparams.put("contract_id", contract_id);
        }
        reqparams.put("memo", transferhouse_et_publishWord.getText().toString());
        String liveTime = transferhouse_et_liveTime.getText().toString();
        if (Util.isNotEmpty(liveTime)) {

            // As in onClick, the 之后 suffix is cut off so only the date part is sent as
            // check_in_time.
            String[] split = liveTime.split("之后");

            String check_in_time = "";
            if (Util.isNotEmpty(split[0])) {
                check_in_time = split[0];
            } else {
                check_in_time = liveTime;
            }
            reqparams.put("check_in_time", check_in_time);
        }
        // Files are numbered in picFiles order. A file that cannot be found is skipped with a
        // stack trace and the request goes on without it, leaving a gap in the numbering.
        for (int i = 0; i < picFiles.size(); i++) {
            try {
                reqparams.put("contract_photo_list[" + i + "]", picFiles.get(i));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        HttpUtil.post("ContractSublet/doSublet.html", reqparams, new
				JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                DialogTools.showDialogSafely(dialog, mcontext);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    Object stat = response.get("code");
                    // Success needs the code value to equal the string "0" and the fragment to
                    // still be attached. With any other code nothing is shown, and the dialog is
                    // simply dismissed in onFinish.
                    if (stat.equals("0") && getActivity() != null) {
                        Util.showToast(mcontext, "提交成功");
                        startActivity(new Intent(mcontext, TransferHouseActivity.class));
                        getActivity().finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Both failure overloads show the same toast, and the dialog is dismissed in
                // onFinish either way.
                Util.showToast(mcontext, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Util.showToast(mcontext, "网络不给力,请稍后试试吧");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                DialogTools.dismissDialogSafely(dialog, mcontext);
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path list is saved; onCreateView rebuilds the files and adapter items from it.
        if (outState != null) {
            outState.putStringArrayList("photo_url_save", photo_url_save);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView, which can run more than once for one
        // instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理通过EventBus转发的结果：1 拍照，2 相册选图，3 选择入住日期
     *
     * @param event
     */
    public void onEventMainThread(TransferEventBean event) {
        if (event != null) {
            int type = event.getTargetType();
            final Intent data = event.getData();
            switch (type) {
                case 1:
                    // MyConst.cacheDir is a shared static that holds the camera's output file. It
                    // is passed to rotateImageFile, added, then cleared so a later event cannot
                    // add the same file again.
                    ImageUtil.rotateImageFile(MyConst.cacheDir);
                    addFeedbackPic(MyConst.cacheDir);
                    MyConst.cacheDir = null;
                    break;
                case 2:
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        // The picked Uri is turned into a file through the shared cacheDir, added,
                        // and then cacheDir is cleared. An event without data is ignored.
                        MyConst.cacheDir = ImageUtil.getFileFromUri(mcontext, selectedImage,
                                MyConst.cacheDir);
                        addFeedbackPic(MyConst.cacheDir);
                        MyConst.cacheDir = null;
                    }
                    break;
                case 3:

                    String order_day = data.getStringExtra("order_day");

                    // This suffix is what onClick and uploadPhoto strip off again before they use
                    // the date.
                    transferhouse_et_liveTime.setText(order_day +"之后");

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adds a photo at the end of all three lists. A null file changes no list but still refreshes
     * the grid and ends delete mode.
     */
    private void addFeedbackPic(File file) {
        if (file != null) {
            SendPhoneAdapterItem sendPhoneAdapterItem = new SendPhoneAdapterItem();
            sendPhoneAdapterItem.setPhoto_url(file.getPath());
            // Nine entries means the placeholder plus eight photos. Removing the placeholder,
            // wherever it sits, lets the ninth photo take its slot and no add tile remains.
            if (pics_url.size() == 9) {
                for (int i = 0; i < pics_url.size(); i++) {
                    if (pics_url.get(i).getPhoto_url().contains("res://com.peldeza.elvalio/")) {
                        pics_url.remove(i);
                        break;
                    }
                }
            }
            photo_url_save.add(file.getPath());
            pics_url.add(sendPhoneAdapterItem);
            picFiles.add(file);
            // Any added photo makes the list longer than one, so the limit hint is hidden and the
            // grid switches to four columns.
            if (pics_url.size() > 1) {
                transferhouse_tv_photos_limit.setVisibility(View.GONE);
                transferhouse_sendpicture_gv.setNumColumns(4); //设置列数
            } else {
                transferhouse_tv_photos_limit.setVisibility(View.VISIBLE); //设置显示
            }
        }
        sendPhotoAdapter.setList(pics_url);
        // Clearing every delete flag here means that adding a photo always ends delete mode.
        removeDeleteView();
    }

    private void removeDeleteView() {
        for (int i = 0; i < pics_url.size(); i++) {
            pics_url.get(i).setDeleteShow(false);
        }
        sendPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the grid, adapter and all three lists. onCreateView recreates the lists if the
        // view is built again for this instance.
        transferhouse_sendpicture_gv = null;
        sendPhotoAdapter = null;
        pics_url = null;
        photo_url_save = null;
        picFiles = null;
    }
}
