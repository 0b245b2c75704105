/*
 * Queries the device media store for images or videos, turns each cursor row into an AlbumFile,
 * drops rows that fail the configured filters, and groups the remaining files into one "all"
 * folder plus one folder per bucket name. loadImageFolders and loadVideoFolders create the checked
 * "all" folder and pass it, with an empty bucket map, to collectImages or collectVideos, which
 * fill both. Each folder's files are then sorted by AlbumFile's natural order, and the "all"
 * folder comes first in the returned list. Rejected AlbumFile objects go onto a recycle stack so
 * the next row can reuse them, and the stack is emptied at the end of each pass. queryImagesByName
 * is a separate lookup by exact display name with filters the caller passes in.
 */
package com.elvalio.baseui.album;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.elvalio.baseui.R;
import com.elvalio.baseui.album.filter.AlbumFileFilter;
import com.elvalio.baseui.entity.AlbumFile;
import com.elvalio.baseui.entity.AlbumFolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Helper class that queries {@link MediaStore MediaStore}
 * and loads Albums and Album cover's data from the device.
 * <p>
 * 通过媒体库加载图片和视频
 */
public class AlbumLoader {
    /**
     * Holds the application context rather than the context passed in, so a loader kept for a long
     * time does not keep an Activity alive.
     */
    public Context context;
    /**
     * Never null after construction; an empty list lets every image through.
     */
    public final List<AlbumFileFilter> imageFilters;
    public final List<AlbumFileFilter> videoFilters;

    /**
     * Recycle cache for images
     */
    public final Stack<AlbumFile> recycledImages = new Stack<>();

    /**
     * Recycle cache for videos
     */
    public final Stack<AlbumFile> recycledVideos = new Stack<>();

    /**
     * imageFromCursor reads columns by index in this exact order, with the id at index 0 and size
     * at 7, so reordering entries means updating those indices.
     */
    public static final String[] IMAGE_PROJECTION = new String[]{
            MediaStore.Images.Media._ID,//Long类型
            MediaStore.Images.Media.DATA,//图片绝对路径
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,//所属相册
            MediaStore.Images.Media.MIME_TYPE,//image/jpeg, image/png, ...
            MediaStore.Images.Media.DATE_ADDED,//Long类型的时间戳
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.SIZE//长度大小,单位:bytes
    };

    /**
     * Unlike the image projection, the id here is last, at index 8; videoFromCursor depends on
     * this order.
     */
    public static final String[] VIDEO_PROJECTION = new String[]{
            MediaStore.Video.Media.DATA,//视频绝对路径
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,//所属相册
            MediaStore.Video.Media.MIME_TYPE,//video/mp4, video/3gp, ...
            MediaStore.Video.Media.DATE_ADDED,//Long类型的时间戳
            MediaStore.Video.Media.LATITUDE,
            MediaStore.Video.Media.LONGITUDE,
            MediaStore.Video.Media.SIZE,//长度大小
            MediaStore.Video.Media.DURATION,//视频播放时长
            MediaStore.Video.Media._ID,//Long类型
    };

    /**
     * The context must be non-null because getApplicationContext is called on it. Null filter
     * lists become empty lists, so passesFilters never sees null from these fields.
     */
    public AlbumLoader(Context context, List<AlbumFileFilter> imageFilters, List<AlbumFileFilter> videoFilters) {
        this.context = context.getApplicationContext();
        this.imageFilters = imageFilters == null ? new ArrayList<AlbumFileFilter>() : imageFilters;
        this.videoFilters = videoFilters == null ? new ArrayList<AlbumFileFilter>() : videoFilters;
    }

    /**
     * Blocking query, so it must run off the main thread. Example: if 3 accepted photos are in
     * bucket "Camera" and 2 are in "Screenshots", the result is the "all images" folder with 5
     * files, then the two bucket folders. The bucket folders follow HashMap iteration order, which
     * is not guaranteed.
     */
    @WorkerThread
    public ArrayList<AlbumFolder> loadImageFolders() {
        Map<String, AlbumFolder> imageFolderMap = new HashMap<>();
        AlbumFolder allImages = new AlbumFolder();
        allImages.setChecked(true);
        allImages.setName(context.getString(R.string.baseui_album_all_images));

        collectImages(context, imageFolderMap, allImages);

        ArrayList<AlbumFolder> imageFolderList = new ArrayList<>();

        Collections.sort(allImages.getAlbumFiles());
        imageFolderList.add(allImages);

        for (Map.Entry<String, AlbumFolder> folderEntry : imageFolderMap.entrySet()) {
            AlbumFolder folder = folderEntry.getValue();
            Collections.sort(folder.getAlbumFiles());
            imageFolderList.add(folder);
        }

        return imageFolderList;
    }

