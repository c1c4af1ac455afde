/*
 * Shows a queue of TapTarget prompts one at a time in an Activity. start() shows the head of the
 * queue. The shared callback moves to the next prompt after a click, after an outside click, or
 * after a cancel while dismissing is set, and reports each finished prompt to the optional
 * DialogQueueListener. Once nothing remains, showNext reports onQueueEmpty instead of showing a
 * prompt.
 */
package dark;

import android.app.Activity;
import android.app.Dialog;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

public class DialogQueue {

    private final Activity activity;
    private final Dialog dialog;
    private final Queue<TapTarget> queue;

    private boolean started;
    private TapTargetView currentDialog;
    boolean paused;
    boolean dismissing;
    DialogQueueListener listener;

    /**
     * One callback object serves every prompt, so the paused and dismissing flags are read at the
     * moment each event arrives.
     */
    private final TapTargetView.Listener dialogCallback = new TapTargetView.Listener() {
        @Override
        public void onClick(TapTargetView dialogHandle) {
            super.onClick(dialogHandle);
            if (listener != null) {
                listener.onDialogShown(dialogHandle.tooltip, true);
            }
            showNext();
        }

        @Override
        public void onOutsideClick(TapTargetView dialogHandle) {
            // While paused, an outside tap takes the cancel path, which only advances when
            // dismissing is set. Otherwise the tap counts as a click.
            if (paused) {
                onCancel(dialogHandle);
            } else {
                onClick(dialogHandle);
            }
        }

        @Override
        public void onCancel(TapTargetView dialogHandle) {
            super.onCancel(dialogHandle);
            if (dismissing) {
                if (listener != null) {
                    listener.onDialogShown(dialogHandle.tooltip, false);
                }
                showNext();
            }
        }
    };

    public DialogQueue(Activity target){
        if(target == null){
            throw  new IllegalArgumentException("Activity is null");
        }
        activity = target;
        dialog = null;
        queue = new LinkedList<>();
    }

    public DialogQueue enqueueAll(List<TapTarget> builders){
        queue.addAll(builders);
        return this;
    }

    public DialogQueue enqueue(TapTarget... builders){
        Collections.addAll(queue, builders);
        return this;
    }

    public DialogQueue setListener(DialogQueueListener listener){
        this.listener = listener;
        return this;
    }

    public void start(){
        // An empty queue or a repeated call does nothing, so start never shows two prompts at
        // once. With an empty queue, started stays false and a later call can still begin.
        if(queue.isEmpty() || started){
            return;
        }
        started = true;
        showNext();
    }

    void showNext(){
        try{
            // remove throws NoSuchElementException on an empty queue, and that exception is what
            // marks the end of the sequence.
            TapTarget builder = queue.remove();
            if (activity != null) {
                currentDialog = TapTargetView.showInActivity(activity, builder, dialogCallback);
            } else {
                currentDialog = TapTargetView.showInDialog(dialog, builder, dialogCallback);
            }
        } catch (NoSuchElementException e) {
            if (listener != null) {
                listener.onQueueEmpty();
            }
        }
    }

    public interface DialogQueueListener{
        void onQueueEmpty();
        void onDialogShown(TapTarget builder, boolean isShowing);
    }
}
