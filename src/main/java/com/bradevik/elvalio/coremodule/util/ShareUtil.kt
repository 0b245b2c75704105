/*
 * Sends WeChat shares (image, mini program, web page) and opens customer-service chat through the
 * WeChat OpenSDK. Each share method stores the caller's listener in one shared field and builds a
 * WXMediaMessage. The mini program and web shares first download a thumbnail with OkHttp into a
 * per-call cache file, decode it scaled and cropped to a box, then send the request from the main
 * thread. onResp reports the result to whichever listener was stored last and clears it, so a
 * share started before the previous response arrives replaces the earlier listener.
 */
package com.bradevik.elvalio.coremodule.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData

import java.io.File
import java.util.UUID

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import okio.buffer
import okio.sink

/**
 * 微信分享工具类
 *
 */
object ShareUtil : IWXAPIEventHandler {

    /**
     * Holds one listener at a time: each share call overwrites it, and it is set back to null
     * after onResp or after a thumbnail failure.
     */
    private var listener: ShareListener? = null

    /**
     * 打开微信客服界面
     *
     * @param context 上下文
     * @param corpId 企业id
     * @param url 客服url
     */
    @JvmStatic
    fun openCustomerService(context: Context, corpId: String, url: String) {
        // Unlike createApi, this api is not passed to registerApp before sending.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        // 微信版本过低时不支持打开客服
        if (api.wxAppSupportAPI < 671090490) {
            // Returns without any callback, so the caller gets no signal that nothing was opened.
            return
        }
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = corpId
        req.url = url
        api.sendReq(req)
    }

    /**
     * 分享图片
     */
    @JvmStatic
    fun shareBitmap(context: Context, bmp: Bitmap, scene: Int, shareListener: ShareListener) {
        listener = shareListener

        val api = createApi(context)

        val obj = WXImageObject(bmp)
        val msg = WXMediaMessage().apply {
            mediaObject = obj
        }
        // The thumbnail bytes are made from the same bitmap that is shared, inside a coroutine,
        // and the request is sent from that coroutine.
        GlobalScope.launch {
            msg.thumbData = bmp.toByteArrayDefault()
            api.sendReq(SendMessageToWX.Req().apply {
                // The transaction id is the current time in milliseconds, so two requests in the
                // same millisecond share an id.
                transaction = System.currentTimeMillis().toString()
                message = msg
                this.scene = scene
            })
        }
    }

