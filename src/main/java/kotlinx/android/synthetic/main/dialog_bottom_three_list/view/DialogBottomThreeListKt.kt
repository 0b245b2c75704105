/*
 * Looks up the same seven ids as the owner-level properties, but from any View, calling
 * findViewById on every access with no cache. The generic type of findViewById is inferred from
 * each property's declared type.
 */
package kotlinx.android.synthetic.main.dialog_bottom_three_list.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.housemodule.R

public val View.blt_tv_cancel: BLTextView?
	get() = findViewById(R.id.blt_tv_cancel)

public val View.blt_tv_confirm: BLTextView?
	get() = findViewById(R.id.blt_tv_confirm)

public val View.data_picker_first: DataPickerView?
	get() = findViewById(R.id.data_picker_first)

public val View.data_picker_second: DataPickerView?
	get() = findViewById(R.id.data_picker_second)

public val View.data_picker_third: DataPickerView?
	get() = findViewById(R.id.data_picker_third)

/**
 * This lookup returns a plain View, and the type argument is inferred from the declared type.
 */
public val View.view_background_bottom: View?
	get() = findViewById(R.id.view_background_bottom)

public val View.view_background_top: BLTextView?
	get() = findViewById(R.id.view_background_top)
