/*
 * Shows the user's delivery addresses in a list and lets them add, edit, delete or mark one as
 * default, or pick one to hand back to the screen that opened this one. The list is fetched from
 * the server on every onResume. After each fetch the adapter holds the same list object as
 * addresses, so changes made through one are seen through the other. Tapping a row returns its
 * receiver name, mobile, address and address_id as an activity result and finishes. Edits and
 * additions happen in AddDeliveryAddressActivity and appear on the next reload.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.DeliveryAddress;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.bradevik.elvalio.minemodule.deliveryaddress.adapter.DeliveryAddressAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registered under this route path, so other modules can open it through the router as well as by
 * an explicit Intent.
 */
@Route(path = "/mine/deliveryAddressManage")
public class DeliveryAddressManageActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.rv_address)
    RecyclerView rv_address;


    /**
     * Backing list for the adapter. It starts empty so the adapter can be built in initData before
     * any data arrives, and loadAddressList replaces it wholesale.
     */
    public List<DeliveryAddress> addresses = new ArrayList<>();
    public DeliveryAddressAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address_manage);
        // Binding must follow setContentView, so that toolBar and rv_address exist before
        // StatusBarUtil and initData use them.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);
        // initData only prepares the RecyclerView; the data itself arrives from loadAddressList,
        // which onResume calls after onCreate.
        initData();
    }


    public final void initData() {
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_big_height_divider));
        rv_address.addItemDecoration(itemDecoration);
        adapter = new DeliveryAddressAdapter(addresses);
        adapter.bindToRecyclerView(rv_address);

        // Child clicks handle the default, edit and delete icons inside a row; plain item clicks
        // select the whole row.
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @OnClick(R2.id.bt_add_address)
    public void onClick() {
        // Started without expecting a result; the new address shows up because onResume reloads
        // the list on return.
        startActivity(new Intent(this,AddDeliveryAddressActivity.class));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the screen is already finishing. Only an empty list posts this
        // RefreshList; its refresh_order_address target makes OrderActivity clear its receiver and
        // disable paying.
        if (!Util.isListNotEmpty(addresses)) {
            EventBus.getDefault().post(new RefreshList("refresh_order_address", "",""));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        int id = view.getId();
        // tv_default and iv_default_address both act as the default toggle. A row already flagged
        // "1" is skipped, so no request is sent for it.
        if (id == R.id.tv_default || id == R.id.iv_default_address) {
            if (!"1".equals(((DeliveryAddress)adapter.getData().get(position)).getIs_default())){
                setDefaultAddress(position);
            }
        } else if (id == R.id.iv_edit) {
            // Passes the row's fields, including address_id and is_default, so the edit screen can
            // prefill them; the changed row returns through the reload in onResume.
            Intent intent = new Intent(this, AddDeliveryAddressActivity.class);
            intent.putExtra("receiver_name", addresses.get(position).getReceiver_name());
            intent.putExtra("receiver_mobile", addresses.get(position).getReceiver_mobile());
            intent.putExtra("address", addresses.get(position).getAddress());
            intent.putExtra("address_id", addresses.get(position).getAddress_id());
            intent.putExtra("is_default", addresses.get(position).getIs_default());
            startActivity(intent);
        } else if (id == R.id.iv_delete) {
            // Deletion waits for the dialog's positive button.
            new PromptDialog(this)
                    .build()
                    .setTitleText("温馨提示")
                    .setMessageText("确认删除该地址嘛?")
                    .setSureText("删除")
                    .setCancelText("再考虑下")
                    .setOnPositiveClickListener(() -> deleteAt(position))
                    .show();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rejects a position past the end of addresses, which would otherwise throw on get.
        if (position>=addresses.size()){
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("receiver_name", addresses.get(position).getReceiver_name());
        intent.putExtra("receiver_mobile", addresses.get(position).getReceiver_mobile());
        intent.putExtra("address", addresses.get(position).getAddress());
        intent.putExtra("address_id", addresses.get(position).getAddress_id());
        // RESULT_OK with these four extras is what OrderActivity.onActivityResult reads under its
        // request code; is_default is not sent back.
        setResult(RESULT_OK, intent);

        finish();
    }

    private void deleteAt(final int position) {
        // Turns the position into an address_id before the network call; the reply handler later
        // finds the row again by that id.
        deleteAddress(position, addresses.get(position).getAddress_id());
    }

    public final void deleteAddress(final int position, String address_id) {
        // The row is removed locally only when the server replies with code 0. The subscription is
        // dropped if the activity is destroyed first.
        MineApis.getService().cancelAddress(address_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<HttpResultBase>() {
                    @Override
                    public void call(HttpResultBase base) {
                        if (base.getCode() == 0) {
                            // The emptiness check below reads addresses, so it sees this removal
                            // only while the adapter and addresses refer to one list.
                            // Looks the row up by id, since earlier removals may have shifted
                            // position.
                            for (int i = 0; i < addresses.size(); i++) {
                                if (address_id.equals(addresses.get(i).getAddress_id())) {
                                    adapter.remove(i);
                                    break;
                                }
                            }
                            // When the last address has just been removed, the empty layout is
                            // installed.
                            if (!Util.isListNotEmpty(addresses)) {
                                showEmptyView();
                            }
                            adapter.notifyDataSetChanged();
                            SnackbarUtil.showSnackbar(DeliveryAddressManageActivity.this, "删除地址成功哦", Prompt.SUCCESS);
                        } else {
                            SnackbarUtil.showSnackbar(DeliveryAddressManageActivity.this, base.getMsg(), Prompt.WARNING);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();
                        // On a network failure the list is left unchanged.
                        SnackbarUtil.showSnackbar(DeliveryAddressManageActivity.this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
                    }
                });
    }

    /**
     * 设置默认地址
     */
    public final void setDefaultAddress(final int position) {
        // The progress dialog shown here is dismissed in both the success and the error callback.
        showDefaultProgress();
        // Resends the row's existing name, mobile, address and id, with "1" as the last argument
        // to flag that address as default.
        MineApis.getService()
                .writeAddress(addresses.get(position).getReceiver_name(),
                        addresses.get(position).getReceiver_mobile(),
                        addresses.get(position).getAddress(),
                        addresses.get(position).getAddress_id(),
                        "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<HttpResultBase>() {
                    @Override
                    public void call(HttpResultBase base) {
                        dismissProgressDialog();
                        if (base.getCode() == 0) {
                            SnackbarUtil.showSnackbar(DeliveryAddressManageActivity.this, "设置成功", Prompt.SUCCESS);
                            // Mirrors the server's change locally without reloading. The chosen
                            // row becomes "1" and every other row "0"; for example, with three
                            // rows and position 1 the flags become "0","1","0".
                            for (int i = 0; i < addresses.size(); i++) {
                                addresses.get(i).setIs_default(i == position ? "1" : "0");
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            SnackbarUtil.showSnackbar(DeliveryAddressManageActivity.this, base.getMsg(), Prompt.WARNING);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                        SnackbarUtil.showSnackbar(DeliveryAddressManageActivity.this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which covers the first display and each return from the add or
        // edit screen.
        loadAddressList();
    }

    /**
     * 地址列表
     */
    public final void loadAddressList() {
        MineApis.getService().addressManagementList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<HttpResultBase>() {
                    @Override
                    public void call(HttpResultBase base) {

                        if (base.getCode() == 0) {
                            // Replaces the field with the server's list and hands that same object
                            // to setNewData. This keeps addresses and the adapter's data as one
                            // list, which the emptiness check in deleteAddress relies on.
                            addresses = (List<DeliveryAddress>) base.getResult();
                            if (!Util.isListNotEmpty(addresses)) {
                                showEmptyView();
                            }
                            adapter.setNewData(addresses);
                        } else {
                            SnackbarUtil.showSnackbar(DeliveryAddressManageActivity.this, base.getMsg(), Prompt.WARNING);
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();
                        SnackbarUtil.showSnackbar(DeliveryAddressManageActivity.this, "亲~网络不给力,请稍候再试", Prompt.ERROR);

                    }
                });
    }

    /**
     * 空视图
     */
    public final void showEmptyView() {
        // The decor view is passed only to supply layout params. With attachToRoot false, the view
        // is not added to the window, and each call inflates a fresh view for the adapter.
        View view = LayoutInflater.from(this).inflate(R.layout.order_empty_view, (ViewGroup) getWindow()
                .getDecorView(), false);
        adapter.setEmptyView(view);
    }

}
