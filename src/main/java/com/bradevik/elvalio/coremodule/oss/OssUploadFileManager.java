package com.bradevik.elvalio.coremodule.oss;

import androidx.annotation.NonNull;

import com.elvalio.uploader.FileUploader;
import com.elvalio.uploader.UploadFileBean;
import com.elvalio.uploader.UploaderProgressListener;
import com.elvalio.uploader.UploaderResultListener;
import com.elvalio.uploader.exception.ClientException;
import com.elvalio.uploader.exception.ServiceException;

import java.io.File;

/**
 * 单个本地文件上传到对象存储（经 FileUploader），失败时最多重试 retries 次。
 * Callbacks arrive on the main thread (FileUploader posts them there).
 */
public class OssUploadFileManager {

    /**
     * ossName is the stored file name, type the file's extension, filePath the local file.
     */
    public interface OnUploadFileListener {
        void onSuccess(String ossName, String type, String filePath);

        void onProgress(String ossName, String type, String filePath, int progress);

        void onError(String msg);
    }

    /**
     * A listener that overrides only what it needs.
     */
    public static abstract class SimpleOnUploadFileListener implements OnUploadFileListener {
        @Override
        public void onSuccess(String ossName, String type, String filePath) {
        }

        @Override
        public void onProgress(String ossName, String type, String filePath, int progress) {
        }

        @Override
        public void onError(String msg) {
        }
    }

    private static final OssUploadFileManager INSTANCE = new OssUploadFileManager();

    private OssUploadFileManager() {
    }

    public static OssUploadFileManager getInstance() {
        return INSTANCE;
    }

    public void uploadWithRetries(final String filePath, final int retries, final OnUploadFileListener listener) {
        final String type = extensionOf(filePath);
        uploadWithRetries(filePath, retries, new UploaderProgressListener() {
            @Override
            public void onProgress(@NonNull UploadFileBean source, float ratio, long complete, long target) {
                if (listener != null) {
                    listener.onProgress(source.getName(), type, filePath, (int) (ratio * 100));
                }
            }
        }, new UploaderResultListener() {
            @Override
            public void onUploadFinished(@NonNull UploadFileBean source, boolean isAllSuccess) {
                if (listener != null) {
                    listener.onSuccess(source.getName(), type, filePath);
                }
            }

            @Override
            public void onUploadFailed(@NonNull UploadFileBean source, ClientException clientException, ServiceException serviceException) {
                if (listener != null) {
                    Exception e = clientException != null ? clientException : serviceException;
                    listener.onError(e != null && e.getMessage() != null ? e.getMessage() : "上传失败");
                }
            }
        });
    }

    public void uploadWithRetries(String filePath, int retries, UploaderResultListener listener) {
        uploadWithRetries(filePath, retries, null, listener);
    }

    /**
     * A failure is passed on only after the last retry.
     */
    private void uploadWithRetries(final String filePath, final int retries, final UploaderProgressListener progressListener,
                                   final UploaderResultListener listener) {
        FileUploader.uploadFile(new File(filePath), progressListener, new UploaderResultListener() {
            @Override
            public void onUploadFinished(@NonNull UploadFileBean source, boolean isAllSuccess) {
                if (listener != null) {
                    listener.onUploadFinished(source, isAllSuccess);
                }
            }

            @Override
            public void onUploadFailed(@NonNull UploadFileBean source, ClientException clientException, ServiceException serviceException) {
                if (retries > 0) {
                    uploadWithRetries(filePath, retries - 1, progressListener, listener);
                } else if (listener != null) {
                    listener.onUploadFailed(source, clientException, serviceException);
                }
            }
        });
    }

    private static String extensionOf(String filePath) {
        int dot = filePath == null ? -1 : filePath.lastIndexOf('.');
        return dot < 0 ? "" : filePath.substring(dot + 1);
    }
}
