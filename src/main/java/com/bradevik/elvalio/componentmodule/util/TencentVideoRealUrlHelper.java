/*
 * Resolves Tencent Cloud play parameters into a playable video URL and caches the result per
 * PlayInfoParams key. A caller passes its params and a CallBack to requestRealUrl; a cached URL is
 * answered at once, otherwise the callback joins a per-key waiting list. Only the first waiter for
 * a key sends a PlayInfoProtocolV4 request. On success the URL is built with appendPlayParams,
 * cached, and delivered to every waiter; on error every waiter is told and the list is dropped.
 * All three maps are shared state guarded by this helper's monitor, since ArrayMap has no locking
 * of its own.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.net.Uri;

import androidx.collection.ArrayMap;

import com.tencent.liteav.demo.superplayer.model.protocol.IPlayInfoProtocol;
import com.tencent.liteav.demo.superplayer.model.protocol.IPlayInfoRequestCallback;
import com.tencent.liteav.demo.superplayer.model.protocol.PlayInfoParams;
import com.tencent.liteav.demo.superplayer.model.protocol.PlayInfoProtocolV4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 腾讯云视频-获取真实的视频URL辅助类
 */
public class TencentVideoRealUrlHelper {

    /**
     * Finished play URLs; an entry stays for the helper's lifetime, so a later request for equal
     * params never reaches the network again.
     */
    private final Map<PlayInfoParams, String> urlCache = new ArrayMap<>();

    private final Map<PlayInfoParams, IPlayInfoProtocol> protocolCache = new ArrayMap<>();

    /**
     * Callbacks waiting on a request in flight; a key is present only between the first request
     * and its success or error.
     */
    private final Map<PlayInfoParams, List<CallBack>> callBackCache = new ArrayMap<>();

    private String appendPlayParams(String fileId, int appId, IPlayInfoProtocol protocol){
        Uri uri = Uri.parse(protocol.getUrl());
        String params = "";
        String query = uri.getEncodedQuery();
        if (query != null && !query.isEmpty()) {
            params = query + "&";
        }
        params += "spfileid=" + fileId + "&spdrmtype=" + protocol.getDRMType() + "&spappid=" + appId;
        return uri.buildUpon().encodedQuery(params).build().toString();
    }

    /**
     * 请求真实的video url
     * @param params 参数
     * @param callback 回调
     */
    public void requestRealUrl(final PlayInfoParams params, CallBack callback) {
        // The cache hit and the callback delivery both run while this lock is held.
        synchronized (TencentVideoRealUrlHelper.this) {
            if (urlCache.containsKey(params)) {
                //如果地址已经缓存，则直接触发回调
                callback.onSuccess2(params, protocolCache.get(params), urlCache.get(params));
                return;
            }

            List<CallBack> callBacks = callBackCache.get(params);
            if (callBacks == null) {
                //加入回调缓存
                callBacks = new ArrayList<>();
                callBackCache.put(params, callBacks);
            }
            callBacks.add(callback);

            // A size above one means an earlier caller already sent the request for this key, so
            // this callback just waits for its result.
            if (callBacks.size() > 1) {
                //如果该视频地址已经在请求中，避免重复请求
                return;
            }
        }

        //构造请求，使用V4版协议
        final PlayInfoProtocolV4 protocol = new PlayInfoProtocolV4(params);
        // The request is sent outside the lock, so other keys can be served while it runs.
        protocol.sendRequest(new IPlayInfoRequestCallback() {
            @Override
            public void onSuccess(IPlayInfoProtocol protocol, PlayInfoParams params1) {
                //请求成功，缓存
                String playUrl = appendPlayParams(params.fileId, params.appId, protocol);

                synchronized (TencentVideoRealUrlHelper.this) {
                    urlCache.put(params, playUrl);
                    protocolCache.put(params1, protocol);
                    List<CallBack> callBacks = callBackCache.get(params);
                    if (callBacks == null) {
                        return;
                    }

                    for (CallBack callback: callBacks) {
                        //触发回调
                        callback.onSuccess2(params, protocol, playUrl);
                    }
                    // Dropping the list after delivery means later calls take the cached-URL path
                    // at the top of requestRealUrl.
                    callBackCache.remove(params);
                }
            }

            @Override
            public void onError(int errCode, String message) {
                //请求失败
                synchronized (TencentVideoRealUrlHelper.this) {
                    List<CallBack> callBacks = callBackCache.get(params);
                    if (callBacks == null) {
                        return;
                    }

                    for (CallBack callback: callBacks) {
                        //触发回调
                        callback.onError2(params, errCode, message);
                    }
                    // No URL was cached, so after the list is removed the next requestRealUrl for
                    // these params sends a fresh request.
                    callBackCache.remove(params);
                }
            }
        });
    }

    /**
     * Receives the outcome of requestRealUrl; the same instance may be called while the helper's
     * lock is held.
     */
    public interface CallBack {

        void onSuccess2(PlayInfoParams params, IPlayInfoProtocol protocol, String realUrl);

        void onError2(PlayInfoParams params, int errCode, String message);
    }
}
