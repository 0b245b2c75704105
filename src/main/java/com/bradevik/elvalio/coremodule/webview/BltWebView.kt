/*
 * Builds a WebView that sets itself up for script-heavy pages, registers a JavaScript bridge under
 * the name myObj, and drives pause, resume and return to WebViewPool from a LifecycleOwner's
 * events. Page scripts call the bridge's @JavascriptInterface methods. These reach the hosting
 * BaseActivity through a weak reference and move any UI work to the main thread with a Handler or
 * runOnUiThread. The bridge shares the currentUrl holder with WebChromeClientDelegate, which
 * writes the page URL on each progress update. Bridge methods that return user data or launch
 * other apps read that URL and first require its host to match a stored host list. Toolbar buttons
 * added by pages are kept in map and menuBeans, so a click can be resolved and a button can be
 * removed by type.
 */
package com.bradevik.elvalio.coremodule.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSON
import com.elvalio.im.CustomerServiceUtils
import com.elvalio.im.config.CustomerServiceParams
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.bradevik.elvalio.componentmodule.util.FileUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.bean.H5SensorEvent
import com.bradevik.elvalio.coremodule.bean.ServiceBean
import com.bradevik.elvalio.coremodule.bean.WebShareEntity
import com.bradevik.elvalio.coremodule.common.bean.CloseBankEvent
import com.bradevik.elvalio.coremodule.common.bean.PicDelete
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.BltZukeApplication
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.umshare.UMShareData
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.UMShareUtil
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager

import de.greenrobot.event.EventBus

import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.charset.Charset

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import org.json.JSONObject

/**
 * Once setLifecycleOwner registers it, the owner's ON_RESUME, ON_STOP and ON_DESTROY events drive
 * onResume, onPause and recycleToPool. All other events are ignored.
 */
open class BltWebView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LollipopFixedWebView(context, attrs), LifecycleEventObserver {

    /**
     * Maps the menu type string sent by the page to the toolbar view created for it. While a type
     * is present here, a second add of the same type is refused until a delete removes it.
     */
    val map: MutableMap<String, View> = HashMap()
    /**
     * Maps each added toolbar view back to the ServiceBean that created it, so a click on any
     * button finds its own bean. updateToolbarMenu keeps this map in step with map.
     */
    private val menuBeans: MutableMap<View?, ServiceBean> = HashMap()
    /**
     * Set by the host screen. It is invoked on the main thread with the non-empty picture URL the
     * page passed to savePhoto.
     */
    var savePhotoCallback: ((String) -> Unit)? = null
    /**
     * Set by the host screen. It is invoked on the main thread with the non-empty title the page
     * passed to updateWebTitle.
     */
    var showUpdateTitleCallback: ((String) -> Unit)? = null

    class CurrentUrl(
        @Volatile var url: String?
    )
    /**
     * Stays null until a non-null chrome client is installed and reports progress. While it is
     * null the host checks see an empty string, which toHttpUrlOrNull cannot parse, so every check
     * fails.
     */
    private val currentUrl: CurrentUrl = CurrentUrl(null)

    /**
     * Settings are applied once, at construction. The one exception is javaScriptEnabled, which
     * recycleToPool turns off and onResume turns back on.
     */
    init {
        settings.javaScriptEnabled = true
        settings.savePassword = false
        settings.defaultTextEncodingName = "utf-8"
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.loadWithOverviewMode = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadsImagesAutomatically = true
        settings.setBlockNetworkImage(false)
        settings.databaseEnabled = true // 启用数据库
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        /**
         * Compatibility mode lets an HTTPS page load some plain-HTTP subresources instead of
         * blocking every one of them.
         */
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        SensorsDataAPI.sharedInstance().showUpWebView(this,true,true)
        addJavascriptInterface(ElecContractJSObject(context, currentUrl), "myObj")
        /**
         * This is a static WebView setting, so it turns off remote debugging for every WebView in
         * the process, not only this one.
         */
        setWebContentsDebuggingEnabled(false)
    }

    /**
     * Turns JavaScript off before handing the view to WebViewPool. Only onResume turns it back on,
     * so a reused view needs a resume, direct or through ON_RESUME, before its scripts run again.
     */
    fun recycleToPool() {
        settings.javaScriptEnabled = false
        WebViewPool.getInstance().recycle(this)
    }

