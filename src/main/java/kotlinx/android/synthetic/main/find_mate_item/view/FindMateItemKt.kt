/*
 * Typed accessors for the find_mate_item layout: each extension property on View looks up one
 * child by its id in the findmatemodule R class and casts it to the widget type that property
 * declares. Every property is inline with a getter, so each read runs findViewById again where it
 * is used and nothing is cached. Callers that touch the same view several times may want to keep
 * it in a local. The receiver must be the inflated item root or an ancestor of it, because
 * findViewById only searches the receiver and its descendants.
 */
package kotlinx.android.synthetic.main.find_mate_item.view

import android.view.View

import com.bradevik.elvalio.findmatemodule.R

/**
 * The suppression only silences compile-time warnings about the cast. At runtime a missing id
 * makes findViewById return null, and casting that null to the non-null ImageView throws. A view
 * of another class throws ClassCastException.
 */
@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.video_tag: android.widget.ImageView
    get() {
        return findViewById(R.id.video_tag) as android.widget.ImageView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.dividerView: android.view.View
    get() {
        // dividerView is typed as plain View, so any view class with this id passes the cast. Only
        // a missing id fails.
        return findViewById(R.id.dividerView) as android.view.View
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.flTags: android.widget.LinearLayout
    get() {
        // Only a LinearLayout or one of its subclasses passes this cast. Any other ViewGroup under
        // this id throws ClassCastException on the first read.
        return findViewById(R.id.flTags) as android.widget.LinearLayout
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.img1: com.facebook.drawee.view.SimpleDraweeView
    get() {
        // img1, img2 and img3 each resolve their own id, so each read finds only the one
        // SimpleDraweeView named.
        return findViewById(R.id.img1) as com.facebook.drawee.view.SimpleDraweeView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.img2: com.facebook.drawee.view.SimpleDraweeView
    get() {
        return findViewById(R.id.img2) as com.facebook.drawee.view.SimpleDraweeView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.img3: com.facebook.drawee.view.SimpleDraweeView
    get() {
        return findViewById(R.id.img3) as com.facebook.drawee.view.SimpleDraweeView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.ivAuth: android.widget.ImageView
    get() {
        // ivAuth and ivGender are cast to plain ImageView, while ivHeader and the img views are
        // cast to SimpleDraweeView. SimpleDraweeView methods are only reachable through the
        // latter.
        return findViewById(R.id.ivAuth) as android.widget.ImageView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.ivGender: android.widget.ImageView
    get() {
        return findViewById(R.id.ivGender) as android.widget.ImageView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.ivHeader: com.facebook.drawee.view.SimpleDraweeView
    get() {
        return findViewById(R.id.ivHeader) as com.facebook.drawee.view.SimpleDraweeView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.iv_bed: android.widget.ImageView
    get() {
        return findViewById(R.id.iv_bed) as android.widget.ImageView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.iv_find_house: android.widget.ImageView
    get() {
        return findViewById(R.id.iv_find_house) as android.widget.ImageView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.iv_roommate_req: android.widget.ImageView
    get() {
        return findViewById(R.id.iv_roommate_req) as android.widget.ImageView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.labels_divider: android.view.View
    get() {
        // Like dividerView, this is typed as View, so the cast accepts any class and can fail only
        // on a missing id.
        return findViewById(R.id.labels_divider) as android.view.View
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.photo_container: android.widget.LinearLayout
    get() {
        // photo_container is a separate lookup from img1 to img3. Reading it does not resolve or
        // cache those children.
        return findViewById(R.id.photo_container) as android.widget.LinearLayout
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.topic_tip_ll: android.widget.LinearLayout
    get() {
        return findViewById(R.id.topic_tip_ll) as android.widget.LinearLayout
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tvAddress: android.widget.TextView
    get() {
        // Each TextView accessor from here down follows the same rule: a missing id throws on the
        // null cast, and a non-TextView throws ClassCastException.
        return findViewById(R.id.tvAddress) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tvAuth: android.widget.TextView
    get() {
        return findViewById(R.id.tvAuth) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tvContent: android.widget.TextView
    get() {
        return findViewById(R.id.tvContent) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tvName: android.widget.TextView
    get() {
        return findViewById(R.id.tvName) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tvPrice: android.widget.TextView
    get() {
        return findViewById(R.id.tvPrice) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tvProfession: android.widget.TextView
    get() {
        return findViewById(R.id.tvProfession) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tvTime: android.widget.TextView
    get() {
        return findViewById(R.id.tvTime) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tvType: android.widget.TextView
    get() {
        return findViewById(R.id.tvType) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tv_bed: android.widget.TextView
    get() {
        return findViewById(R.id.tv_bed) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tv_checkin_date: android.widget.TextView
    get() {
        return findViewById(R.id.tv_checkin_date) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tv_house_distance: android.widget.TextView
    get() {
        return findViewById(R.id.tv_house_distance) as android.widget.TextView
    }

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tv_roommate_req: android.widget.TextView
    get() {
        // Reading this twice calls findViewById twice. It returns the same view object while the
        // hierarchy under the receiver is unchanged.
        return findViewById(R.id.tv_roommate_req) as android.widget.TextView
    }
