/*
 * Lists the door-opening records of one device, fetched page by page and shown as date groups that
 * expand into individual entries. loadRecords is the single entry point for loading. Page 1
 * replaces the list, and it is loaded on create, on retry, and after a month is picked in
 * ChooseOpenDoorTimeDialog from the toolbar menu. Scrolling to the end asks for page + 1. Once a
 * year and month are selected, the request carries that month. When a later page starts with the
 * same date as the last group shown, its first group header is dropped so its entries continue
 * that group.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.OpenDoorRecordResp;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.smartdevice.adapter.OpenDoorRecordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OpenDoorRecordActivity extends BaseActivity {

    /**
     * Filled by InjectProcessor.injectActivity in onCreate and sent with every request.
     */
    @Inject(name = "deviceId")
    public String deviceId;

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.rvRecords)
    RecyclerView rvRecords;

    public OpenDoorRecordAdapter adapter;
    /**
     * The last page that loaded successfully; it changes only in onSuccess, so a failed load-more
     * asks for the same next page again.
     */
    public int page = 1;

    /**
     * Both stay 0 until a month is confirmed, and until then getDateString returns null and the
     * request carries no month.
     */
    public int selectedYear;
    public int selectedMonth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door_record);
        InjectProcessor.injectActivity(this);
        StatusBarUtil.setStatusBarForToolbar(this, toolBar);
        toolBar.setMenuClickListener(this::showDatePicker);
        adapter = new OpenDoorRecordAdapter();
        adapter.bindToRecyclerView(rvRecords);
        initEmptyView();
        adapter.setOnLoadMoreListener(this::loadNextPage, rvRecords);
        initLoadingViewById(R.id.rvRecords);
        loadRecords(1);
    }

    private void onDateSelected(ChooseOpenDoorTimeDialog dialog, ChooseOpenDoorTimeDialog chooseOpenDoorTimeDialog, int year, int month) {
        selectedYear = year;
        selectedMonth = month;
        loadRecords(1);
        // The dialog's confirm button does not close it, so it is dismissed here.
        dialog.dismiss();
    }

    private void showDatePicker(View view, int position) {
        ChooseOpenDoorTimeDialog dialog = new ChooseOpenDoorTimeDialog();
        dialog.setOnConfirmListener((chooseOpenDoorTimeDialog, year, month) -> onDateSelected(dialog, chooseOpenDoorTimeDialog, year, month));
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadRecords(1);
    }

    private void loadNextPage() {
        loadRecords(page + 1);
    }

    public final void initEmptyView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_record, (ViewGroup) rvRecords.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tvTips)).setText("暂无开门记录哦~");
        adapter.setEmptyView(emptyView);
    }

    /**
     * 获取月份
     */
    @Nullable
    public final String getDateString() {
        if (selectedYear > 0 && selectedMonth > 0) {
            // For example, year Y with month 3 becomes Y-03, because the month is padded to two
            // digits.
            return String.format(Locale.CHINA, "%d-%02d", selectedYear, selectedMonth);
        }
        return null;
    }

    public final void loadRecords(int page) {
        String month = getDateString();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getLockOpenDoorRecord(month, this.deviceId, page)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<OpenDoorRecordResp>(OpenDoorRecordActivity.this) {
                    @Override
                    public void onSuccess(OpenDoorRecordResp resp) {
                        // The page parameter, not the field, decides between replacing and
                        // appending, because the field is only updated at the end of this method.
                        if (page == 1) {
                            adapter.setNewData(convertRecords(resp, false));
                            adapter.expandAll();
                            showContentView();

                        } else {
                            if (Util.isNotEmpty(resp.getRecord())) {
                                //获取上一页的最后一条记录的日期
                                OpenDoorRecordResp.RecordResp lastRecord = findLastRecord();
                                String lastDate = lastRecord.getDate();
                                // Compares the first group of the new page with the last group
                                // already shown, to detect a date that is split across two pages.
                                String currentDate = resp.getRecord().get(0).getDate();
                                if (TextUtils.equals(lastDate, currentDate)) {
                                    // Position of the last item before the append.
                                    int startPos = adapter.getData().size() - 1;
                                    adapter.addData(convertRecords(resp, true));
                                    //刷新该条目的title
                                    adapter.notifyItemChanged(startPos, Boolean.FALSE);

                                } else {
                                    adapter.addData(convertRecords(resp, false));
                                }
                                adapter.expandAll();
                                adapter.loadMoreComplete();
                            } else {
                                // An empty later page ends load-more for good.
                                adapter.loadMoreEnd();
                            }
                        }
                        OpenDoorRecordActivity.this.page = page;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page == 1) {
                            showErrorView();
                        } else {
                            adapter.loadMoreFail();
                        }
                    }

                    // Handled the same way as onError: page 1 shows the error view, and later
                    // pages mark load-more as failed.
                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        if (page == 1) {
                            showErrorView();
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    public final List<MultiItemEntity> convertRecords(OpenDoorRecordResp resp, boolean fromLoadMore) {
        // Copies the group list and gives each group its own entries as children, so the adapter
        // can expand them.
        List<MultiItemEntity> entities = new ArrayList<>(resp.getRecord());
        for (MultiItemEntity entity : entities) {
            OpenDoorRecordResp.RecordResp recordResp = (OpenDoorRecordResp.RecordResp) entity;
            recordResp.setSubItems(recordResp.getList());
        }

        if (fromLoadMore) {
            //上一页和新加载的数据属于同一日期
            //1.删除新数据中的第一条记录
            //2.将新数据中的记录添加到上一页的最后的分组中
            OpenDoorRecordResp.RecordResp first = resp.getRecord().get(0);
            entities.remove(0);
            // The removed group's entries go to the front, so the result starts with bare entries
            // that follow the previous page's last group, then the remaining groups.
            entities.addAll(0, first.getList());
        }
        return entities;
    }

    /**
     * 找到上一页的最后一条记录
     */
    public final OpenDoorRecordResp.RecordResp findLastRecord() {
        List<MultiItemEntity> entities = adapter.getData();
        // Scans from the end because the flat data ends with child entries after the last group
        // header; it returns null if no group is present.
        for (int i = entities.size() - 1; i >= 0; i--) {
            MultiItemEntity entity = entities.get(i);
            if (entity instanceof OpenDoorRecordResp.RecordResp) {
                OpenDoorRecordResp.RecordResp recordResp = (OpenDoorRecordResp.RecordResp) entity;
                return recordResp;
            }
        }
        return null;
    }
}
