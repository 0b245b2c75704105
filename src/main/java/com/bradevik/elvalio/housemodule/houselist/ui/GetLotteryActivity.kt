/*
 * Loads the user's lottery result, shows it, and lets the user share a bundled image to WeChat
 * when the server allows it. The user can also save a capture of the result view to the album.
 * onCreate triggers loadLottery, whose success path stores the response in lotteryInfo and fills
 * the views through bindLotteryInfo. The toolbar share menu opens a bottom dialog whose two rows
 * call shareToWeixin, which sets hasShared. When the activity resumes afterwards, onResume clears
 * that flag, offers another draw and reports the share for the current number. Confirming the
 * retry reloads the lottery with a progress indicator.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.permissions.ApplyPermissionManager
import com.elvalio.permissions.PermissionGranted
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.PromptDialog
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LotteryInfoBean
import com.bradevik.elvalio.housemodule.config.HouseApis

@WakeAppFromOuter(
    source = ["/BLTPublicModule/loveActivityPage"],
    target = "/house/get_lottery"
)
@Route(path = "/house/get_lottery")
class GetLotteryActivity : BaseActivity() {
    /**
     * Built on the first share tap and reused by later taps.
     */
    private var shareDialog: PromptDialog? = null
    /**
     * Last successful response; onResume and reportShareResult read can_share and number from it.
     */
    private var lotteryInfo: LotteryInfoBean? = null
    /**
     * Set after a share request is sent and consumed in onResume, so the retry prompt and the
     * report happen once per share.
     */
    private var hasShared = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_lottery)
        initLoadingViewById(R.id.clRoot)
        initView()
        loadLottery(false)
    }

    private fun initView() {

        findViewById<BltTextView>(R.id.tvSave).setOnClickListener {
            // Requests both read and write storage permissions before the result view can be
            // saved.
            ApplyPermissionManager.applyPermission(this, arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only when a share was sent and the loaded info still has can_share "1". The flag is
        // cleared first so later resumes don't repeat the prompt or the report.
        if (hasShared && "1" == lotteryInfo?.can_share) {
            hasShared = false
            showRetryDialog()
            reportShareResult()
        }
    }


    fun loadLottery(showLoading: Boolean) {
        // The load from onCreate passes false; the retry after sharing passes true to show
        // progress.
        if (showLoading) showDefaultProgress()
        HouseApis.getService().fiveTwoActivity().compose(lifecycleTransformer()).subscribe(object : HttpObserver<LotteryInfoBean>(this) {
            override fun onSuccess(data: LotteryInfoBean?) {
                // Content is shown even when data is null; bindLotteryInfo then takes the no-share
                // and no-prize branches because every comparison with "1" fails.
                showContentView()
                lotteryInfo = data
                bindLotteryInfo(data)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                showErrorView()
            }
        })

    }

    private fun bindLotteryInfo(data: LotteryInfoBean?) {
        // The share menu and tips appear only for can_share exactly "1". Menus are cleared in both
        // branches so a reload never stacks a second share icon.
        if ("1" == data?.can_share) {
            findViewById<SimpleToolbar>(R.id.toolBar).clearMenus()
            findViewById<SimpleToolbar>(R.id.toolBar).addIconMenu(AppCompatResources.getDrawable(this, R.drawable.ic_share_black), "分享")
            findViewById<SimpleToolbar>(R.id.toolBar).setMenuClickListener { view, pos ->
                showShareDialog()
            }
            findViewById<LinearLayout>(R.id.llShareTips).visibility = View.VISIBLE
        } else {
            findViewById<SimpleToolbar>(R.id.toolBar).clearMenus()
            findViewById<LinearLayout>(R.id.llShareTips).visibility = View.GONE
        }

        findViewById<BltTextView>(R.id.tvNumber).text = data?.number
        // award_result "1" selects the prize look with QR code, exchange tips and rules visible.
        // Any other value, null included, selects the no-prize look and hides them.
        if ("1" == data?.award_result) {
            GlideUtil.loadResourceIdImageSafely(this, R.mipmap.ic_gift, findViewById(R.id.ivGift))
            findViewById<LinearLayout>(R.id.llGetLottery).background = resources.getDrawable(R.mipmap.bg_get_lottery)
            findViewById<TextView>(R.id.tvTips).setTextColor(resources.getColor(R.color.color_892814))
            findViewById<TextView>(R.id.tvTips).text = "抽中告白彩蛋啦！"
            findViewById<ImageView>(R.id.ivQrCode).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvExchangeTips).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llRules).visibility = View.VISIBLE

        } else {
            GlideUtil.loadResourceIdImageSafely(this, R.mipmap.ic_no_gift, findViewById(R.id.ivGift))
            findViewById<LinearLayout>(R.id.llGetLottery).background = resources.getDrawable(R.mipmap.bg_no_get_lottery)
            findViewById<TextView>(R.id.tvTips).setTextColor(resources.getColor(R.color.color_534081))
            findViewById<TextView>(R.id.tvTips).text = "一封神秘告白书"
            findViewById<ImageView>(R.id.ivQrCode).visibility = View.GONE
            findViewById<TextView>(R.id.tvExchangeTips).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llRules).visibility = View.GONE
        }
        // The goods image is scaled to the screen width minus dpToPx(110). For example, a 1080px
        // screen with dpToPx returning 330 gives 750px. The QR code is scaled to dpToPx(70).
        GlideUtil.loadBitmapScaledToWidth(this, data?.goods_img, findViewById(R.id.ivGoods),ScreenUtil.getScreenWidth(this)-Util.dpToPx(this,110f))
        GlideUtil.loadBitmapScaledToWidth(this, data?.code_img, findViewById(R.id.ivQrCode),Util.dpToPx(this,70f))

        val rules = data?.rules
        // Rule rows are rebuilt only for a non-empty list; a null or empty list leaves any rows
        // from an earlier load in place.
        if (!rules.isNullOrEmpty()) {
            var index = 0
            findViewById<LinearLayout>(R.id.llRulesContainer).removeAllViews()
            // Rows are numbered from 1 in list order, and each rule string is rendered as HTML.
            for (rule in rules) {
                index++
                val item = View.inflate(this, R.layout.item_lottery_rule, null)
                item.findViewById<TextView>(R.id.tvNo).text = index.toString()
                item.findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(rule)
                findViewById<LinearLayout>(R.id.llRulesContainer).addView(item)
            }
        }
    }

    private fun showShareDialog() {
        val shareView = LayoutInflater.from(this).inflate(R.layout.share_weixin_dialog, null)
        val onlyWeixinLayout = shareView.findViewById<LinearLayout>(R.id.ll_only_weixin)
        val onlyCircleLayout = shareView.findViewById<LinearLayout>(R.id.ll_only_circle)
        // The timeline row posts to the WeChat timeline scene; the other row sends to a chat
        // session.
        onlyCircleLayout.setOnClickListener {
            shareToWeixin(SendMessageToWX.Req.WXSceneTimeline)
        }
        onlyWeixinLayout.setOnClickListener {
            shareToWeixin(SendMessageToWX.Req.WXSceneSession)
        }
        if (shareDialog == null) {
            shareDialog = PromptDialog(this, R.style.BottomSheetDialogFx)
                .setWidthPercent(1f)
                .setCustomView(shareView)
                .setGravity(Gravity.START or Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
            shareDialog?.show()
        } else {
            shareDialog?.show()
        }
    }

    fun shareToWeixin(type: Int) {
        // The shared picture is a fixed resource, not a capture of the user's result.
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_lottery_share)
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        // A scale factor of 1 keeps the original size. The thumbnail bytes are produced with 64 *
        // 1024 = 65536 as bitmapToBytes' size argument.
        val compressBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width * 1, bitmap.height * 1, true)
        // 设置缩略图
        msg.thumbData = Util.bitmapToBytes(compressBitmap, 64 * 1024)
        bitmap.recycle()
        val wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID")
        wxApi.registerApp("WECHAT_APP_ID")
        val request = SendMessageToWX.Req().also {
            it.transaction = System.currentTimeMillis().toString() // 唯一标识
            it.message = msg
            it.scene = type
        }
        wxApi.sendReq(request)
        // hasShared is set right after sendReq, without waiting for any result from WeChat, so
        // onResume treats the next return to this screen as a completed share.
        shareDialog?.dismiss2()
        hasShared = true
    }

    /**
     * 存储权限授予后保存抽奖图片到相册
     */
    @PermissionGranted
    fun saveLotteryImage() {
        // Stops silently with no toast when the capture yields null.
        val file = Util.captureView(findViewById<ConstraintLayout>(R.id.clLottery)) ?: return
        Util.saveToAlbum(this, file)
        ToastUtil.show("保存成功")
    }

    private fun showRetryDialog() {
        val dialog = BltMessageDialog()
        dialog.setMessage("分享成功，是否再次抽奖？")
        dialog.setButtonMode(2)
        dialog.setConfirmText("确认")
        dialog.setCancelText("取消")
        dialog.setOnButtonClickListener { dialog, which ->
            when (which) {
                // which 0 reloads the lottery with progress; any other button only closes the
                // dialog.
                0 -> loadLottery(true)
            }
            dialog.dismissSafely()
        }
        dialog.showWithDefaultTag(supportFragmentManager)
    }

    private fun reportShareResult() {
        // Reports only when Util.isValidText accepts the stored number. The response is ignored
        // either way.
        if (Util.isValidText(lotteryInfo?.number)) {

            // Passes lotteryInfo's number so the server can tie the share to this draw.
            HouseApis.getService().fiveTwoShare(lotteryInfo?.number).compose(lifecycleTransformer()).subscribe(object : HttpObserver<String>(this) {
                override fun onSuccess(data: String?) {

                }
            })
        }
    }
}
