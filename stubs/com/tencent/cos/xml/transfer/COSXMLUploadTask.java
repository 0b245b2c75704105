/*
 * Stand-in for the Tencent Cloud Object Storage SDK (cos-android), which no registry here serves.
 * One running upload: it fetches credentials from the service's provider, copies the source into
 * the bucket's folder chunk by chunk while telling the progress listener, and then tells the result
 * listener once. A listener set after the upload ended is told at once.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLUploadTask {

    interface Source {
        InputStream open() throws Exception;
    }

    private final CosXmlRequest request;
    private volatile boolean cancelled;
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private boolean ended;
    private CosXmlResult result;
    private CosXmlClientException clientException;

    private COSXMLUploadTask(String bucket, String cosPath) {
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    static COSXMLUploadTask start(CosXmlSimpleService service, String bucket, String cosPath, long length, Source source) {
        COSXMLUploadTask task = new COSXMLUploadTask(bucket, cosPath);
        new Thread(() -> task.run(service, length, source), "cos-upload").start();
        return task;
    }

    private void run(CosXmlSimpleService service, long length, Source source) {
        File target = service.objectFile(request.getBucket(), request.getCosPath());
        File partial = new File(target.getPath() + ".part");
        try {
            // The credentials are only fetched, so a throwing provider fails the upload; nothing
            // is signed with them, whereas the real SDK signs each request.
            service.getCredentialProvider().getCredentials();
        } catch (Exception e) {
            end(null, new CosXmlClientException("no credentials: " + e.getMessage(), e));
            return;
        }
        try (InputStream in = source.open()) {
            if (in == null) {
                throw new IllegalStateException("source can't be opened");
            }
            File dir = partial.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            long done = 0;
            try (OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new IllegalStateException("cancelled");
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null && length > 0 && done < length) {
                        listener.onProgress(done, length);
                    }
                }
            }
            if (!partial.renameTo(target)) {
                throw new IllegalStateException("can't store " + target);
            }
            CosXmlProgressListener listener = progressListener;
            if (listener != null) {
                listener.onProgress(done, done);
            }
            // The access URL is a file URI of the copy on the device, not a storage-service
            // address as the real SDK gives.
            end(new CosXmlResult(target.toURI().toString()), null);
        } catch (Exception e) {
            partial.delete();
            end(null, new CosXmlClientException(e.getMessage(), e));
        }
    }

    private void end(CosXmlResult result, CosXmlClientException clientException) {
        CosXmlResultListener listener;
        synchronized (this) {
            this.ended = true;
            this.result = result;
            this.clientException = clientException;
            listener = resultListener;
        }
        tell(listener);
    }

    private void tell(CosXmlResultListener listener) {
        if (listener == null) {
            return;
        }
        if (clientException == null) {
            listener.onSuccess(request, result);
        } else {
            // No failure here carries a service exception, since no server is asked; the real SDK
            // passes one when the service refuses a request.
            listener.onFail(request, clientException, (CosXmlServiceException) null);
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean tellNow;
        synchronized (this) {
            this.resultListener = listener;
            tellNow = ended;
        }
        if (tellNow) {
            tell(listener);
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
