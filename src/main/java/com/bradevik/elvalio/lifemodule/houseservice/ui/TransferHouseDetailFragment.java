/*
 * Shows the details of one transfer contract passed in through the fragment arguments. initView
 * reads the contract from the "recodeItem" argument, and onCreateView inflates the layout, binds
 * it and hooks up photo taps. initData then fills the text views through updateViews and attaches
 * one adapter type to both the photo grid and the record list. Tapping the can-transfer text opens
 * HouseTransactActivity with fields from the contract, and tapping a photo opens the
 * "/house/show_big_image" route. onDestroyView clears the adapters, the contract and both list
 * views, so the next initData builds new adapters.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.houseservice.adapter.TransferPhotoAdapter;

public class TransferHouseDetailFragment extends BaseFragment {
    @BindView(R.id.transferhouse_sendpicture_gv_des)
    NoScrollGridView transferhouse_sendpicture_gv_des;
    @BindView(R.id.transferhouse_tv_roomdetail)
    TextView transferhouse_tv_roomdetail;
    @BindView(R.id.transferhouse_housedetail_tv_address)
    TextView transferhouse_housedetail_tv_address;
    @BindView(R.id.transferhouse_subname_tv_des)
    TextView transferhouse_subname_tv_des;
    @BindView(R.id.transferhouse_tv_publish_des)
    TextView transferhouse_tv_publish_des;
    @BindView(R.id.transferhouse_tv_publish_time)
    TextView transferhouse_tv_publish_time;
    @BindView(R.id.transferhouse_tv_recode)
    TextView transferhouse_tv_recode;
    @BindView(R.id.transferhouse_record_lv)
    ListView transferhouse_record_lv;
    @BindView(R.id.transfer_publish_ll)
    LinearLayout transfer_publish_ll;
    @BindView(R.id.transferhouse_tv_canTransfer_des)
    TextView transferhouse_tv_canTransfer_des;
    @BindView(R.id.transfer_detail_view)
    View transfer_detail_view;
    /**
     * Both adapters share one type: the grid uses mode 1 and the record list uses mode 2, and both
     * read the same contract. They are kept in fields so initData can refresh them instead of
     * creating new ones.
     */
    public TransferPhotoAdapter photoAdapter;
    public TransferPhotoAdapter recordAdapter;
    /**
     * Contract shown by this screen. It is null until initView finds the "recodeItem" argument,
     * and onDestroyView clears it again.
     */
    public TransferContractEntity transferContract;
    /**
     * Host activity captured in initView. It serves as the context for the adapters, the intent,
     * the router call and the inflate in onDestroyView.
     */
    public FragmentActivity activity;
    /**
     * Root returned by onCreateView; onDestroyView points it at a different inflated layout.
     */
    public View rootView;
    /**
     * Requires transferContract to be non-null. When a field fails the Util.isNotEmpty check, that text
     * view keeps whatever text the layout already has. Memo, date, photos and the container are
     * hidden explicitly instead.
     */
    public final void updateViews() {
        // Example: a watched-times value of "12" is shown as "12次浏览".
        if (Util.isNotEmpty(transferContract.getHouse_watched_times())) {
            transferhouse_tv_recode.setText(String.format("%s次浏览", transferContract.getHouse_watched_times()));
        }
        if (Util.isNotEmpty(transferContract.getSubdistrict_name())) {
            transferhouse_subname_tv_des.setText(transferContract.getSubdistrict_name());
        }
        if (Util.isNotEmpty(transferContract.getRoom_detail())) {
            transferhouse_tv_roomdetail.setText(transferContract.getRoom_detail());
        }
        if (Util.isNotEmpty(transferContract.getSubdistrict_address())) {
            transferhouse_housedetail_tv_address.setText(transferContract.getSubdistrict_address());
        }
        // Memo and date are hidden when empty, unlike the fields above, so they count in the block
        // visibility check at the end.
        if (Util.isNotEmpty(transferContract.getSublet_memo())) {
            transferhouse_tv_publish_des.setVisibility(View.VISIBLE);
            transferhouse_tv_publish_des.setText(transferContract.getSublet_memo());
        } else {
            transferhouse_tv_publish_des.setVisibility(View.GONE);
        }
        if (Util.isNotEmpty(transferContract.getSublet_date())) {
            transferhouse_tv_publish_time.setVisibility(View.VISIBLE);
            transferhouse_tv_publish_time.setText(transferContract.getSublet_date());
        } else {
            transferhouse_tv_publish_time.setVisibility(View.GONE);
        }
        // A null or empty photo list hides the grid, but initData still attaches its adapter.
        if (transferContract.getHouse_photo_list() !=null && transferContract.getHouse_photo_list().size()>0) {
            transferhouse_sendpicture_gv_des.setVisibility(View.VISIBLE);
        } else {
            transferhouse_sendpicture_gv_des.setVisibility(View.GONE);
        }
        // Only an auth level equal to "2" hides the can-transfer prompt; any other value,
        // including an empty one, shows it.
        if (Util.isNotEmpty(transferContract.getAuth_level()) && "2".equals(transferContract.getAuth_level())) {
            transferhouse_tv_canTransfer_des.setVisibility(View.GONE);
        } else {
            transferhouse_tv_canTransfer_des.setVisibility(View.VISIBLE);
        }
        // This check must run after the three above because it reads their resulting visibility.
        // For example, with no memo or date but one photo, the grid is visible, so the block and
        // its divider stay shown; with none of the three, both are hidden.
        if (transferhouse_sendpicture_gv_des.getVisibility() == View.VISIBLE ||
                transferhouse_tv_publish_des.getVisibility() == View.VISIBLE ||
                transferhouse_tv_publish_time.getVisibility() == View.VISIBLE) {
            transfer_publish_ll.setVisibility(View.VISIBLE);
            transfer_detail_view.setVisibility(View.VISIBLE);
        } else {
            transfer_publish_ll.setVisibility(View.GONE);
            transfer_detail_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Without a contract nothing is filled in and no adapter is attached.
        if (transferContract != null) {
            updateViews();
            // The first call after view creation builds the adapter and sets the grid to three
            // columns. Later calls hand the current contract to the existing adapter and refresh
            // it.
            if (photoAdapter == null) {
                photoAdapter = new TransferPhotoAdapter(activity, transferContract, 1);
                transferhouse_sendpicture_gv_des.setNumColumns(3);
                transferhouse_sendpicture_gv_des.setAdapter(photoAdapter);
            } else {
                photoAdapter.setContract(transferContract);
                photoAdapter.notifyDataSetChanged();
            }

            // The record list follows the same pattern, using mode 2 of the same adapter type.
            if (recordAdapter == null) {
                recordAdapter = new TransferPhotoAdapter(activity, transferContract, 2);
                transferhouse_record_lv.setAdapter(recordAdapter);
            } else {
                recordAdapter.setContract(transferContract);
                recordAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
        // If the arguments lack the "recodeItem" key, transferContract keeps its previous value,
        // so initData skips all work when that value is null.
        activity = getActivity();
        Bundle bundle = getArguments();
        if(bundle != null){
          if(bundle.containsKey("recodeItem")){
              transferContract= (TransferContractEntity) bundle.getSerializable("recodeItem");
          }
        }
    }

    @OnClick({R.id.transferhouse_tv_canTransfer_des})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the can-transfer text starts navigation. It passes the contract id, subdistrict
        // name, room detail, address and sublet_erweima_url under the exact keys shown.
        if (view.getId() == R.id.transferhouse_tv_canTransfer_des) {
            Intent intent = new Intent(activity, HouseTransactActivity.class);
            intent.putExtra("contract_id",transferContract.getContract_id());
            intent.putExtra("Subdistrict_name",transferContract.getSubdistrict_name());
            intent.putExtra("Room_detail",transferContract.getRoom_detail());
            intent.putExtra("Subdistrict_address",transferContract.getSubdistrict_address());
            intent.putExtra("sublet_erweima_url",transferContract.getSublet_erweima_url());
            startActivity(intent);
        }
        // The click is tracked for whatever view is passed in, after any navigation has been
        // started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_transfer_housedetail, container, false);
        // Binding must come before bindPhotoClick, because the grid field is only assigned during
        // binding.
        ButterKnife.bind(this, rootView);
        bindPhotoClick();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapters makes the next initData create new ones for the newly inflated
        // grid and list, instead of refreshing adapters attached to the old views.
        photoAdapter = null;
        recordAdapter = null;
        // rootView is replaced with a newly inflated empty-list layout that has no parent.
        rootView = LayoutInflater.from(activity).inflate(R.layout.fav_list_emptyview, null, false);
        transferhouse_record_lv = null;
        transferhouse_sendpicture_gv_des = null;
        // With the contract cleared, initData does nothing until initView reads the arguments
        // again.
        transferContract = null;
    }

    /**
     * Sends grid item taps to onPhotoItemClick; the grid must already be bound.
     */
    public final void bindPhotoClick() {
        transferhouse_sendpicture_gv_des.setOnItemClickListener((parent, view, position, id) -> onPhotoItemClick(parent, view, position, id));
    }

    @SensorsDataInstrumented
    private void onPhotoItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The bundle carries the tapped position together with the contract's whole photo list and
        // is handed to the "/house/show_big_image" route.
        Bundle bundle = CoreModuleUtil.buildPhotoViewerBundle(position, transferContract.getHouse_photo_list());
        BltRouterManager.startActivity(activity, "/house/show_big_image", bundle);
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }
}
