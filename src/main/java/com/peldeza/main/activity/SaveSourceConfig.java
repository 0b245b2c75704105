/*
 * Takes the HTTP result that carries the source config and, only when the response code is 0,
 * handles two resource kinds in turn: the tab bar and the home top activity. For each kind, a
 * download starts only when its section is present, its enable flag is the string "1" and its
 * download URL is not empty. In that case the shared-preference cache gets a true show flag and
 * the file name reported by SourceDownloadHelper. Otherwise the flag is set to false and the file
 * name to an empty string.
 */
package com.peldeza.main.activity;

import android.content.Context;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.SourceConfigEntity;
import com.bradevik.elvalio.coremodule.updatesource.SourceDownloadHelper;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import rx.Observer;

public class SaveSourceConfig implements Observer<HttpResultBase<SourceConfigEntity>> {
    public Context context;

    public SaveSourceConfig(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Errors write nothing, so the cache keeps whatever the last successful response stored.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(HttpResultBase<SourceConfigEntity> result) {
        // A non-zero code skips both kinds and leaves earlier cached flags and file names
        // unchanged.
        if (result.getCode() == 0) {
            SourceConfigEntity sourceConfigEntity = result.getResult();
            if (sourceConfigEntity != null && sourceConfigEntity.getTabbar_config() != null && "1".equals(sourceConfigEntity.getTabbar_config().getIs_enable_config()) && Util.isNotEmpty(sourceConfigEntity.getTabbar_config().getDownload_url())) {
                SourceDownloadHelper.getInstance().downloadTabbar(context, sourceConfigEntity.getTabbar_config().getDownload_url());
                SharedPreUtil.putCacheInfo("show_tabbar", true);
                //缓存本地保存的资源文件名
                SharedPreUtil.putCacheInfo("tabbar_file", SourceDownloadHelper.getInstance().getTabbarFile());
            } else {
                // Both keys are reset together, so a false flag is never left paired with a file
                // name from an earlier config.
                SharedPreUtil.putCacheInfo("show_tabbar", false);
                SharedPreUtil.putCacheInfo("tabbar_file", "");
            }
            // This check is independent of the tab bar one, so either section can be enabled while
            // the other is off.
            if (sourceConfigEntity != null && sourceConfigEntity.getHome_config() != null && "1".equals(sourceConfigEntity.getHome_config().getIs_enable_config()) && Util.isNotEmpty(sourceConfigEntity.getHome_config().getDownload_url())) {
                SourceDownloadHelper.getInstance().downloadTopActivity(context, sourceConfigEntity.getHome_config().getDownload_url());
                SharedPreUtil.putCacheInfo("show_top_activity", true);
                //缓存本地保存的资源文件名
                SharedPreUtil.putCacheInfo("top_activity_file", SourceDownloadHelper.getInstance().getTopActivityFile());
            } else {
                SharedPreUtil.putCacheInfo("show_top_activity", false);
                SharedPreUtil.putCacheInfo("top_activity_file", "");
            }
        }
    }

}
