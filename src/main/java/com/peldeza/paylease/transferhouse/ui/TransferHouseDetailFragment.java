/*
 * Shows one transfer-house record from the fragment arguments: community name, room, address,
 * memo, date, view count, a photo grid and a record list. Tapping a photo opens an image viewer,
 * and tapping the transfer button opens a transaction screen. onCreateView inflates and binds the
 * layout and sets the grid listener. initView captures the activity and reads the record, and
 * initData, which needs both the record and the bound views, fills the text and the adapters. The
 * record is shared by every handler, and onDestroyView clears it together with the adapters so
 * that a later view rebuilds them.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.paylease.transferhouse.adapter.TransferPhotoAdapter;
import com.peldeza.paylease.transferhouse.bean.TransferRecodeItem;
import com.peldeza.util.Util;
import com.peldeza.view.base.MyGridView;

import java.util.ArrayList;

/**
 * 转让房源，带看详情，历史纪录。
 */
public class TransferHouseDetailFragment extends BaseFragment {

    @Bind(R.id.transferhouse_sendpicture_gv_des)
    MyGridView transferhouse_sendpicture_gv_des;
    @Bind(R.id.transferhouse_tv_roomdetail)
    TextView transferhouse_tv_roomdetail;
    @Bind(R.id.transferhouse_housedetail_tv_address)
    TextView transferhouse_housedetail_tv_address;
    @Bind(R.id.transferhouse_subname_tv_des)
    TextView transferhouse_subname_tv_des;
    @Bind(R.id.transferhouse_tv_publish_des)
    TextView transferhouse_tv_publish_des;
    @Bind(R.id.transferhouse_tv_publish_time)
    TextView transferhouse_tv_publish_time;
    @Bind(R.id.transferhouse_tv_recode)
    TextView transferhouse_tv_recode;
    @Bind(R.id.transferhouse_record_lv)
    ListView transferhouse_record_lv;
    @Bind(R.id.transfer_publish_ll)
    LinearLayout transfer_publish_ll;
    @Bind(R.id.transfer_detail_view)
    View transfer_detail_view;

