/*
 * Shows a bottom dialog that lists interest strings as toggleable tags and returns the selected
 * positions through onConfirm. onViewCreated enables selection and reads the list and the
 * previously checked strings from saved state or arguments. It turns the checked strings into
 * indices in the adapter's selection set, then hands the list to the adapter. InterestsAdapter
 * keeps that set of positions, toggles it on each tap and colors each tag by whether its position
 * is in it.
 */
package com.bradevik.elvalio.findmatemodule.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.fragment.app.DialogFragment
import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.TopicHomeResp
import com.bradevik.elvalio.findmatemodule.databinding.DialogBottomInterestsChoiceBinding
import kotlin.math.roundToInt

/**
 * 兴趣标签选择弹窗
 */
class BottomInterestsChoiceDialog : DialogFragment(), AndroidExtensions {

    private lateinit var binding: DialogBottomInterestsChoiceBinding

    /**
     * Interest strings; their indices are the positions stored in the selection.
     */
    private var items: List<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomInterestsChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before data is set so that tags are drawn in selectable mode; without it every
        // tag gets the selected styling.
        interestsAdapter.enableSelection()

        items = savedInstanceState?.getStringArrayList("data") ?: arguments?.getStringArrayList("data")
        // Checked strings are mapped to indices: with items [a, b, c] and checked [c, x], index 2
        // is selected and x is skipped because indexOf returns -1.
        val selectedSnapshot = savedInstanceState?.getStringArrayList("checked") ?: arguments?.getStringArrayList("checked")
        if (!selectedSnapshot.isNullOrEmpty()) {
            selectedSnapshot.forEach {
                val index = items?.indexOf(it) ?: -1
                if (index >= 0) interestsAdapter.selectedItems().add(index)
            }
        }

        binding.rvInterests.adapter = interestsAdapter
        interestsAdapter.setNewData(items?.map { SimpleMultiItemEntity(it, R.layout.item_find_mate_interest_dialog_interest) })

        binding.tvConfirm.setOnClickListener {
            // Passes the adapter's own set, not a copy.
            onConfirm?.invoke(interestsAdapter.selectedItems())
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    var onConfirm: ((selected: Set<Int>) -> Unit)? = null

    internal val androidExtensions = AndroidExtensionsImpl()

    override fun <T : View> e(owner: AndroidExtensionsBase, id: Int): T? {
        return androidExtensions.e(owner, id)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog()
    }

    /**
     * Created with the fragment, so its selection set outlives each view.
     */
    val interestsAdapter = InterestsAdapter()

    class InterestsAdapter() : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

        init {
            addItemType(
                R.layout.item_find_mate_interest_dialog_interest,
                R.layout.item_find_mate_interest_dialog_interest
            )
            // Registered, but convert gives it no binding.
            addItemType(
                R.layout.item_find_mate_interests_choice_add,
                R.layout.item_find_mate_interests_choice_add
            )
        }

        private var selectable = false
        private val selected: ArraySet<Int> = ArraySet()

        fun enableSelection() {
            selectable = true
            // Tapping toggles the position and notifies that item so that convert recolors it.
            setOnItemClickListener { _, _, position ->
                if (selected.contains(position)) selected.remove(position)
                else selected.add(position)
                notifyItemChanged(position, 1)
            }
        }

        fun selectedItems() = selected

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            when (item.itemType) {
                R.layout.item_find_mate_interest_dialog_interest -> {
                    // Items that are not SimpleMultiItemEntity are left unbound; the text comes
                    // from an InterestId's text or from a plain String.
                    val interest = item as? SimpleMultiItemEntity<*> ?: return
                    when (val value = interest.value) {
                        is TopicHomeResp.InterestId -> helper.setText(R.id.text1, value.text)
                        is String -> helper.setText(R.id.text1, value)
                    }
                    // The background must be a GradientDrawable or this cast throws; its fill and
                    // its 0.5dp stroke are set on every bind.
                    val bg = helper.getView<TextView>(R.id.text1).background as GradientDrawable
                    // Unselected tags in selectable mode use one fill-and-stroke pair; selected
                    // tags, or any tag when selection is off, use the other.
                    if (selectable && !selected.contains(helper.bindingAdapterPosition)) {
                        bg.setColor(Color.parseColor("#F9F9F9"))
                        bg.setStroke(0.5f.dpToPx().roundToInt(), Color.parseColor("#F9F9F9"))
                    } else {
                        bg.setColor(Color.parseColor("#FFEFEB"))
                        bg.setStroke(0.5f.dpToPx().roundToInt(), Color.parseColor("#FFD3C8"))
                    }
                }
            }
        }
    }
}
