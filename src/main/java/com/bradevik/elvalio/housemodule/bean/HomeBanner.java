/*
 * Wraps a list of ShareInfo banners as one row for a multi-item adapter. The list passed to the
 * constructor is stored by reference, not copied, and the row's view type is the constant 1.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;

import java.util.List;

public class HomeBanner implements MultiItemEntity {

  private List<ShareInfo> banners;

  public HomeBanner(List<ShareInfo> banners) {
    this.banners = banners;
  }

  public List<ShareInfo> getBanners() {
    return banners;
  }

  public void setBanners(List<ShareInfo> banners) {
    this.banners = banners;
  }

  @Override
  public int getItemType() {
    return 1;
  }
}