    /**
     * Root of the inflated layout, returned from onCreateView.
     */
    private View view;
    private Dialog dialog;
    /**
     * Host activity captured in initView; it is the context for both intents and both adapters.
     */
    private FragmentActivity mcontext;
    /**
     * Record read from the "recodeItem" argument; it stays null when that argument is missing, and
     * initData then leaves the views untouched.
     */
    private TransferRecodeItem recodeItem;
    /**
     * The grid and the list use the same adapter class over the same record and differ only in the
     * last constructor argument, 1 for the grid and 2 for the list.
     */
    TransferPhotoAdapter photoAdapter;
    TransferPhotoAdapter RecodeAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_transfer_housedetail, container, false);
        // Binding has to come before mClick, which dereferences the grid field filled here.
        ButterKnife.bind(this, view);
        mClick();
        return view;
    }

    private void mClick() {
        //相册图片响应事件
        transferhouse_sendpicture_gv_des.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped cell index i is passed on as "position", so the viewer can open at
                // that photo.
                Intent intent = new Intent(mcontext, ImageActivity.class);
                intent.putExtra("position", i);
                ArrayList<String> paths = new ArrayList<>();
                for (int j = 0; j < recodeItem.getHouse_photo_list().size(); j++) {
                    paths.add("file://" + recodeItem.getHouse_photo_list().get(j));
                }
                intent.putExtra("imgs", paths);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        mcontext = getActivity();
        dialog = DialogTools.createLoadingDialog(mcontext);

        Bundle bundle = getArguments();
        // Without the key, recodeItem keeps its current value, which is null on a fresh fragment.
        if (bundle != null && bundle.containsKey("recodeItem")) {
            recodeItem = (TransferRecodeItem) bundle.getSerializable("recodeItem");
        }

    }

    @Override
    public void initData() {
        if (recodeItem != null) {
            ininHouseDetail();

            // The first call after a view is created builds the adapter; later calls give the
            // existing adapter the record and refresh it.
            if (photoAdapter == null) {
                photoAdapter = new TransferPhotoAdapter(mcontext, recodeItem, 1);
                // The photo grid is laid out three cells wide.
                transferhouse_sendpicture_gv_des.setNumColumns(3);
                transferhouse_sendpicture_gv_des.setAdapter(photoAdapter);
            } else {
                photoAdapter.setData(recodeItem);
                photoAdapter.notifyDataSetChanged();
            }

            if (RecodeAdapter == null) {
                RecodeAdapter = new TransferPhotoAdapter(mcontext, recodeItem, 2);
                transferhouse_record_lv.setAdapter(RecodeAdapter);
            } else {
                RecodeAdapter.setData(recodeItem);
                RecodeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    @OnClick({R.id.transferhouse_tv_canTransfer_des})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transferhouse_tv_canTransfer_des:
                Intent intent = new Intent(mcontext, HouseTransactActivity.class);
                // The record's fields travel as extras under these exact key names, so the
                // receiving activity must read them by the same strings.
                intent.putExtra("contract_id", recodeItem.getContract_id());
                intent.putExtra("Subdistrict_name", recodeItem.getSubdistrict_name());
                intent.putExtra("Room_detail", recodeItem.getRoom_detail());
                intent.putExtra("Subdistrict_address", recodeItem.getSubdistrict_address());
                intent.putExtra("sublet_erweima_url", recodeItem.getSublet_erweima_url());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The four plain text fields are only set when their values are non-empty, so an empty value
     * leaves the layout's default text in place. The memo and date views are hidden when empty.
     */
    private void ininHouseDetail() {
        // For example, a count of "12" is shown as "12次浏览".
        if (Util.isNotEmpty(recodeItem.getHouse_watched_times())) {
            transferhouse_tv_recode.setText(recodeItem.getHouse_watched_times() + "次浏览");
        }
        if (Util.isNotEmpty(recodeItem.getSubdistrict_name())) {
            transferhouse_subname_tv_des.setText(recodeItem.getSubdistrict_name());
        }
        if (Util.isNotEmpty(recodeItem.getRoom_detail())) {
            transferhouse_tv_roomdetail.setText(recodeItem.getRoom_detail());
        }
        if (Util.isNotEmpty(recodeItem.getSubdistrict_address())) {
            transferhouse_housedetail_tv_address.setText(recodeItem.getSubdistrict_address());
        }

        if (Util.isNotEmpty(recodeItem.getSublet_memo())) {
            transferhouse_tv_publish_des.setVisibility(View.VISIBLE);
            transferhouse_tv_publish_des.setText(recodeItem.getSublet_memo());
        } else {
            transferhouse_tv_publish_des.setVisibility(View.GONE);
        }

        if (Util.isNotEmpty(recodeItem.getSublet_date())) {
            transferhouse_tv_publish_time.setVisibility(View.VISIBLE);
            transferhouse_tv_publish_time.setText(recodeItem.getSublet_date());
        } else {
            transferhouse_tv_publish_time.setVisibility(View.GONE);
        }


        // The photo grid is shown only when the list is non-null and has at least one path.
        if (recodeItem.getHouse_photo_list() != null && recodeItem.getHouse_photo_list().size() > 0) {
            transferhouse_sendpicture_gv_des.setVisibility(View.VISIBLE);
        } else {
            transferhouse_sendpicture_gv_des.setVisibility(View.GONE);
        }
        // The publish container and its divider stay visible if any one of the three children is
        // visible; for example, with no photos and no memo but a date set, both still show.
        if (transferhouse_sendpicture_gv_des.getVisibility() == View.VISIBLE || transferhouse_tv_publish_des.getVisibility() == View.VISIBLE || transferhouse_tv_publish_time.getVisibility() == View.VISIBLE) {
            transfer_publish_ll.setVisibility(View.VISIBLE);
            transfer_detail_view.setVisibility(View.VISIBLE);
        } else {
            transfer_publish_ll.setVisibility(View.GONE);
            transfer_detail_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the adapters makes the next initData build new ones attached to the new view
        // instead of refreshing adapters tied to the destroyed one.
        photoAdapter = null;
        RecodeAdapter = null;
        view = LayoutInflater.from(mcontext).inflate(R.layout.fav_list_emptyview, null, false);
        transferhouse_record_lv = null;
        transferhouse_sendpicture_gv_des = null;
        // With the record cleared, initData does nothing until initView reads the arguments again.
        recodeItem = null;
    }
}
