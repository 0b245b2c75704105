package com.bradevik.elvalio.coremodule.util;

import com.bradevik.elvalio.componentmodule.util.PromptDialog;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * DialogManager is a singleton class responsible for managing a queue of PromptDialogs.
 * It ensures dialogs are shown in the correct order based on their priority and 
 * manages their lifecycle.
 */
public class DialogManager {
    // Singleton instance
    public static volatile DialogManager instance;
    
    // Current dialog being shown and its state
    public PromptDialog currentDialog;
    /**
     * Tracks only dialogs shown by this manager; it turns false on their dismiss.
     */
    public boolean isDialogShowing = false;
    public Queue<PromptDialog> dialogQueue;
    
    // Comparator for prioritizing dialogs (higher tag value = higher priority)
    public Comparator<PromptDialog> priorityComparator = 
        (dialog1, dialog2) -> compareByPriority(dialog1, dialog2);

    public DialogManager() {
        // Initialize with priority queue using the comparator
        dialogQueue = new PriorityQueue<>(11, priorityComparator);
    }

    /**
     * Get the singleton instance of DialogManager.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Clean up resources when DialogManager is no longer needed.
     */
    public void release() {
        if (dialogQueue != null && !dialogQueue.isEmpty()) {
            dialogQueue.clear();
        }
        // A later getInstance builds a fresh manager, while this object keeps a null queue.
        instance = null;
        dialogQueue = null;
        currentDialog = null;
    }

    /**
     * Add a new dialog to the queue.
     *
     * @param promptDialog The dialog to be added to the queue
     */
    public void enqueue(PromptDialog promptDialog) {
        if (promptDialog != null) {
            // Set up the dismiss listener to handle queue progression
            promptDialog.setOnDismissListener(() -> onDialogDismissed());
            promptDialog.attachDismissHandlerAlt();
            
            // Add to queue and show if needed
            dialogQueue.offer(promptDialog);
            // Shows at once only when nothing is showing; otherwise the dialog waits in the queue.
            if (hasPendingDialogs()) {
                showNext();
            }
        }
    }

    /**
     * Called when a dialog is dismissed. Updates state and shows the next dialog.
     */
    private void onDialogDismissed() {
        isDialogShowing = false;
        showNext();
    }

    /**
     * Show the next dialog in the queue, if available.
     */
    public final void showNext() {
        if (dialogQueue != null && !dialogQueue.isEmpty()) {
            // poll returns the highest-priority dialog, not the oldest.
            currentDialog = dialogQueue.poll();
            if (currentDialog != null) {
                currentDialog.show();
                isDialogShowing = true;
            }
        }
    }

    /**
     * Compare dialogs by their priority (tag field). Higher values have higher priority.
     *
     * @param dialog1 First dialog to compare
     * @param dialog2 Second dialog to compare
     * @return negative if dialog1 has higher priority, positive if dialog2 has higher priority, 0 if equal
     */
    public static int compareByPriority(PromptDialog dialog1, PromptDialog dialog2) {
        // Higher tag values indicate higher priority
        return dialog2.getTag().compareTo(dialog1.getTag());
    }

    /**
     * Check if there are dialogs waiting to be shown.
     *
     * @return true if there are pending dialogs, false otherwise
     */
    public final boolean hasPendingDialogs() {
        return dialogQueue.size() > 0 && !isDialogShowing;
    }
}
