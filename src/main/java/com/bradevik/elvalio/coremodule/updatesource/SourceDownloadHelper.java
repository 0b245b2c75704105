/*
 * Fetches two resource zip packages, the tab bar and the top activity, unpacks each beside the
 * downloaded file, and merges a JSON config read from the same folder into one static
 * ConfigEntity. A download call records the package's base name and skips the request when its
 * cached copy matches. Otherwise it streams the body on an IO thread, writes it under the source
 * directory and unzips it, deleting the zip on success. loadConfig stamps the recorded names onto
 * each parsed config before merging, so it reflects whichever downloads were started before it
 * ran. One instance is shared through the holder class.
 */
package com.bradevik.elvalio.coremodule.updatesource;

import android.content.Context;
import android.util.Log;

import com.bradevik.elvalio.componentmodule.util.FileUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.ConfigEntity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

import rx.schedulers.Schedulers;

/**
 * 从服务器下载配置zip包,下载好后解压到指定目录
 */

public class SourceDownloadHelper {

    /**
     * Package base name without extension, set by downloadTabbar and copied into each config by
     * loadConfig.
     */
    public String tabbarFile;

    public String topActivityFile;

    /**
     * Static merged config shared by every caller; null until mergeConfig first runs.
     */
    public static ConfigEntity configEntity;

    /**
     * Holder idiom: the instance is built when this nested class is first used, which the JVM does
     * only once.
     */
    public static class SourceDownloadHolder {
        public final static SourceDownloadHelper instance = new SourceDownloadHelper();

        public static SourceDownloadHelper getInstance() {
            return instance;
        }
    }

    private SourceDownloadHelper() {
    }

    public static SourceDownloadHelper getInstance() {
        return SourceDownloadHolder.getInstance();
    }

    /**
     * Download and unzip errors for either package end in these empty handlers, so nothing further
     * happens after a failure.
     */
    public static void onTabbarError(Throwable throwable) {
    }

    public static void onTopActivityError(Throwable throwable) {
    }

    /**
     * url here is the suffix starting with a slash, appended to the source folder. When
     * writeResponseToFile returns null nothing is unzipped; otherwise the zip's parent folder is
     * the extraction target.
     */
    private void unzipTabbarFile(Context context, String url, ResponseBody body) {
        File zipFile = FileUtil.writeResponseToFile(body, FileUtil.getSourceDirPath(context) + url);
        if (null == zipFile) return;
        unzip(zipFile, zipFile.getParentFile().getAbsolutePath());
    }

    private void unzipTopActivityFile(Context context, String url, ResponseBody body) {
        File zipFile = FileUtil.writeResponseToFile(body, FileUtil.getSourceDirPath(context) + url);
        if (null == zipFile) return;
        unzip(zipFile, zipFile.getParentFile().getAbsolutePath());
    }

    public void downloadTabbar(final Context context, final String url) {
        if (!Util.isNotEmpty(url)) {
            return;
        }
        // For a URL ending in a/tab_v2.zip, fileName is tab_v2.zip and the recorded base name is
        // tab_v2; a name with no dot makes substring throw.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (Util.isNotEmpty(fileName)) {
            setTabbarFile(fileName.substring(0, fileName.lastIndexOf(".")));
        }

        // The request is skipped only when the path built from the cached name is an existing file
        // and the cached name equals the new base name; in every other case the package is
        // downloaded again.
        File tabbarFolder = new File(FileUtil.getSourceDirPath(context) + File.separator
                + SharedPreUtil.getCacheInfo("tabbar_file", ""));
        if (tabbarFolder.isFile() && tabbarFolder.exists()) {
            if (SharedPreUtil.getCacheInfo("tabbar_file", "").equals(getTabbarFile())) {
                return;
            }
        }
        // Keeps the leading slash, for example /tab_v2.zip, so it can be appended straight to the
        // source folder path.
        final String suffix = url.substring(url.lastIndexOf("/"));
        //下载zip
        RetrofitUtil.getRetrofit().create(CoreApiService.class).downloadStream(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(body -> {
                    //解压
                    unzipTabbarFile(context, suffix, body);
                }, SourceDownloadHelper::onTabbarError);

    }

