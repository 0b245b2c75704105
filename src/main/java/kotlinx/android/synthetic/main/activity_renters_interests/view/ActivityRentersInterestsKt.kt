/*
 * Gives any View typed, nullable shortcuts to child views, each found by an id from the minemodule
 * R class. Each function calls findViewById on the receiver and returns the match as the declared
 * widget type, or null when nothing in the receiver's subtree has that id. Nothing is cached, so
 * every call searches again.
 */
package kotlinx.android.synthetic.main.activity_renters_interests.view

/**
 * Works on any receiver, not only the inflated root. Called on a child view, it searches only that
 * child and its descendants.
 */
fun android.view.View.getFlBottomButton(): android.widget.FrameLayout? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.flBottomButton)
}

fun android.view.View.getFlInterestsHead(): android.widget.FrameLayout? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.flInterestsHead)
}

fun android.view.View.getIvRabbit(): android.widget.ImageView? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.ivRabbit)
}

fun android.view.View.getLlInterestsCompare(): android.widget.LinearLayout? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.llInterestsCompare)
}

fun android.view.View.getLlTips(): com.noober.background.view.BLLinearLayout? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.llTips)
}

fun android.view.View.getNsvContainer(): androidx.core.widget.NestedScrollView? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.nsvContainer)
}

fun android.view.View.getRvChoices(): androidx.recyclerview.widget.RecyclerView? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.rvChoices)
}

/**
 * Declared as the component module's NoScrollRecyclerView, so callers get that subclass's API
 * without a cast.
 */
fun android.view.View.getRvInterests(): com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.rvInterests)
}

fun android.view.View.getRvUpgradeDesc(): androidx.recyclerview.widget.RecyclerView? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.rvUpgradeDesc)
}

fun android.view.View.getSpaceIntroBottom(): android.widget.Space? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.spaceIntroBottom)
}

fun android.view.View.getSpaceRabbitEnd(): android.widget.Space? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.spaceRabbitEnd)
}

/**
 * Reads R.id.toolbar, while the lifemodule accessors below read tool_bar, so the two toolbar
 * lookups are not interchangeable.
 */
fun android.view.View.getToolbar(): com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.toolbar)
}

fun android.view.View.getTvConfirm(): com.noober.background.view.BLTextView? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.tvConfirm)
}

fun android.view.View.getTvIntro(): android.widget.TextView? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.tvIntro)
}

fun android.view.View.getTvNotice(): com.bradevik.elvalio.minemodule.view.AutoTextView? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.tvNotice)
}

fun android.view.View.getTvRightsDesc(): android.widget.TextView? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.tvRightsDesc)
}

/**
 * Typed as plain View, so callers must cast it themselves to use any subclass API.
 */
fun android.view.View.getViewIntro(): android.view.View? {
    return findViewById(com.bradevik.elvalio.minemodule.R.id.viewIntro)
}
