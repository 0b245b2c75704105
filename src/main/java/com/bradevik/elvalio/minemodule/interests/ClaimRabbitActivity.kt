/*
 * Lets the user submit a nickname: the claim button goes through onClick to claimRabbit, which
 * checks the trimmed name, sends it to the nickname endpoint inside lifecycleScope, and opens the
 * main activity when the result code is zero. The view binding is created in onCreate, so
 * claimRabbit relies on onCreate having run first.
 */
package com.bradevik.elvalio.minemodule.interests

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.BltMainActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.config.MineApis
import com.bradevik.elvalio.minemodule.databinding.ActivityClaimRabbitBinding
import kotlinx.coroutines.launch

@Route(path = "/mine/getRabbitStewardPage")
@WakeAppFromOuter(
    source = ["/BLTCustomerServiceModule/getRabbitStewardPage"],
    target = "/mine/getRabbitStewardPage"
)
class ClaimRabbitActivity : BaseActivity(), View.OnClickListener, AndroidExtensions {
    private lateinit var binding: ActivityClaimRabbitBinding

    private fun claimRabbit() {
        // Trimming means input made only of spaces counts as empty and is rejected with a toast
        // before any request is sent.
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.show("请输入管家兔名称")
            return
        }
        // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed; the progress dialog is shown before the call and dismissed after either
        // outcome.
        lifecycleScope.launch {
            showDefaultProgress()
            val result = MineApis.getService().modifyTubeRabbitNickName(name).safeAwait()
            // Code 0 is the success value; any other code shows the server's msg text and leaves
            // the user on this screen to try again.
            if (result.code == 0) {
                ToastUtil.show("领取成功！")
                startActivity(BltMainActivity::class.java)
            } else {
                ToastUtil.show(result.msg)
            }
            dismissProgressDialog()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvClaim -> {
                claimRabbit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimRabbitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvClaim.setOnClickListener(this)
    }

    /**
     * View lookups required by the AndroidExtensions interface are forwarded to this helper
     * instance.
     */
    private val extensionsImpl = AndroidExtensionsImpl()
    override fun <T : View> e(owner: AndroidExtensionsBase, id: Int): T? {
        return extensionsImpl.e(owner, id)
    }
}