    /**
     * Same flow as downloadTabbar, keyed by top_activity_file and recording topActivityFile
     * instead.
     */
    public void downloadTopActivity(final Context context, final String url) {
        if (!Util.isNotEmpty(url)) {
            return;
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (Util.isNotEmpty(fileName)) {
            setTopActivityFile(fileName.substring(0, fileName.lastIndexOf(".")));
        }

        File tabbarFolder = new File(FileUtil.getSourceDirPath(context) + File.separator
                + SharedPreUtil.getCacheInfo("top_activity_file", ""));
        if (tabbarFolder.isFile() && tabbarFolder.exists()) {
            if (SharedPreUtil.getCacheInfo("top_activity_file", "").equals(getTopActivityFile())) {
                return;
            }
        }
        final String suffix = url.substring(url.lastIndexOf("/"));
        //下载zip
        RetrofitUtil.getRetrofit().create(CoreApiService.class).downloadStream(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(body -> {
                    //解压
                    unzipTopActivityFile(context, suffix, body);
                }, SourceDownloadHelper::onTopActivityError);
    }

    /**
     * 创建entry文件
     *
     * @param outputDir       输出的目录
     * @param zipEntryPathStr 压缩文件的文件名
     */
    public File buildEntryFile(String outputDir, String zipEntryPathStr) {
        // Each slash-separated segment is re-decoded from ISO-8859-1 bytes as GB2312, the parent
        // folders are created, and the last segment becomes the file. For img/icon.png the result
        // is outputDir/img/icon.png, with outputDir/img made first.
        String[] split = zipEntryPathStr.split("/");
        File file = new File(outputDir);
        if (split.length > 1) {
            for (int i = 0; i < split.length - 1; i++) {
                String entryPath = split[i];
                try {
                    // If either charset is unsupported the exception is only logged and the
                    // segment is kept as read.
                    entryPath = new String(entryPath.getBytes("8859_1"), "GB2312");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                file = new File(file, entryPath);
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            String entryPath = split[split.length - 1];
            try {
                entryPath = new String(entryPath.getBytes("8859_1"), "GB2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            file = new File(file, entryPath);
        }
        return file;
    }

    /**
     * Reads fileName from the source folder, and empty or absent text gives null. The freshly
     * parsed config is returned rather than the merged one, but it carries the current package
     * names.
     */
    public ConfigEntity loadConfig(Context context, String fileName) {
        String strConfig =
                FileUtil.readFileToString(FileUtil.getSourceDirPath(context) + File.separator
                        + fileName);
        if (Util.isNotEmpty(strConfig)) {
            ConfigEntity config = GsonUtil.getGson().fromJson(strConfig, ConfigEntity.class);
            config.setTop_activity_file_name(getTopActivityFile());
            config.setTabbar_file_name(getTabbarFile());
            mergeConfig(config);
            return config;
        }
        return null;
    }


    /**
     * 首次保存配置，之后拉回来的配置合并到已保存的配置上
     *
     * @param config 新拉回来的配置
     */
    public final void mergeConfig(ConfigEntity config) {
        // The first config is kept by reference. Later ones replace only sections that are
        // non-null and names that are non-empty, so a config holding only tab_home changes just
        // that section.
        if (configEntity == null) {
            configEntity = config;
        } else {
            if (config.getTop_activity() != null) {
                configEntity.setTop_activity(config.getTop_activity());
            }
            if (Util.isNotEmpty(config.getTop_activity_file_name())) {
                configEntity.setTop_activity_file_name(config.getTop_activity_file_name());
            }
            if (config.getTab_home() != null) {
                configEntity.setTab_home(config.getTab_home());
            }
            if (config.getTab_wish() != null) {
                configEntity.setTab_wish(config.getTab_wish());
            }
            if (config.getTab_msg() != null) {
                configEntity.setTab_msg(config.getTab_msg());
            }
            if (config.getTab_my() != null) {
                configEntity.setTab_my(config.getTab_my());
            }
            if (Util.isNotEmpty(config.getTabbar_file_name())) {
                configEntity.setTabbar_file_name(config.getTabbar_file_name());
            }
        }
    }

    public void unzip(File source, String outputDir) {
        ZipFile zipFile = null;
        try {
            File file = new File(outputDir);
            if (!file.exists()) {
                file.mkdir();
            }
            // The trailing separator keeps a sibling folder such as out2 from passing the prefix
            // check meant for out.
            String outputCanonicalPath = new File(outputDir).getCanonicalPath() + File.separator;
            int count = -1;
            String entryName = null;
            ZipEntry zipEntry;
            byte[] data = new byte[1024];
            zipFile = new ZipFile(source);
            Enumeration<ZipEntry> enumeration = (Enumeration<ZipEntry>) zipFile.entries();
            while (enumeration.hasMoreElements()) {
                zipEntry = enumeration.nextElement();
                // Directory entries write nothing; their folders appear when buildEntryFile
                // creates the parents of a file inside them.
                if (zipEntry.isDirectory()) {
                    entryName = zipEntry.getName();
                    entryName = outputDir + entryName;
                    String entryPath = new String(entryName.getBytes("8859_1"), "GB2312");
                    file = new File(entryPath);
                    continue;
                }
                File entryFile = buildEntryFile(outputDir, zipEntry.getName());
                // 跳过解压到输出目录之外的条目
                if (!entryFile.getCanonicalPath().startsWith(outputCanonicalPath)) {
                    continue;
                }
                // Files already on disk are left untouched, so a package reusing an entry name
                // keeps the older contents.
                if (!entryFile.exists()) {
                    try (BufferedOutputStream bos = new BufferedOutputStream(new
                            FileOutputStream(buildEntryFile(outputDir, zipEntry.getName())));
                         BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(zipEntry))) {
                        while ((count = bis.read(data, 0, 1024)) != -1) {
                            bos.write(data, 0, count);
                        }
                        Log.e("tag", "************* 解压中。。。。" + entryFile.getAbsolutePath() + "  " + entryFile.getName());
                    } catch (IOException e) {
                        entryFile.delete();
                        throw e;
                    }
                }
            }
            // The zip is deleted only after every entry is handled. An IOException skips the
            // delete and leaves the zip on disk; the zip is closed in either case.
            zipFile.close();
            //解压完成后删除下载的压缩包
            FileUtil.deleteRecursively(source);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Covers the error path; after the normal close above, closing again has no effect.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getTabbarFile() {
        return tabbarFile;
    }

    public void setTabbarFile(String tabbarFile) {
        this.tabbarFile = tabbarFile;
    }

    /**
     * Returns the shared merged config, which stays null until loadConfig first finds content.
     */
    public ConfigEntity getConfig() {
        return configEntity;
    }

    public String getTopActivityFile() {
        return topActivityFile;
    }

    public void setTopActivityFile(String topActivityFile) {
        this.topActivityFile = topActivityFile;
    }

}
