/*
 * Exposes each child of the map item layout as a read-only extension property on any View, so code
 * holding the inflated item root can reach the image and text views by name. Every read calls
 * findViewById on the receiver afresh and nothing is cached.
 */
package kotlinx.android.synthetic.main.map_item.view

import com.bradevik.elvalio.findmatemodule.R

public val android.view.View.cardView: androidx.cardview.widget.CardView get() = findViewById(R.id.cardView)

public val android.view.View.img: android.widget.ImageView get() = findViewById(R.id.img)

public val android.view.View.img2: android.widget.ImageView get() = findViewById(R.id.img2)

public val android.view.View.img3: android.widget.ImageView get() = findViewById(R.id.img3)

public val android.view.View.ivGender: android.widget.ImageView get() = findViewById(R.id.ivGender)

public val android.view.View.ivHeader: android.widget.ImageView get() = findViewById(R.id.ivHeader)

public val android.view.View.tvAddress: android.widget.TextView get() = findViewById(R.id.tvAddress)

/**
 * The declared type is MediumBoldTextView rather than TextView, so a view of another class under
 * this id fails on read.
 */
public val android.view.View.tvName: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView get() = findViewById(R.id.tvName)

public val android.view.View.tvPrice: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView get() = findViewById(R.id.tvPrice)

public val android.view.View.tvTime: android.widget.TextView get() = findViewById(R.id.tvTime)

public val android.view.View.tvTitle: android.widget.TextView get() = findViewById(R.id.tvTitle)

public val android.view.View.tvlag: android.widget.TextView get() = findViewById(R.id.tvlag)

public val android.view.View.tvlag2: android.widget.TextView get() = findViewById(R.id.tvlag2)