    override fun canGoBack(): Boolean {
        // Looks at the entry one step behind the current one; if that entry is about:blank, the
        // page detachAndReset loads, back navigation is refused. Example: history [about:blank,
        // pageA] with current index 1 checks index 0 and returns false.
        val webBackForwardList = copyBackForwardList()
        val currentindex = webBackForwardList.currentIndex - 1
        // At index 0 there is no earlier entry, so the platform's own answer is used.
        if (currentindex >= 0) {
            val item = webBackForwardList.getItemAtIndex(currentindex)
            val lastUrl = item?.url
            if ("about:blank" == lastUrl) {
                return false
            }
        }
        return super.canGoBack()
    }

    /**
     * The order matters. The view leaves its parent, loading stops, and both clients are replaced
     * (null chrome client, default WebViewClient) so old callbacks no longer fire. Only then is
     * the blank page loaded, before clearHistory drops the earlier entries.
     */
    fun detachAndReset() {
        (parent as ViewGroup?)?.removeView(this)
        removeAllViews()
        stopLoading()
        setCustomWebViewClient(null)
        setCustomWebChromeClient(null)
        JSHookAop.loadUrl(this, "about:blank")
        loadUrl("about:blank")
        clearHistory()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        // Re-enables the JavaScript that recycleToPool disabled; this runs on every resume,
        // including the first one.
        settings.javaScriptEnabled = true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            // ON_PAUSE is ignored, so the page is paused only once the owner is fully stopped.
            Lifecycle.Event.ON_STOP -> onPause()
            Lifecycle.Event.ON_DESTROY -> run {
                // The observer is removed before recycling, so the view, which may be reused
                // elsewhere, gets no further events from the destroyed owner.
                source.lifecycle.removeObserver(this)
                recycleToPool()
            }
            else -> {}
        }
    }

    /**
     * Lifecycle handling starts only after this call. Calling it with two owners registers with
     * both, and the ON_DESTROY of either one recycles the view.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    inner class ElecContractJSObject(
        context: Context,
        private val currentUrl: CurrentUrl
    ) {
        /**
         * Bound to the main looper in init, so callbacks posted through it run on the UI thread.
         */
        private val handler: Handler
        /**
         * Replaced in activityShare whenever its context is not the page's current activity.
         */
        private var shareUtil: UMShareUtil
        private var signatureFile: File? = null
        /**
         * Weak, so the bridge does not keep the context from being collected. Every reader must
         * handle a cleared reference.
         */
        private var contextRef: Reference<Context>? = null

        @JavascriptInterface
        fun openShippingAddress(mResult: String) {
            // Login is checked before routing; when checkLogin fails, nothing further happens
            // here.
            val activity = getActivity() ?: return
            if (!CoreModuleUtil.checkLogin(activity)) {
                return
            }
            // 启动地址列表页
            BltRouterManager.startActivityForResult(
                activity,
                "/mine/deliveryAddressManage",
                291
            )
        }

        @JavascriptInterface
        fun getAppUserToken(): String? {
            // Unlike the other host-checked getters, this one returns null rather than an empty
            // string when the host check fails.
            val url = currentUrl.url ?: ""
            return if (isTrustedUrl(url)) {
                SharedPreUtil.getUserInfo("ut", "") as String
            } else null
        }

        /**
         * Accepts a URL only when okhttp parses it as http or https and its host equals a stored
         * entry or ends with a dot plus that entry. Example with the entry example.com:
         * example.com and m.example.com pass, but badexample.com fails because it lacks the dot. A
         * null or empty list gives false, and so does an unparsable URL such as about:blank.
         */
        private fun isTrustedUrl(url: String): Boolean {
            val httpUrl = url.toHttpUrlOrNull()
            if (httpUrl != null) {
                val host = httpUrl.host
                if (host != null) {
                    // The list is read from SharedPreUtil on every call, so changes apply without
                    // rebuilding the bridge.
                    val trustedHosts = SharedPreUtil.getTrustedHosts()
                    return if (trustedHosts != null && !trustedHosts.isEmpty()) {
                        var trusted = false
                        for (i in trustedHosts) {
                            if (i == host || host.endsWith(".$i")) {
                                trusted = true
                                break
                            }
                        }
                        trusted
                    } else {
                        false
                    }
                }
            }
            return false
        }

        @JavascriptInterface
        fun getUserMobile(): String? {
            // An empty string here means either that the host check failed or that the context is
            // gone.
            if (!isTrustedUrl(currentUrl.url ?: "")) return ""
            val activity = contextRef?.get()
            return activity?.let { CommonTool.getPhone(it) } ?: ""
        }

        @JavascriptInterface
        fun openOtherApp(params: String) {
            if (!isTrustedUrl(currentUrl.url ?: "")) return
            val activity = contextRef?.get() ?: return
            try {
                // params must be a JSON object with a url field. Malformed JSON or a missing field
                // throws, the catch below handles it, and nothing opens.
                val json = JSONObject(params)
                val url = json.getString("url")
                // One fixed scheme URL goes to Util.openWechatScan; every other URL becomes an
                // ACTION_VIEW intent. A URL that no app can handle throws
                // ActivityNotFoundException, which the same catch absorbs.
                if (TextUtils.equals("weixin://scanqrcode", url)) {
                    Util.openWechatScan(activity)
                } else {
                    val jumpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(jumpIntent)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        @JavascriptInterface
        fun loginApp() {
            val activity = getActivity() ?: return
            BltRouterManager.startActivity(activity, "/user/login")
        }

        @JavascriptInterface
        fun logoutApp() {
            BltZukeApplication.getInstance().clearUserData()
        }

        @JavascriptInterface
        @Keep
        fun getUserSignature(): String {
            if (!isTrustedUrl(currentUrl.url ?: "")) return ""
            val bytes = FileUtil.readFileBytes(signatureFile)
            // Base64.DEFAULT inserts a line break every 76 output characters, so the page receives
            // a multi-line string.
            val base64 = Base64.encode(bytes, Base64.DEFAULT)
            return String(base64, Charset.forName("UTF-8"))
        }

        /**
         * Returns the app's version name without any host check, or an empty string once the
         * context is gone.
         */
        @JavascriptInterface
        fun getAppVersion(): String? {
            val activity = contextRef?.get()
            return activity?.let { Util.getVersionName(it) } ?: ""
        }

        @JavascriptInterface
        fun getAppUserId(): String? {
            if (!isTrustedUrl(currentUrl.url ?: "")) return ""
            val activity = contextRef?.get()
            return activity?.let { CommonTool.getUserId(it) } ?: ""
        }
        @JavascriptInterface
        @Keep
        fun trackSensorEvent(params: String?) {
            try {
                // params is parsed as an H5SensorEvent JSON object, and event_params is copied
                // into a new HashMap before tracking. If params is null or malformed, the parse or
                // the copy throws; the catch swallows it and no event is sent.
                val event = Gson().fromJson(params, H5SensorEvent::class.java)
                SensorsAnalysisUtil.trackWithPresetProperties(
                    HashMap<String, Any?>(event.event_params),
                    event.event_name
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        @Keep
        fun savePhoto(picUrl: String?) {
            if (Util.isNotEmpty(picUrl)) {
                // Posting to the main-thread handler makes savePhotoCallback run on the UI thread.
                // Empty URLs are dropped here, and invokeSavePhoto's non-null assertion depends on
                // that.
                handler.post { invokeSavePhoto(picUrl) }
            }
        }

        @JavascriptInterface
        fun helpFindHouse() {
            val activity = getActivity() ?: return
            if (!CoreModuleUtil.checkLogin(activity)) {
                return
            }
            // 启动帮你找房咨询页
            BltRouterManager.startActivity(activity, "/house/help_find_house")
        }

        @JavascriptInterface
        fun pushNativePage(
            shareStr: String?
        ) {
            val activity = getActivity() ?: return
            // Wraps the URL string in a ShareInfo and leaves it to WebInterceptorManager to decide
            // how it opens.
            val share = ShareInfo()
            share.web_url = shareStr
            WebInterceptorManager.getInstance().openWebUrl(activity, share, 0, 1)
        }

        @JavascriptInterface
        @Keep
        fun addRightNavibarButton(params: String?) {
            val activity = getActivity() ?: return
            if (activity.isFinishing) {
                return
            }
            if (Util.isNotEmpty(params)) {
                // Toolbar views may only be changed on the UI thread, so the update is queued
                // there. Nothing is queued for a finishing activity or for empty params.
                activity.runOnUiThread { updateToolbarMenu(activity, params, this@BltWebView) }
            }
        }

        @JavascriptInterface
        fun activityShare(shareJsonStr: String) {
            // The regex matches one literal backslash, so every backslash is removed before
            // parsing. Example: {\"title\":\"a\"} becomes {"title":"a"}. Backslashes that belonged
            // to values are removed as well.
            val json = shareJsonStr.replace("\\\\".toRegex(), "")
            val share = JSON.parseObject(json, WebShareEntity::class.java)
            val activity = getActivity() ?: return
            // the view's own context is the pool's wrapper: the panel needs the page's activity
            if (shareUtil.context !== activity) shareUtil = UMShareUtil(activity)
            // The share panel is shown on the UI thread, using the shareUtil that was just
            // refreshed.
            activity.runOnUiThread { shareWebEntity(share) }
        }

        @JavascriptInterface
        fun backNavigationRootPage() {
            val activity = getActivity() ?: return
            BltRouterManager.startActivity(activity, "/core/main_activity", "from", "myLease")
        }

        @JavascriptInterface
        fun openWechatMiniprogram(shareStr: String) {
            val activity = getActivity() ?: return
            val json = shareStr.replace("\\\\".toRegex(), "")
            // The same backslash stripping as in activityShare is applied. Only strings starting
            // with the miniProgram scheme in one of the two accepted spellings are passed on;
            // anything else is ignored without any signal to the page.
            if (json.startsWith("wxminiprogram://miniProgram")
                || json.startsWith("WXMiniProgram://miniProgram")
            ) {
                WebInterceptorManager.getInstance().launchWxMiniProgram(activity, json)
            }
        }

        @JavascriptInterface
        fun updateWebTitle(title: String?) {
            if (Util.isNotEmpty(title)) {
                // The same main-thread hand-off as savePhoto, here for showUpdateTitleCallback.
                handler.post { invokeUpdateTitle(title) }
            }
        }

        @JavascriptInterface
        fun closeBankPage() {
            // Needs no activity, so it still posts after the bridge's context has been collected.
            EventBus.getDefault().post(CloseBankEvent())
        }

        private fun getActivity(): BaseActivity? {
            val activity = contextRef?.get() ?: return null
            var context = activity
            // Walks the ContextWrapper chain until it reaches a BaseActivity. Example: a plain
            // ContextWrapper around a BaseActivity unwraps in one step. A chain that ends in a
            // non-wrapper context yields null; this includes an activity that is not a
            // BaseActivity, because its base context is not one either.
            while (context !is BaseActivity) {
                if (context is ContextWrapper) {
                    context = context.baseContext
                } else {
                    return null
                }
            }
            return context
        }

        @JavascriptInterface
        fun disableBack() {
            val activity = getActivity() ?: return
            // Hops to the UI thread, then calls the activity's disableBack by reflection, so an
            // activity without that method is left unchanged.
            activity.runOnUiThread { invokeDisableBack(activity) }
        }

        @JavascriptInterface
        fun finishPage() {
            val activity = getActivity() ?: return
            activity.runOnUiThread { finishActivity(activity) }
        }

        @JavascriptInterface
        fun completeSign(signResult: String) {
            // 签署完成后保存合同并跳转支付
            var contractId: String? = null
            var billId: String? = null
            try {
                // getString throws on a missing key, and the empty catch keeps whatever was read
                // before the throw. With no contract_id both ids stay null; with contract_id but
                // no bill_all_id only contractId is set.
                val j = JSONObject(signResult)
                contractId = j.getString("contract_id")
                billId = j.getString("bill_all_id")
            } catch (t: Throwable) {
            }
            val activity = getActivity() ?: return
            activity.runOnUiThread { saveContractAndExit(contractId, billId, activity) }
        }

        /**
         * Runs three independent steps, each keyed on which ids are non-blank: the contract cache
         * writes, the payment screen launch, and the two event posts. The activity is finished
         * last in every case, so a payload that parsed to nothing still closes the page.
         */
        private fun saveContractAndExit(
            contractId: String?,
            billId: String?,
            activity: BaseActivity
        ) {
            //保存合同信息
            if (!contractId.isNullOrBlank()) {
                SharedPreUtil.putCacheInfo("has_valid_contract", "1")
                SharedPreUtil.putCacheInfo(
                    "contract_update_time",
                    System.currentTimeMillis().toString() + ""
                )
                SharedPreUtil.putUserInfo("contract_id", contractId)
            }
            // Payment starts only when there is a bill id. contract_id is put into the bundle even
            // when it is null.
            if (!billId.isNullOrBlank()) {
                //启动支付
                val bundle = Bundle()
                bundle.putString("is_sign_user", "1")
                bundle.putString("bill_id", billId)
                bundle.putString("from", "confirm_lease")
                bundle.putString("type", "all")
                bundle.putString("contract_id", contractId)
                BltRouterManager.startActivity(
                    activity,
                    "/life/bill_pay",
                    bundle
                )
            }
            if (!contractId.isNullOrBlank()) {
                //更新订单合同人已签状态
                EventBus.getDefault()
                    .post(PicDelete("close_confirm_contract", 0))
                //更新合同列表
                EventBus.getDefault()
                    .post(RefreshList("mine", null, null))
            }
            activity.finish()
        }

        /**
         * 反射调用 activity.disableBack()
         */
        private fun invokeDisableBack(activity: BaseActivity) {
            try {
                val cls = activity.javaClass
                // getMethod finds only a public, no-argument disableBack, including one inherited
                // from a superclass.
                val m = cls.getMethod("disableBack")
                m.invoke(activity)
            } catch (t: Throwable) {
                // Activity 不支持 disableBack，直接忽略即可
            }
        }

        private fun finishActivity(activity: BaseActivity) {
            activity.finish()
        }

        private fun shareWebEntity(share: WebShareEntity?) {
            if (share != null) {
                // Mini-program sharing needs both user_name and path. If either is empty, a web
                // share with link_url as the jump target is used instead, and a null entity shares
                // nothing.
                if (!TextUtils.isEmpty(share.user_name) && !TextUtils.isEmpty(share.path)) {
                    // 分享小程序
                    shareUtil.shareMiniProgram(
                        share.path,
                        share.title,
                        share.desc,
                        share.image_url,
                        share.user_name
                    )
                } else {
                    // 分享网页
                    val shareData = UMShareData()
                    shareData.jump_url = share.link_url
                    shareData.title = share.title
                    shareData.content = share.desc
                    shareData.image_url = share.image_url
                    shareUtil.showShare("web", shareData)
                }
            }
        }

        /**
         * handler, shareUtil and contextRef all get their values here from the constructor
         * context. shareUtil is the only one that activityShare may later replace.
         */
        init {
            shareUtil = UMShareUtil(context)
            handler = Handler(Looper.getMainLooper())
            contextRef = WeakReference(context)
        }
    }

    /**
     * Runs on the UI thread and returns early when the activity has no tool_bar view. An is_add of
     * 1 adds a button; any other value removes the button stored for bean.type.
     */
    private fun updateToolbarMenu(
        activity: BaseActivity,
        params: String?,
        webView: BltWebView
    ) {
        val simpleToolbar =
            activity.findViewById<SimpleToolbar>(R.id.tool_bar) ?: return
        val bean = GsonUtil.getGson().fromJson(params, ServiceBean::class.java)
        if (1 == bean.is_add) {
            // add
            if (Util.isNotEmpty(bean.type) && webView.map[bean.type] == null && Util.isNotEmpty(bean.icon_url)) {
                // 设置 menu
                val view = simpleToolbar.addImageMenu(bean.icon_url, bean.desc)
                // Both maps are filled together, so a click can go from the view to its bean.
                webView.map[bean.type] = view
                webView.menuBeans[view] = bean
                // The listener covers the whole toolbar and is replaced on every add. It looks up
                // the clicked view in menuBeans and falls back to the bean of the most recent add
                // when the view is not found.
                simpleToolbar.setMenuClickListener { v, i ->
                    onToolbarMenuClick(webView.menuBeans[v] ?: bean, activity, v, i)
                    Unit
                }
            }
        } else {
            // delete
            if (Util.isNotEmpty(bean.type)) {
                simpleToolbar.removeMenuView(webView.map[bean.type])
                // menuBeans is cleaned using map's view before map loses that entry. Swapping
                // these two lines would leave the bean behind.
                webView.menuBeans.remove(webView.map[bean.type])
                webView.map.remove(bean.type)
            }
        }
    }

    private fun onToolbarMenuClick(
        bean: ServiceBean,
        activity: BaseActivity,
        view: View?,
        index: Int
    ) {
        // Type "2" opens a customer-service chat with the extInfo question name as its subtitle.
        // Any other type opens module_url through WakeAppInterceptor when it is non-empty;
        // otherwise the click does nothing.
        if ("2" == bean.type) {
            // 咨询
            val params = CustomerServiceParams(activity)
            params.subtitle = bean.extInfo.question_name
            CustomerServiceUtils.openChatWithParams(params)
        } else if (Util.isNotEmpty(bean.module_url)) {
            // 启动页面
            WakeAppInterceptor.getInstance()
                .openWakeUrl(activity, bean.module_url, null)
        }
    }

    /**
     * Wraps every chrome client handed to setWebChromeClient. Each override forwards straight to
     * the wrapped client, and onProgressChanged also records the URL.
     */
    inner class WebChromeClientDelegate(private val delegate: WebChromeClient) :
        WebChromeClient() {
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            delegate.onConsoleMessage(message, lineNumber, sourceID)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            delegate.onProgressChanged(view, newProgress)
            // The write happens after the wrapped client returns. The bridge's host checks then
            // see the URL from the most recent progress report.
            currentUrl.url = view.url
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            delegate.onShowCustomView(view, callback)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return delegate.onConsoleMessage(consoleMessage)
        }

        override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
            delegate.onShowCustomView(view, requestedOrientation, callback)
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            return delegate.defaultVideoPoster
        }

        override fun getVideoLoadingProgressView(): View? {
            return delegate.videoLoadingProgressView
        }

        override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
            delegate.getVisitedHistory(callback)
        }

        override fun onCloseWindow(window: WebView?) {
            delegate.onCloseWindow(window)
        }

        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        override fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, currentQuota: Long, estimatedSize: Long, totalUsedQuota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater)
        }

        override fun onGeolocationPermissionsHidePrompt() {
            delegate.onGeolocationPermissionsHidePrompt()
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        override fun onHideCustomView() {
            delegate.onHideCustomView()
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return delegate.onJsAlert(view, url, message, result)
        }

        override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return delegate.onJsBeforeUnload(view, url, message, result)
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return delegate.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            return delegate.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onJsTimeout(): Boolean {
            return delegate.onJsTimeout()
        }

        @RequiresApi(21)
        override fun onPermissionRequest(request: PermissionRequest?) {
            delegate.onPermissionRequest(request)
        }

        @RequiresApi(21)
        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            delegate.onPermissionRequestCanceled(request)
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            delegate.onReceivedIcon(view, icon)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            delegate.onReceivedTitle(view, title)
        }

        override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
            delegate.onReceivedTouchIconUrl(view, url, precomposed)
        }

        override fun onRequestFocus(view: WebView?) {
            delegate.onRequestFocus(view)
        }

        @RequiresApi(21)
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

        /**
         * 反射调用代理中的 openFileChooser
         */
        fun openFileChooserCompat(
            uploadMsg: ValueCallback<Uri>,
            acceptType: String?,
            capture: String?
        ) {
            try {
                // getDeclaredMethod searches only the wrapped client's own class, not its
                // superclasses. It also finds private methods, which is why isAccessible is set
                // before invoking.
                val m: Method = delegate.javaClass.getDeclaredMethod(
                    "openFileChooser",
                    ValueCallback::class.java,
                    String::class.java,
                    String::class.java
                )
                m.isAccessible = true
                m.invoke(delegate, uploadMsg, acceptType, capture)
            } catch (ignore: Throwable) { /* 不支持则忽略 */
            }
        }
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        if (client != null) {
            // A non-null client is always wrapped, so URL tracking keeps running. Passing null
            // removes the chrome client, and updates to currentUrl stop with it.
            super.setWebChromeClient(WebChromeClientDelegate(client))
        } else {
            super.setWebChromeClient(null)
        }
    }
    fun setCustomWebChromeClient(client: WebChromeClient?) {
        setWebChromeClient(client)
    }

    fun setCustomWebViewClient(client: WebViewClient?) {
        // A null client is replaced by a default WebViewClient instead of being passed through.
        setWebViewClient(client ?: WebViewClient())
    }

    /**
     * 主线程调用保存图片回调
     */
    private fun invokeSavePhoto(url: String?) {
        // The non-null assertion relies on savePhoto posting only non-empty URLs. With no callback
        // set, the URL is dropped.
        savePhotoCallback?.invoke(url!!)
    }

    /**
     * 主线程调用导航栏文本更新
     */
    private fun invokeUpdateTitle(title: String?) {
        // The non-null assertion relies on updateWebTitle posting only non-empty titles. With no
        // callback set, the title is dropped.
        showUpdateTitleCallback?.invoke(title!!)
    }
}
