/*
 * Shows a bottom sheet that lists complaint types in a RecyclerView and tracks one selected row.
 * onCreateDialog builds the BottomSheetDialog from the context saved in onAttach, binds rvChoices
 * through ButterKnife and then calls setupList, so onAttach must run before the dialog is created.
 * setTypes fills the adapter and selectItem preselects a row. A tap runs onItemClick, which marks
 * the row through setSelectedPosition and hands the item to the Listener. selectedPosition is
 * shared with the adapter's convert, which checks the box only on the row whose position matches
 * it.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;

import java.util.List;

public class ChooseComplaintsTypeDialogFragment extends DialogFragment {
    public Listener listener;
    @BindView(R2.id.rv_choices)
    RecyclerView rvChoices;
    public Context context;
    public int selectedPosition = -1;
    /**
     * Binds each row. The item's toString() becomes the label, and the checkbox is checked only
     * when the row's adapter position equals selectedPosition. The check therefore changes only
     * when a row is rebound after selectedPosition has changed.
     */
    public BaseQuickAdapter<Object, BaseViewHolder> typeAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.recycle_item_choose_complaints_type) {
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            helper.setText(R.id.tv_type, item.toString())
                    .setChecked(R.id.cb_checked, selectedPosition == helper.getAdapterPosition());
        }
    };

    /**
     * Marks the tapped row first, then passes the adapter item at the same position to the
     * listener. With no listener set, only the check mark changes.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        setSelectedPosition(position);
        if (listener != null) {
            listener.onComplaintTypeSelected(this, typeAdapter.getItem(position));
        }

    }

    public final void setupList() {
        rvChoices.setLayoutManager(new LinearLayoutManager(context));
        rvChoices.setAdapter(typeAdapter);
        // The divider paint and the 15dp left inset are created once here and captured by the
        // decoration below.
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFF0F0F0);
        final int leftMargin = Util.dp2px(context, 15.0F);
        // Draws a divider below every item except the last one
        rvChoices.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Only child views that are currently attached are counted. The line is therefore
                // skipped under the last visible row, which is not always the last data item.
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    c.drawLine(leftMargin, child.getBottom(), child.getRight(), child.getBottom(), paint);
                }
            }

        });
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }


    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns early when the position is unchanged. Otherwise it rebinds the previous row to
     * uncheck it, which is skipped while that value is -1, and then rebinds the new row to check
     * it. Example: moving from 2 to 5 calls notifyItemChanged(2) and then notifyItemChanged(5).
     */
    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition == this.selectedPosition) {
            return;
        }
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;

        if (oldPosition > -1) {
            typeAdapter.notifyItemChanged(oldPosition);
        }
        typeAdapter.notifyItemChanged(selectedPosition);

    }

    public void setTypes(List<Object> items) {
        typeAdapter.setNewData(items);
    }

    /**
     * Matches by reference identity (==), not equals(), so the argument must be the same instance
     * that was passed to setTypes. A null or unmatched item leaves the selection as it was.
     */
    public void selectItem(Object item) {
        if (item == null) {
            return;
        }

        for (int i = 0; i < typeAdapter.getData().size(); i++) {
            if (typeAdapter.getItem(i) == item) {
                setSelectedPosition(i);
                return;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.dialog_choose_complaints_type);
        ButterKnife.bind(this, dialog);
        setupList();
        return dialog;
    }

    /**
     * Shows the dialog under a fixed tag. Any exception thrown by DialogFragment.show is caught
     * and discarded, so the caller gets no signal when the dialog does not appear.
     */
    public void show(FragmentManager manager) {
        try {
            super.show(manager, "ChooseComplaintsTypeDialogFragment");
        } catch (Exception ignored) {

        }
    }

    public interface Listener {
        void onComplaintTypeSelected(ChooseComplaintsTypeDialogFragment fragment, Object item);
    }

}