    /**
     * 小程序分享
     * @param context 上下文
     * @param path 小程序路径
     * @param imageUrl 分享图
     * @param title 分享标题
     * @param description 分享描述
     * @param username 小程序原始id
     * @param shareListener 分享监听器
     */
    @JvmStatic
    fun shareMin(context: Context, path: String, imageUrl: String, title: String, description: String, username: String, shareListener: ShareListener) {
        listener = shareListener

        val environmentData = EnvironmentData(context)
        val api = createApi(context)
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = "https://m.rental.example"
            miniprogramType = environmentData.wxxcxeFlag
            userName = username
            this.path = path
        }
        // Uses the default 500 by 400 box; the callback runs on the main thread and receives null
        // if the download or decode failed.
        urlToBitmap(context, imageUrl) { thumbData ->
            if (thumbData == null) {
                shareListener.onFailure()
                listener = null
                return@urlToBitmap
            }

            val msg = WXMediaMessage(miniProgramObj).apply {
                this.title = title
                this.description = description
                this.thumbData = thumbData
            }

            api.sendReq(SendMessageToWX.Req().apply {
                transaction = System.currentTimeMillis().toString()
                message = msg
                // Mini program shares always go to the chat scene, whatever scene other methods
                // use.
                scene = SendMessageToWX.Req.WXSceneSession
            })
        }
    }

    /**
     * web分享
     * @param context 上下文
     * @param webpageUrl 分享链接
     * @param title 分享标题
     * @param description 分享描述
     * @param imageUrl 分享图
     * @param scene 分享位置
     * @param shareListener 分享监听
     */
    @JvmStatic
    fun shareWeb(context: Context, webpageUrl: String, title: String, description: String, imageUrl: String, scene: Int, shareListener: ShareListener) {
        listener = shareListener

        val api = createApi(context)
        val webpage = WXWebpageObject().apply {
            this.webpageUrl = webpageUrl
        }

        val msg = WXMediaMessage(webpage).apply {
            this.title = title
            this.description = description
        }

        // The web thumbnail is fitted to a 100 by 100 box, which becomes 100 by 110 after the
        // height allowance.
        urlToBitmap(context, imageUrl, 100, 100) { thumbData ->
            if (thumbData == null) {
                shareListener.onFailure()
                listener = null
                return@urlToBitmap
            }

            msg.thumbData = thumbData

            api.sendReq(SendMessageToWX.Req().apply {
                transaction = System.currentTimeMillis().toString()
                message = msg
                this.scene = scene
            })
        }
    }

    /**
     * 加载图片并转为字节数组，在主线程回调
     * @param context 上下文
     * @param url 图片链接
     * @param maxWidth 最大宽
     * @param maxHeight 最大高
     * @param callback 回调
     */
    @JvmStatic
    fun urlToBitmap(context: Context, url: String, maxWidth: Int = 500, maxHeight: Int = 400, callback: (ByteArray?) -> Unit) {
        // Runs the suspend overload in a coroutine, then switches to Main to encode and call back.
        // A null bitmap gives null bytes.
        GlobalScope.launch {
            val bitmap = urlToBitmap(context, url, maxWidth, maxHeight)
            withContext(Dispatchers.Main) {
                val bytes = bitmap?.toByteArrayDefault()
                callback.invoke(bytes)
            }
        }
    }

    /**
     * 创建IWXAPI对象
     * @param context 上下文
     * @return 返回IWXAPI
     */
    fun createApi(context: Context): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        api.registerApp("YOUR_WECHAT_APP_ID")
        return api
    }

    /**
     * 加载图片 生成bitmap
     * @param context 上下文
     * @param url 图片链接
     * @param maxWidth 最大宽
     * @param maxHeight 最大高
     * @return 加载后的bitmap
     */
    suspend fun urlToBitmap(context: Context, url: String, maxWidth: Int = 500, maxHeight: Int = 400): Bitmap? {
        // The height box gets 10% extra, for example 400 becomes 440.
        val height = (maxHeight.toFloat() * 1.1f).roundToInt()
        // Every call uses its own cache path, so concurrent downloads never share a file.
        val f = File(context.cacheDir, "temp/share_${UUID.randomUUID()}.jpg")
        // The temp file is deleted on both paths, after decoding on success and below on failure.
        if (download(url, f)) {
            return withContext(Dispatchers.IO) {
                val options = BitmapFactory.Options()
                // This first decode reads only the image size into options and returns no bitmap.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(f.absolutePath, options)
                // RGB_565 drops alpha and uses two bytes per pixel.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                val realHeight = options.outHeight
                val realWidth = options.outWidth
                // Scales along the axis with the smaller ratio so the result covers the box. For
                // example, 1000x2000 into 500x440: 4.55 > 2, so it scales by 500/1000 to 500x1000
                // and is then cropped to 500x440.
                if (realHeight.toFloat() / height > realWidth.toFloat() / maxWidth) {
                    options.inDensity = realWidth
                    options.inTargetDensity = maxWidth
                } else {
                    options.inDensity = realHeight
                    options.inTargetDensity = height
                }
                options.inJustDecodeBounds = false
                val bitmap = BitmapFactory.decodeFile(f.absolutePath, options)
                f.delete()
                // Any overflow past the box is cut from the top-left corner, and the larger bitmap
                // is recycled.
                if (bitmap != null && (bitmap.height > height || bitmap.width > maxWidth)) {
                    val bit = Bitmap.createBitmap(bitmap, 0, 0, maxWidth, height, null, false)
                    bitmap.recycle()
                    bit
                } else {
                    bitmap
                }
            }
        }
        f.delete()
        return null
    }

    /**
     * 根据链接下载文件
     * @param url 当前链接
     * @param file 生成的文件
     * @return 是否成功
     */
    suspend fun download(url: String, file: File): Boolean = withContext(Dispatchers.IO) {
        try {
            // Creates the temp directory, then replaces any existing file with an empty one before
            // writing.
            file.parentFile.mkdirs()
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()

            val request: Request = Request.Builder()
                    .url(url)
                    .get()
                    .build()


            // execute blocks, which is why the whole body runs on the IO dispatcher.
            val response: Response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                // A non-success HTTP status closes the response and reports failure without
                // writing.
                return@withContext false
            }
            response.body?.source()?.use { source ->
                file.sink().buffer().use { sink ->
                    sink.writeAll(source)
                }
            }
            return@withContext true
        } catch (e: Exception) {
        }
        // Reached when an exception from file creation, the network call or the copy is caught, so
        // the caller only sees false.
        return@withContext false
    }

    /**
     * One client is shared by every download.
     */
    private val httpClient = OkHttpClient.Builder()
            .build()


    /**
     * Callers receive exactly one of these calls per share when a response or a thumbnail failure
     * is reported to them.
     */
    interface ShareListener {

        fun onSuccess()

        fun onFailure()

    }

    /**
     * Only ERR_OK counts as success; every other code, including a user cancel, goes to onFailure.
     */
    override fun onResp(resp: BaseResp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener?.onSuccess()
        } else {
            listener?.onFailure()
        }
        listener = null
    }

    /**
     * Requests sent from WeChat to the app are ignored.
     */
    override fun onReq(req: BaseReq?) {

    }
}
