package com.elvalio.baseui.album.filter;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.elvalio.baseui.entity.AlbumFile;

/**
 * Any filter which implements this interface, is intended to filter album file
 * loaded from device.
 * <p>
 * 实现此接口的任何筛选器都打算筛选从设备加载的相册文件
 * <p>
 * AlbumFileFilter extends {@link Parcelable}, so implementations must be parcelable.
 * AlbumFileFilter继承了{@link Parcelable}
 */
public interface AlbumFileFilter extends Parcelable {

  /**
   * Test whether the given {@code albumFile} should be included in the filtered list.
   *
   * 测试当前图片是否应该加入过滤列表中
   *
   * @param albumFile the album file to be tested.
   *
   * @return {@code true} if and only if {@code albumFile} should be included
   */
  boolean accept(@NonNull AlbumFile albumFile);
}
