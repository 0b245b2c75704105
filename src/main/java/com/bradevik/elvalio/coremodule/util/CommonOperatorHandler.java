/*
 * Handles taps in a PhotoGridView by opening either a video player route or the picture preview
 * screen. It keeps the activity and adapter passed in, reads the adapter's current list on each
 * click, and builds the preview's URL list from that list.
 */
package com.bradevik.elvalio.coremodule.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.elvalio.baseui.entity.PhotoEntity;
import com.elvalio.baseui.widget.PhotoGridView;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommonOperatorHandler extends PhotoGridView.SimpleOperatorHandler {
    public PhotoGridView.PhotoAdapter adapter;
    public FragmentActivity activity;

    public CommonOperatorHandler(@NotNull FragmentActivity activity, @NotNull PhotoGridView.PhotoAdapter adapter) {
        super(activity, adapter);
        this.adapter = adapter;
        this.activity = activity;

    }

    /**
     * Items that are not a PhotoEntity are ignored. Media type 2 goes to the video route with its
     * URI. Any other type opens the preview with the URIs of all type-1 entries in adapter order,
     * with the delete option disabled.
     */
    @Override
    public void onPhotoClick(int position) {
        List<Object> data = adapter.getCurrentList();
        if (!(data.get(position) instanceof PhotoEntity)) {
            return;
        }
        PhotoEntity entity = (PhotoEntity) data.get(position);
        if (entity.getMediaType() == 2) {
            //播放视频
            BltRouterManager.startActivity(activity, "/findmate/play_video",
                    "videoUrl", entity.getImageUri().toString());
        } else {
            String showPath = null;
            //展示图片
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                Object obj = data.get(i);
                if (obj instanceof PhotoEntity) {
                    entity = (PhotoEntity) obj;
                    if (entity.getMediaType() == 1) {
                        urls.add(entity.getImageUri().toString());
                        // The clicked item is identified by its path, not its index, because
                        // skipped items make positions in urls differ from adapter positions. If
                        // the clicked item is not type 1, showPath stays null.
                        if (position == i) {
                            showPath = entity.getImageUri().toString();
                        }
                    }
                }
            }
            //跳转图片预览
            Intent intent = new Intent(activity, PickPhotoPreviewActivity.class);
            intent.putExtra("intent_img_path", showPath);
            intent.putExtra("intent_show_delete", "false");
            intent.putExtra("intent_img_list", urls);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRetryClick(int position) {
    }
}