    /**
     * Video counterpart of loadImageFolders with the same structure and ordering: the checked "all
     * videos" folder first, then bucket folders in HashMap order.
     */
    @WorkerThread
    public ArrayList<AlbumFolder> loadVideoFolders() {
        Map<String, AlbumFolder> videoFolderMap = new HashMap<>();
        AlbumFolder allVideos = new AlbumFolder();
        allVideos.setChecked(true);
        allVideos.setName(context.getString(R.string.baseui_album_all_videos));

        collectVideos(context, videoFolderMap, allVideos);

        ArrayList<AlbumFolder> videoFolderList = new ArrayList<>();

        Collections.sort(allVideos.getAlbumFiles());
        videoFolderList.add(allVideos);

        for (Map.Entry<String, AlbumFolder> folderEntry : videoFolderMap.entrySet()) {
            AlbumFolder folder = folderEntry.getValue();
            Collections.sort(folder.getAlbumFiles());
            videoFolderList.add(folder);
        }

        return videoFolderList;
    }

    /**
     * Reads the current row by position in IMAGE_PROJECTION order. It reuses an AlbumFile from
     * recycledImages when one is available and overwrites the fields set below, and it allocates
     * only when the stack is empty. Media type 1 marks the file as an image.
     */
    public final AlbumFile imageFromCursor(Cursor cursor) {
        //图片id
        long id = cursor.getLong(0);
        //图片路径
        String imagePath = cursor.getString(1);
        //图片名称所属相册
        String name = cursor.getString(2);
        String mime = cursor.getString(3);
        long addDate = cursor.getLong(4);
        float latitude = cursor.getFloat(5);
        float longitude = cursor.getFloat(6);
        long size = cursor.getLong(7);

        AlbumFile albumFile;
        if (recycledImages.empty()) {
            albumFile = new AlbumFile();
        } else {
            albumFile = recycledImages.pop();
        }

        Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        albumFile.setUri(imageUri);
        albumFile.setMediaType(1);
        albumFile.setPath(imagePath);
        albumFile.setBucketName(name);
        albumFile.setMimeType(mime);
        albumFile.setAddDate(addDate);
        albumFile.setLatitude(latitude);
        albumFile.setLongitude(longitude);
        albumFile.setSize(size);
        return albumFile;
    }

    /**
     * Reads columns in VIDEO_PROJECTION order, where the id comes last. It reuses objects from
     * recycledVideos, marks the file with media type 2, and also sets the duration.
     */
    public final AlbumFile videoFromCursor(Cursor cursor) {
        String videoPath = cursor.getString(0);
        String name = cursor.getString(1);
        String mime = cursor.getString(2);
        long addDate = cursor.getLong(3);
        float latitude = cursor.getFloat(4);
        float longitude = cursor.getFloat(5);
        long size = cursor.getLong(6);
        long duration = cursor.getLong(7);
        long id = cursor.getLong(8);

        AlbumFile albumFile;
        if (recycledVideos.empty()) {
            albumFile = new AlbumFile();
        } else {
            albumFile = recycledVideos.pop();
        }

        Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        albumFile.setUri(videoUri);
        albumFile.setMediaType(2);
        albumFile.setPath(videoPath);
        albumFile.setBucketName(name);
        albumFile.setMimeType(mime);
        albumFile.setAddDate(addDate);
        albumFile.setLatitude(latitude);
        albumFile.setLongitude(longitude);
        albumFile.setSize(size);
        albumFile.setDuration(duration);
        return albumFile;
    }

