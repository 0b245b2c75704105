/*
 * Shows AlbumFolders as list rows, each with the folder's first file as a cover and the folder's
 * name and file count as text. Taps are reported by posting the tapped folder to a MutableLiveData
 * that others read through getSelectedFolderLiveData. setNewData swaps the whole list and redraws
 * every row.
 */
package com.elvalio.baseui.album.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.R;
import com.elvalio.baseui.entity.AlbumFile;
import com.elvalio.baseui.entity.AlbumFolder;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

/**
 * 相册文件夹适配器
 */
public class AlbumFolderAdapter extends RecyclerView.Adapter<AlbumFolderAdapter.AlbumFolderViewHolder> {
  /**
   * May be null; getItemCount treats null as zero rows.
   */
  public List<AlbumFolder> folders;

  /**
   * Holds the most recently tapped folder. It is updated with postValue, so observers get it on
   * the main thread.
   */
  public final MutableLiveData<AlbumFolder> selectedFolder;

  /**
   * Constructor with folder list.
   *
   * 构造方法
   *
   * @param folders the folder list.
   */
  public AlbumFolderAdapter(List<AlbumFolder> folders) {
    this.folders = folders;
    selectedFolder = new MutableLiveData<>();
  }

  @NonNull
  @Override
  public AlbumFolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View root = inflater.inflate(R.layout.baseui_recycle_item_album_folder, parent, false);
    return new AlbumFolderViewHolder(root);
  }

  @Override
  public void onBindViewHolder(@NonNull AlbumFolderViewHolder holder, int position) {
    AlbumFolder folder = folders.get(position);

    // A null file list counts as zero files. Example: a folder named "Camera" with 12 files shows
    // "Camera 12" and loads its first file as the cover.
    int thumbCount = folder.getAlbumFiles() != null ? folder.getAlbumFiles().size() : 0;
    AlbumFile albumThumb = thumbCount > 0 ? folder.getAlbumFiles().get(0) : null;

    // bind album thumb
    // 加载图片/视频
    if (albumThumb != null) {
      Glide.with(holder.itemView.getContext())
              .load(albumThumb.getUri())
              .centerCrop()
              .into(holder.cover);
    } else {
      // Clearing is needed because a recycled holder may still show the previous folder's cover.
      Glide.with(holder.itemView.getContext()).clear(holder.cover);
    }
    // bind description
    holder.description.setText(String.format(Locale.CHINA, "%s %d", folder.getName(), thumbCount));

    // handle events
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // The position is read at tap time instead of using the bound position, so the folder
        // chosen matches the current list. NO_POSITION means the holder is no longer bound, so the
        // tap is ignored.
        int tapPosition = holder.getAdapterPosition();
        if (tapPosition != RecyclerView.NO_POSITION) {
          AlbumFolder tappedFolder = folders.get(tapPosition);
          selectedFolder.postValue(tappedFolder);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  /**
   * Replaces the list and refreshes every row; there is no per-item diff.
   */
  public void setNewData(List<AlbumFolder> folders) {
    this.folders = folders;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return folders != null ? folders.size() : 0;
  }

  public LiveData<AlbumFolder> getSelectedFolderLiveData() {
    return selectedFolder;
  }

  public static class AlbumFolderViewHolder extends RecyclerView.ViewHolder {
    public ImageView cover;
    public TextView description;

    public AlbumFolderViewHolder(@NonNull View itemView) {
      super(itemView);
      this.cover = itemView.findViewById(R.id.ivCover);
      this.description = itemView.findViewById(R.id.tvFolderDesc);
    }
  }
}
