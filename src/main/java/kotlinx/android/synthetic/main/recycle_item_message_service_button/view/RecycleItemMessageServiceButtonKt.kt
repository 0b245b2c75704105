/*
 * Finds tv_button within a View's hierarchy as a nullable TextView, giving null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.recycle_item_message_service_button.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

fun View.getTvButton(): TextView?
    = findViewById(R.id.tv_button) as TextView?
