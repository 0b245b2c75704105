/*
 * Shows dialogs one at a time in priority order, on top of a FragmentManager. Callers enqueue
 * plain Dialogs, DialogFragments or BltBaseDialogs, and then call sortAndShow. showNext takes the
 * head of the list and shows it; for plain Dialogs and BltBaseDialogs it also hooks dismissal so
 * the next one follows. The pending list and sequence counter are the only shared state, and
 * nothing locks them.
 */
package com.elvalio.baseui.dialog.base;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 顺序分发器
 *
 * @note 过于简单没有加锁
 */
public class DialogQueue {

    /**
     * Incremented on every enqueue, so equal priorities keep their insertion order.
     */
    public int nextSequence;

    /**
     * Pending dialogs only; the one being shown has already been removed.
     */
    public final List<DialogData> dialogs = new ArrayList<>();

    public FragmentManager fragmentManager;

    public DialogQueue(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * 比较对话框
     * <p>
     * 1. 优先级大的排在前面。 2. 如果优先级相同则按照入队顺序从前到后排序
     *
     * @param first  对话框1
     * @param second 对话框2
     * @return first大于second返回正数, 如果相等则为0, 否则为负数
     */
    public static int compareData(DialogData first, DialogData second) {
        // Negating the comparison puts higher priorities first. Example: A(priority 1, order 0),
        // B(5, 1) and C(5, 2) sort as B, C, A.
        int result = -Integer.compare(DialogData.priorityOf(first), DialogData.priorityOf(second));
        if (result == 0) {
            return Integer.compare(DialogData.orderOf(first), DialogData.orderOf(second));
        }
        return result;
    }

    /**
     * 排序并且显示对话框
     */
    public void sortAndShow() {
        if (dialogs.isEmpty()) {
            return;
        }

        // 排序
        Collections.sort(dialogs, (first, second) -> compareData(first, second));
        showNext();
    }

    /**
     * 显示下一个对话框
     */
    public final void showNext() {
        int size = dialogs.size();
        if (size <= 0) {
            return;
        }

        DialogData item = dialogs.get(0);
        Object dialog = DialogData.targetOf(item);
        // The item is removed before showing, so the dismiss callback that calls showNext again
        // sees the following item.
        dialogs.remove(0); // 移除当前对话框
        if (dialog instanceof BltBaseDialog) {
            BltBaseDialog baseDialog = (BltBaseDialog) dialog;
            // Replaces any dismiss listener the caller set on this dialog. A show that fails
            // inside showSafely is not put back, unlike in the DialogFragment branch.
            baseDialog.setOnDismissListener(dismissed -> onBaseDialogDismissed(dismissed));
            baseDialog.showWithDefaultTag(fragmentManager);
        } else if (dialog instanceof DialogFragment) {
            DialogFragment fragment = (DialogFragment) dialog;
            try {
                fragment.show(fragmentManager, "dialog");
            } catch (Throwable e) {
                // 显示失败时放回队首, resume 时重新显示
                dialogs.add(0, item);
            }
        } else if (dialog instanceof Dialog) {
            Dialog plainDialog = (Dialog) dialog;
            // Replaces any OnDismissListener already on the plain Dialog.
            plainDialog.setOnDismissListener(dismissed -> onDialogDismissed(dismissed));
            plainDialog.show();
        }
    }

    private void onBaseDialogDismissed(BltBaseDialog dialog) {
        showNext();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        showNext();
    }

    /**
     * Enqueueing does not show anything; call sortAndShow, or resume to show without sorting.
     */
    public void enqueueDialog(Dialog dialog, int priority) {
        dialogs.add(new DialogData(dialog, priority, nextSequence++));
    }

    public void enqueueFragment(DialogFragment dialog, int priority) {
        dialogs.add(new DialogData(dialog, priority, nextSequence++));
    }

    public void enqueueBaseDialog(BltBaseDialog dialog, int priority) {
        dialogs.add(new DialogData(dialog, priority, nextSequence++));
    }

    /**
     * Shows the current head, including a DialogFragment put back after a failed show.
     */
    public void resume() {
        showNext();
    }

    /**
     * Queue entry pairing the dialog object with its priority and enqueue order, which compareData
     * uses to sort.
     */
    public final static class DialogData {
        public Object target;
        public int priority;
        public int order;

        public DialogData(Object target, int priority, int order) {
            this.target = target;
            this.priority = priority;
            this.order = order;
        }

        public Object getTarget() {
            return target;
        }

        public int getOrder() {
            return order;
        }

        public int getPriority() {
            return priority;
        }

        public void setTarget(Object target) {
            this.target = target;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public static Object targetOf(DialogData data) {
            return data.target;
        }

        public static int priorityOf(DialogData data) {
            return data.priority;
        }

        public static int orderOf(DialogData data) {
            return data.order;
        }
    }
}
