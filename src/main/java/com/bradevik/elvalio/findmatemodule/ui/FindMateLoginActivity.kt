/*
 * Phone-number login screen that signs the user in with an SMS code. The country code is chosen in
 * FindMatePhotoCodeChoiceActivity and comes back through onActivityResult. Tapping the get-code
 * link first fetches a verify URL: an empty URL sends the SMS at once, and any other URL opens
 * LoginVerifyDialog, whose ticket and randStr go into the SMS request. A successful send starts a
 * 60-second countdown on the link. Login sends the phone number, code and area code, and closes
 * the screen on code 0, while two text watchers enable the login button only when both fields hold
 * at least four characters.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.LoginVerifyEntity
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.loginverify.LoginVerifyDialog
import com.bradevik.elvalio.coremodule.util.ParamsPassTool
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateLoginBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 找室友登录页面
 */
class FindMateLoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * Used both to launch the country-code picker and to match its result in onActivityResult, so
     * the two uses must keep the same value.
     */
    private val requestCodeCountryCode = 1

    private lateinit var binding: ActivityFindMateLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMateLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.adaptStatusBar(this, binding.flToolbar)

        binding.iconBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvCountryCode.setOnClickListener(this)
        binding.tvGetSMSCode.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)

        // Four characters is the same threshold onClick checks. A shorter number only greys the
        // get-code link and does not disable it, so the early return in onClick is what blocks the
        // request.
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.tvGetSMSCode.setTextColor(if (length >= 4) Color.parseColor("#EB785A") else Color.parseColor("#333333"))
                updateConfirmButton()
            }
        })

        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves the shown country code unchanged.
        if (requestCode == requestCodeCountryCode && resultCode == RESULT_OK) {
            val countryCode = data?.getStringExtra("code")
            binding.tvCountryCode.text = countryCode
        }
    }

    /**
     * ticket and randStr stay null on the direct path and are filled in only when called from the
     * verify dialog's listener; type and register_entrance are always sent as "1".
     */
    private fun requestVerifyCode(phoneNumber: String, ticket: String? = null, randStr: String? = null) {
        val params = HashMap<String, Any>()
        ParamsPassTool.put(params, "mobile", phoneNumber)
        ParamsPassTool.put(params, "type", "1")
        ParamsPassTool.put(params, "register_entrance", "1")
        ParamsPassTool.put(params, "ticket", ticket)
        ParamsPassTool.put(params, "randstr", randStr)
        lifecycleScope.launch {
            showDefaultProgress()
            val result =
                FindMateApis.service.sendSmsCode(params).safeAwait() as HttpResultBase<Any?>
            // The progress dialog is dismissed on both branches. The countdown starts only on code
            // 0, so a failed send leaves the link tappable for a retry.
            if (result.code == 0) {
                dismissProgressDialog()
                //成功
                startCountDown()
            } else {
                dismissProgressDialog()
                ToastUtil.show(result.msg)
            }
        }
    }

    /**
     * Each tick disables the link and shows the seconds left (60s, 59s … 1s, about one second
     * apart), then it re-enables with its label; running in lifecycleScope, the loop stops when
     * the activity is destroyed.
     */
    private fun startCountDown() {
        lifecycleScope.launch {
            for (i in 60 downTo 1) {
                binding.tvGetSMSCode.text = "${i}s"
                binding.tvGetSMSCode.isEnabled = false
                delay(1000)
            }
            binding.tvGetSMSCode.isEnabled = true
            binding.tvGetSMSCode.text = "获取验证码"
        }
    }

    override fun onClick(v: View) {

        // Handles only the three views registered with this listener in onCreate; the back icon
        // has its own lambda.
        when (v.id) {
            R.id.tvCountryCode -> {
                startActivityForResult(Intent(this, FindMatePhotoCodeChoiceActivity::class.java), requestCodeCountryCode)
            }

            R.id.tvGetSMSCode -> {
                if (binding.etPhoneNumber.text.length < 4) {
                    return
                }
                //获取验证码
                lifecycleScope.launch {
                    showDefaultProgress()
                    val result = FindMateApis.service.verifyUrl.safeAwait()
                        as HttpResultBase<LoginVerifyEntity>
                    if (result.code == 0) {
                        dismissProgressDialog()
                        //需要验证
                        val url = result.result.url
                        // A null or empty url means no extra verification is needed, so the code
                        // is requested with no ticket.
                        if (url.isNullOrEmpty()) {
                            //不需要
                            requestVerifyCode(binding.etPhoneNumber.text.toString())
                        } else {
                            LoginVerifyDialog.newInstance(result.result.url).apply {
                                // The phone field is read when the dialog reports success, so any
                                // edit made while the dialog is open is what gets sent.
                                setVerifyListener { ticket, randStr ->
                                    requestVerifyCode(binding.etPhoneNumber.text.toString(), ticket, randStr)
                                }
                                show(supportFragmentManager)
                            }
                        }
                    } else {
                        dismissProgressDialog()
                        ToastUtil.show(result.msg)
                    }
                }
            }

            R.id.btnLogin -> {
                //登录
                doLogin()
            }
        }
    }

    /**
     * No length check is done here; it relies on updateConfirmButton keeping the button disabled.
     * loginAreaCode is whatever text the country-code view currently shows.
     */
    private fun doLogin() {
        val params = HashMap<String, Any?>()
        params["mobile"] = binding.etPhoneNumber.text.toString()
        params["smsCode"] = binding.etSmsCode.text.toString()
        params["loginType"] = "1"
        params["type"] = "1"
        params["loginAreaCode"] = binding.tvCountryCode.text.toString()
        lifecycleScope.launch {
            showDefaultProgress()
            val result = FindMateApis.service.login(params).safeAwait() as HttpResultBase<Any?>
            if (result.code == 0) {
                dismissProgressDialog()
                ToastUtil.show("登录成功")
                // On success the screen just finishes and returns no result to its caller.
                finish()
            } else {
                dismissProgressDialog()
                ToastUtil.show(result.msg)
            }
        }
    }

    /**
     * Both text watchers call this, so the button follows whichever field changed last. The cast
     * needs btnLogin's background to be a GradientDrawable, or it throws ClassCastException; the
     * disabled colour is the same orange with 0x70 alpha.
     */
    private fun updateConfirmButton() {
        val phoneNumberLength = binding.etPhoneNumber.text?.length ?: 0
        val smsCodeLength = binding.etSmsCode.text?.length ?: 0
        if (phoneNumberLength >= 4 && smsCodeLength >= 4) {
            binding.btnLogin.isEnabled = true
            (binding.btnLogin.background as GradientDrawable).setColor(Color.parseColor("#EB785A"))
        } else {
            binding.btnLogin.isEnabled = false
            (binding.btnLogin.background as GradientDrawable).setColor(Color.parseColor("#70EB785A"))
        }
    }
}
