/*
 * Builds and shows a dialog from a RewardRedTipEntity: it fills in the nickname and tips and
 * routes the open and scan buttons to an OpenCallback.
 */
package me.tx.newreward.mlayout;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import me.tx.newreward.R;
import me.tx.newreward.entity.redEnvelopes.RewardRedTipEntity;

/** The envelope shown before it is opened: sender, wish, an open button and a link to the task's records. */
public class RedEnvelopeDialog {
    /**
     * Replaced on each create call; dismiss acts on the latest dialog.
     */
    public Dialog dialog;

    public interface OpenCallback {
        void open();

        void scan();
    }

    /**
     * Adds no methods to OpenCallback.
     */
    public interface RedEnvelopeCallback extends OpenCallback {
    }

    public void create(Activity activity, RewardRedTipEntity entity, OpenCallback callback) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_red_envelope);
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.red_nick)).setText(entity.getNickName());
        ((TextView) dialog.findViewById(R.id.red_tips)).setText(entity.getTips());
        // Open and scan only call back and leave the dialog up; the caller closes it through
        // dismiss.
        dialog.findViewById(R.id.red_open).setOnClickListener(v -> callback.open());
        dialog.findViewById(R.id.red_scan).setOnClickListener(v -> callback.scan());
        dialog.findViewById(R.id.red_close).setOnClickListener(v -> dismiss(activity));
        // Showing is skipped while the activity is finishing, though the dialog is still built and
        // kept in the field.
        if (!activity.isFinishing()) dialog.show();
    }

    public void dismiss(Activity activity) {
        if (dialog != null && !activity.isFinishing()) dialog.dismiss();
    }
}
