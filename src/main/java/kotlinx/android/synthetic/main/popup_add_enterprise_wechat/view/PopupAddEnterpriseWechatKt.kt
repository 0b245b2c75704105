/*
 * View extensions that look up tv_content and tv_to_see under a given view through findViewById,
 * returning null if the id is not found.
 */
package kotlinx.android.synthetic.main.popup_add_enterprise_wechat.view

import com.bradevik.elvalio.coremodule.R

public val android.view.View.tv_content: android.widget.TextView?
    get() = findViewById(R.id.tv_content)
public val android.view.View.tv_to_see: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    get() = findViewById(R.id.tv_to_see)
