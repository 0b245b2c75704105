/*
 * Shows a selectable list of BottomSheetListEntity rows inside a material BottomSheetDialog. The
 * rows are drawn by a BaseQuickAdapter that also holds an optional title header and a Cancel
 * footer. Data, colors, title and the footer flag can be set before showing, because they live on
 * the adapter and in fields. onCreateDialog builds the dialog and calls setupRecyclerView, which
 * binds the adapter and attaches the header, footer, click handling and dividers. A row click goes
 * to the item listener, or dismisses when none is set, and a dismissal notifies the dismiss
 * listener before the superclass handles it.
 */
package com.bradevik.elvalio.componentmodule.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetListDialogFragment extends DialogFragment {
    public static final String TAG = "ListDialog";

    /**
     * Created together with the fragment, so data set before show is kept and appears once the
     * adapter is bound. The header and footer reuse the same row layout.
     */
    public BaseQuickAdapter<BottomSheetListEntity<?>, BaseViewHolder> adapter
            = new BaseQuickAdapter<BottomSheetListEntity<?>, BaseViewHolder>(R.layout.recyle_item_bottom_list) {

        @Override
        public void convert(BaseViewHolder helper, BottomSheetListEntity<?> item) {
            // A color of 0, the entity's default, means "unset" and falls back to color_text_blue,
            // so fully transparent 0 cannot be chosen as a row color.
            int color = item.getColor() != 0 ? item.getColor()
                    : ContextCompat.getColor(mContext, R.color.color_text_blue);

            helper.setText(R.id.tv_text, item.getText())
                    .setTextColor(R.id.tv_text, color);
        }
    };

    /**
     * Null until setupRecyclerView inflates it and again after onDestroy; setTitle only updates
     * the view while it exists.
     */
    public TextView headerView;
    // 标题
    public String title;
    // 点击事件
    public OnItemClickListener itemClickListener;
    // 消失事件
    public OnDismissListener dismissListener;
    // 是否开启尾部的取消按钮
    public boolean footerEnabled = true;

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void show(FragmentManager manager) {
        // The fixed tag "ListDialog" lets callers find the fragment again with findFragmentByTag.
        super.show(manager, TAG);
    }

    // 切换选项
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When a listener is set, the dialog stays open; the listener decides whether to dismiss
        // it.
        if (this.itemClickListener != null) {
            BottomSheetListEntity<?> entity = this.adapter.getItem(position);
            this.itemClickListener.onItemClicked(this, position, entity);
        } else {
            dismiss();
        }
    }


    /**
     * 修改 Item 某些 Item 颜色
     */
    public void setItemColor(int position, @ColorInt int color) {
        // Positions at or beyond the item count are ignored; notifyItemChanged makes convert run
        // again and read the new color.
        if (this.adapter.getItemCount() > position) {
            BottomSheetListEntity<?> entity = this.adapter.getItem(position);
            if (entity != null) {
                entity.setColor(color);
                this.adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * 设置所有 item 的颜色
     */
    public void setAllColors(@ColorInt int color) {
        // Null entries are skipped, and the whole list is then redrawn.
        for (BottomSheetListEntity<?> entity : this.adapter.getData()) {
            if (entity != null) {
                entity.setColor(color);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * * 修改 Item 某些 Item 颜色
     */
    public void setItemColorRes(Context context, int position, @ColorRes int colorRes) {
        if (this.adapter.getItemCount() > position) {
            BottomSheetListEntity<?> entity = this.adapter.getItem(position);
            if (entity != null) {
                // The resource is resolved to a color int with the given context before it is
                // stored.
                entity.setColor(ContextCompat.getColor(context, colorRes));
                this.adapter.notifyItemChanged(position);
            }
        }
    }

    public void setData(List<BottomSheetListEntity<?>> data) {
        this.adapter.setNewData(data);
    }

    /**
     * 设置数据 -- 简单对象
     */
    public <T> void setItems(List<T> objs) {
        // Each object becomes a row whose text is its toString and whose data is the object
        // itself; for example ["A","B"] gives rows "A" and "B". When Util.isNotEmptyList rejects
        // the list, the rows are cleared.
        if (Util.isNotEmptyList(objs)) {
            List<BottomSheetListEntity<?>> data = new ArrayList<>(objs.size());
            for (T t : objs) {
                data.add(new BottomSheetListEntity<>(t.toString(), t));
            }

            this.adapter.setNewData(data);
        } else {
            this.adapter.setNewData(null);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // The title is stored so that setupRecyclerView can apply it if the header view does not
        // exist yet.
        this.title = title;
        if (this.headerView != null) {
            this.headerView.setText(title);
            // This guard keeps repeated calls from stacking a second header.
            if (this.adapter.getHeaderLayoutCount() == 0) {
                this.adapter.addHeaderView(headerView);
            }
        }
    }

    // 是否开启尾部的取消按钮
    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
        // Disabling removes every footer. Enabling inflates and adds a new footer on each call
        // once attached; before that only the flag is stored and setup adds the footer.
        if (!enabled) {
            if (this.adapter.getFooterLayoutCount() > 0) {
                adapter.removeAllFooterView();
            }
        } else if (getActivity() != null) {
            addFooterView(null);
        }
    }

    // 添加尾部取消按钮
    public final void addFooterView(ViewGroup parent) {
        // setFooterEnabled passes a null parent, so the root layout's layout params are not
        // generated from a parent.
        TextView footerView = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.recyle_item_bottom_list, parent, false);
        footerView.setText(R.string.cancel);
        // Cancel dismisses the dialog and then reports the click to the tracking helper.
        footerView.setOnClickListener(this::onCancelClick);
        adapter.addFooterView(footerView);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain BottomSheetDialog is used, so the hideable and peek-height handling of
        // BottomSheetDialogFx does not apply here.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        // Content must be set before setupRecyclerView, which looks up rv_list inside it.
        dialog.setContentView(R.layout.dialog_bottom_sheet_list);

        setupRecyclerView(dialog);

        return dialog;
    }

    // 初始化 RecyclerView
    public final void setupRecyclerView(Dialog dialog) {
        // Runs on every dialog creation and binds the same adapter to the new RecyclerView.
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(recyclerView);

        // A fresh header is inflated on each run and given gray text to set it apart from the
        // rows.
        headerView = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.recyle_item_bottom_list, recyclerView, false);
        int headerColor = ContextCompat.getColor(getActivity(), R.color.main_text_gray);
        this.headerView.setTextColor(headerColor);

        // init header and footer
        if (this.footerEnabled && this.adapter.getFooterLayoutCount() == 0) addFooterView(recyclerView);
        this.adapter.setOnItemClickListener(this::onItemClick);
        if (this.title != null) {
            headerView.setText(this.title);
            // Old headers are removed first, so a rebuilt dialog shows only the newly inflated
            // header.
            this.adapter.removeAllHeaderView();
            this.adapter.addHeaderView(headerView);
        }

        // 初始化分割线
        Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(getActivity(), R.color.common_divider));
        // 10 dp converted to pixels for the current display.
        final int inset = Util.dip2px(getActivity(), 10f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                int childCount = parent.getChildCount();
                // Stopping at childCount - 1 leaves out the line under the last visible child; for
                // example 5 visible children get 4 lines, each drawn at a child's bottom edge.
                for (int i = 0, len = childCount - 1; i < len; i++) {
                    View view = parent.getChildAt(i);
                    // The line is inset by Util.dip2px(activity, 10f) on both the left and the right.
                    c.drawLine(view.getLeft() + inset, view.getBottom(),
                            view.getRight() - inset, view.getBottom(),
                            dividerPaint);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners and the header are dropped here; later setTitle calls only store the title.
        this.itemClickListener = null;
        this.dismissListener = null;
        this.headerView = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs before super.onDismiss, while the fragment is still attached to its
        // manager.
        if (this.dismissListener != null) {
            this.dismissListener.onDismissed(this);
        }
        super.onDismiss(dialog);
    }

    /**
     * Receives the fragment, the clicked position and the entity looked up at that position in the
     * adapter.
     */
    public interface OnItemClickListener {
        /**
         * item 点击事件
         */
        void onItemClicked(DialogFragment dialog, int position, BottomSheetListEntity<?> entity);
    }

    public interface OnDismissListener {
        void onDismissed(DialogFragment dialog);
    }

    public List<BottomSheetListEntity<?>> getData() {
        return this.adapter.getData();
    }

    public OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFooterEnabled() {
        return footerEnabled;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override calls super first and then forwards the event to the analytics
        // tracking helper.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
