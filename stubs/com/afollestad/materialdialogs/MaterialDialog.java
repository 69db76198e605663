// Stand-in for material-dialogs 0.9.x MaterialDialog (the served 0.9.6.0 AAR is built on the old android.support
// library and can't run on androidx): the Builder members the app calls, shown as a platform AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

public class MaterialDialog extends AlertDialog {
    private EditText input;

    protected MaterialDialog(Context context) {
        super(context);
    }

    public EditText getInputEditText() {
        return input;
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, positiveText, negativeText, inputHint, inputPrefill;
        private int inputType = -1;
        private SingleButtonCallback onPositive, onNegative;
        private InputCallback inputCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder inputType(int type) {
            inputType = type;
            return this;
        }

        /**
         * allowEmptyInput is ignored, so the positive button stays enabled with empty input;
         * material-dialogs disables that button while the input is empty when the flag is false.
         */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            inputCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(context);
            if (title != null) dialog.setTitle(title);
            if (content != null) dialog.setMessage(content);
            if (inputCallback != null) {
                dialog.input = new EditText(context);
                dialog.input.setHint(inputHint);
                dialog.input.setText(inputPrefill);
                if (inputType != -1) dialog.input.setInputType(inputType);
                dialog.setView(dialog.input);
            }
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText != null ? positiveText : "确定", (d, w) -> {
                if (inputCallback != null) inputCallback.onInput(dialog, dialog.input.getText());
                if (onPositive != null) onPositive.onClick(dialog, DialogAction.POSITIVE);
            });
            if (negativeText != null || onNegative != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText != null ? negativeText : "取消", (d, w) -> {
                    if (onNegative != null) onNegative.onClick(dialog, DialogAction.NEGATIVE);
                });
            }
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
