/*
 * Exposes four widgets of the verification step of the change-password screen on Activity,
 * Fragment and AndroidExtensionsBase receivers: the verifyCodeView, the two obtain-code views and
 * the toolbar. Every getter resolves its view through findViewByIdCached on an
 * AndroidExtensionsBase. The Activity and Fragment forms reach that base by casting, which throws
 * ClassCastException on a host that does not implement it. The toolBar properties here and in the
 * change-password package both use R.id.tool_bar, so importing either package gives the same
 * lookup.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_change_password_verify

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeView
import com.bradevik.elvalio.lifemodule.R

public val Activity.verifyCodeView: VerifyCodeView
  /**
   * All three receivers share this JVM name. The receiver becomes the first parameter of the
   * getter, so its type keeps the overloads apart.
   */
  @JvmName(name = "getVerifyCodeView")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.verifyCodeView)

public val AndroidExtensionsBase.verifyCodeView: VerifyCodeView
  @JvmName(name = "getVerifyCodeView")
  get() = findViewByIdCached(this, R.id.verifyCodeView)

public val Fragment.verifyCodeView: VerifyCodeView
  @JvmName(name = "getVerifyCodeView")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.verifyCodeView)

public val Activity.bltTvObtainVerifyCode: BltTextView
  @JvmName(name = "getBltTvObtainVerifyCode")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvObtainVerifyCode)

public val AndroidExtensionsBase.bltTvObtainVerifyCode: BltTextView
  @JvmName(name = "getBltTvObtainVerifyCode")
  get() = findViewByIdCached(this, R.id.bltTvObtainVerifyCode)

public val Fragment.bltTvObtainVerifyCode: BltTextView
  @JvmName(name = "getBltTvObtainVerifyCode")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvObtainVerifyCode)

public val Activity.tvObtainVoiceVerifyCode: TextView
  @JvmName(name = "getTvObtainVoiceVerifyCode")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvObtainVoiceVerifyCode)

public val AndroidExtensionsBase.tvObtainVoiceVerifyCode: TextView
  @JvmName(name = "getTvObtainVoiceVerifyCode")
  get() = findViewByIdCached(this, R.id.tvObtainVoiceVerifyCode)

public val Fragment.tvObtainVoiceVerifyCode: TextView
  @JvmName(name = "getTvObtainVoiceVerifyCode")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvObtainVoiceVerifyCode)

public val Activity.toolBar: SimpleToolbar
  @JvmName(name = "getToolBar")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val AndroidExtensionsBase.toolBar: SimpleToolbar
  @JvmName(name = "getToolBar")
  get() = findViewByIdCached(this, R.id.tool_bar)

public val Fragment.toolBar: SimpleToolbar
  @JvmName(name = "getToolBar")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)