    /**
     * Every filter must accept the file; the first rejection returns false. A null or empty list
     * accepts everything.
     */
    public final boolean passesFilters(AlbumFile albumFile, List<AlbumFileFilter> filters) {
        if (filters == null) {
            return true;
        }

        for (AlbumFileFilter filter : filters) {
            if (!filter.accept(albumFile)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns null when the query throws or the resolver returns no cursor, so callers can tell a
     * failed query from no matches, which gives an empty list. It uses the caller's context and
     * filters, not the fields. Rejected files here are dropped rather than recycled.
     */
    @WorkerThread
    @Nullable
    public List<AlbumFile> queryImagesByName(Context context,List<AlbumFileFilter> filters, String title) {
        Cursor cursor = null;

        ContentResolver contentResolver = context.getContentResolver();
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        try {
            // The title is passed as a selection argument bound to the placeholder, so it is
            // matched exactly and not inserted into the SQL text.
            cursor = contentResolver.query(imagesUri, IMAGE_PROJECTION, MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{title}, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor == null) return null;

        List<AlbumFile> albumFiles = new ArrayList<AlbumFile>();
        while (cursor.moveToNext()) {
            AlbumFile albumFile = imageFromCursor(cursor);

            if (passesFilters(albumFile, filters)) {
                albumFiles.add(albumFile);
            }

        }
        cursor.close();
        return albumFiles;
    }
    /**
     * Rows come newest first by date added. A query exception is printed and swallowed, which
     * leaves the map and the "all" folder unchanged.
     */
    @WorkerThread
    public final void collectImages(Context context, Map<String, AlbumFolder> imageFolderMap, AlbumFolder allImages) {
        Cursor imageCursor = null;

        ContentResolver contentResolver = context.getContentResolver();
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        try {
            imageCursor = contentResolver.query(imagesUri, IMAGE_PROJECTION, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //遍历游标里每个图片位置
        if (imageCursor == null) return;

        while (imageCursor.moveToNext()) {
            AlbumFile albumFile = imageFromCursor(imageCursor);

            // Column 2 is the bucket display name, the same value imageFromCursor stores as the
            // bucket name.
            String bucket = imageCursor.getString(2);
            //过滤掉不需要显示的图片,放入缓存池
            if (!passesFilters(albumFile, imageFilters)) {
                // The rejected object is pushed back so the next imageFromCursor call pops and
                // overwrites it instead of allocating a new one.
                recycledImages.push(albumFile);
                continue;
            }

            allImages.addAlbumFile(albumFile);

            // The same AlbumFile instance goes into both the "all" folder and its bucket folder.
            // HashMap accepts a null key, so rows with no bucket name share one folder whose name
            // is null.
            AlbumFolder selectedFolder = imageFolderMap.get(bucket);
            if (selectedFolder == null) {
                selectedFolder = new AlbumFolder();
                selectedFolder.setName(bucket);
                selectedFolder.addAlbumFile(albumFile);
                imageFolderMap.put(bucket, selectedFolder);
            } else {
                selectedFolder.addAlbumFile(albumFile);
            }
        }

        imageCursor.close();

        // Drops any recycled objects left over after the pass so they are not held between loads.
        recycledImages.clear();
    }

    /**
     * Video counterpart of collectImages. The bucket name comes from column 1 of VIDEO_PROJECTION,
     * and rejected files are recycled into recycledVideos.
     */
    @WorkerThread
    public final void collectVideos(Context context, Map<String, AlbumFolder> videoFolderMap, AlbumFolder allVideos) {
        Cursor videoCursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        try {
            videoCursor = contentResolver.query(videosUri, VIDEO_PROJECTION, null, null, MediaStore.Video.Media.DATE_ADDED + " desc");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (videoCursor == null) return;

        while (videoCursor.moveToNext()) {
            AlbumFile albumFile = videoFromCursor(videoCursor);

            String bucket = videoCursor.getString(1);
            if (!passesFilters(albumFile, videoFilters)) {
                recycledVideos.push(albumFile);
                continue;
            }

            allVideos.addAlbumFile(albumFile);

            AlbumFolder selectedFolder = videoFolderMap.get(bucket);
            if (selectedFolder == null) {
                selectedFolder = new AlbumFolder();
                selectedFolder.setName(bucket);
                selectedFolder.addAlbumFile(albumFile);
                videoFolderMap.put(bucket, selectedFolder);
            } else {
                selectedFolder.addAlbumFile(albumFile);
            }
        }

        videoCursor.close();

        recycledVideos.clear();
    }
}
