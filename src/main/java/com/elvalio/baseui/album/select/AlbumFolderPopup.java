/*
 * Popup that lists album folders from a LiveData and exposes the user's choice. The constructor
 * seeds the adapter with the current list and observes foldersLive with the activity as lifecycle
 * owner, so each later update replaces the adapter's data. onInitView attaches the adapter, adds
 * 5dp of space above the first row and below the last, and dismisses the popup on unconsumed taps.
 * The selection comes from the adapter's LiveData.
 */
package com.elvalio.baseui.album.select;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.R;
import com.elvalio.baseui.common.BaseUiUtils;
import com.elvalio.baseui.entity.AlbumFolder;
import com.elvalio.baseui.popup.base.BasePopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 相册文件夹选择pop
 */
public class AlbumFolderPopup extends BasePopup<AlbumFolderPopup> {

    public RecyclerView recyclerView;

    public final AlbumFolderAdapter folderAdapter;
    public final LiveData<AlbumFolder> selectedFolderLive;

    /**
     * foldersLive may have no value yet, and the adapter treats a null list as empty. The observer
     * stays registered for the activity's lifecycle.
     */
    public AlbumFolderPopup(FragmentActivity context, final LiveData<List<AlbumFolder>> foldersLive) {
        super(context);

        folderAdapter = new AlbumFolderAdapter(foldersLive.getValue());
        selectedFolderLive = folderAdapter.getSelectedFolderLiveData();

        //监听foldersLive 自动触发回调
        foldersLive.observe(context, new Observer<List<AlbumFolder>>() {
            @Override
            public void onChanged(List<AlbumFolder> albumFolders) {
                //重新设置值,然后刷新adapter进行渲染
                folderAdapter.setNewData(albumFolders);
            }
        });
    }

    @Override
    public void onSetLayout() {
        setLayoutId(R.layout.baseui_popup_album_folder);
    }

    @Override
    public void onInitView(View popupView, AlbumFolderPopup popupDialog) {
        recyclerView = popupView.findViewById(R.id.rvFolders);
        recyclerView.setAdapter(folderAdapter);
        //设置rv的item的间隔
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                // With a single row, both the top and bottom spacing apply to it.
                int position = parent.getChildAdapterPosition(view);

                if (position == 0) {
                    outRect.top = BaseUiUtils.dp2px(view.getContext(), 5F);
                }

                if (adapter != null && position == adapter.getItemCount() - 1) {
                    outRect.bottom = BaseUiUtils.dp2px(view.getContext(), 5F);
                }
            }
        });

        // A tap on the popup root that no child consumes dismisses the popup.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 选中的文件夹数据
     */
    public LiveData<AlbumFolder> getSelectedFolderData() {
        // This is the adapter's LiveData, so it emits each folder tapped in the list.
        return selectedFolderLive;
    }
}
