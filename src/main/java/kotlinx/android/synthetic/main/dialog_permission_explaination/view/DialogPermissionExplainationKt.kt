/*
 * Extension properties that fetch a layout's views by id from any View: one button, six image
 * views and seven text views. Each getter calls findViewById on the receiver at every access, and
 * nothing is cached. The receiver must therefore be the layout's root or an ancestor that contains
 * those ids.
 */
package kotlinx.android.synthetic.main.dialog_permission_explaination.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.peldeza.elvalio.R

/**
 * The view class comes from the declared property type, which findViewById's generic result takes
 * on. An id absent from the receiver's hierarchy finds no view.
 */
public val View.btn_know: Button
  get() = findViewById(R.id.btn_know)

public val View.iv_audio: ImageView
  get() = findViewById(R.id.iv_audio)

public val View.iv_camera: ImageView
  get() = findViewById(R.id.iv_camera)

public val View.iv_location: ImageView
  get() = findViewById(R.id.iv_location)

public val View.iv_phone: ImageView
  get() = findViewById(R.id.iv_phone)

public val View.iv_read_phone_state: ImageView
  get() = findViewById(R.id.iv_read_phone_state)

public val View.iv_storage: ImageView
  get() = findViewById(R.id.iv_storage)

public val View.tv_audio_usage: TextView
  get() = findViewById(R.id.tv_audio_usage)

public val View.tv_camera_usage: TextView
  get() = findViewById(R.id.tv_camera_usage)

public val View.tv_location_usage: TextView
  get() = findViewById(R.id.tv_location_usage)

public val View.tv_permission_content: TextView
  get() = findViewById(R.id.tv_permission_content)

public val View.tv_phone_usage: TextView
  get() = findViewById(R.id.tv_phone_usage)

public val View.tv_read_phone_state_usage: TextView
  get() = findViewById(R.id.tv_read_phone_state_usage)

public val View.tv_storage_usage: TextView
  get() = findViewById(R.id.tv_storage_usage)
