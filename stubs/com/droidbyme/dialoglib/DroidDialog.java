// Stand-in for the unserved DroidDialog library: its Builder makes an android.app.AlertDialog.
package com.droidbyme.dialoglib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public class DroidDialog {

    public interface onPositiveListener {
        void onPositive(Dialog droidDialog);
    }

    public interface onNegativeListener {
        void onNegative(Dialog droidDialog);
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private final TextView header;
        private onPositiveListener positive;
        private onNegativeListener negative;
        private boolean outside;
        private int buttonColor, animation;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
            header = new TextView(context);
            header.setPadding(40, 32, 40, 32);
            header.setTextSize(18);
            header.setCompoundDrawablePadding(24);
            builder.setCustomTitle(header);
        }

        public Builder icon(int drawableRes) {
            header.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
            return this;
        }

        public Builder title(String title) {
            header.setText(title);
            return this;
        }

        public Builder content(String content) {
            builder.setMessage(content);
            return this;
        }

        public Builder cancelable(boolean cancelable, boolean canceledOnTouchOutside) {
            builder.setCancelable(cancelable);
            outside = canceledOnTouchOutside;
            return this;
        }

        public Builder positiveButton(String text, onPositiveListener listener) {
            positive = listener;
            builder.setPositiveButton(text, null);
            return this;
        }

        public Builder negativeButton(String text, onNegativeListener listener) {
            negative = listener;
            builder.setNegativeButton(text, null);
            return this;
        }

        /** Header background, header text and button text colours. */
        public Builder color(int headerColor, int headerTextColor, int buttonColor) {
            header.setBackgroundColor(headerColor);
            header.setTextColor(headerTextColor);
            this.buttonColor = buttonColor;
            return this;
        }

        /** Any non-zero type gives the dialog the platform's pop-in window animation. */
        public Builder animation(int type) {
            animation = type;
            return this;
        }

        /** The buttons call their listeners with the dialog and leave dismissing to them. */
        public AlertDialog show() {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(outside);
            if (animation != 0) dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            dialog.show();
            if (positive != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> positive.onPositive(dialog));
            }
            if (negative != null) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> negative.onNegative(dialog));
            }
            if (buttonColor != 0) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor);
            }
            return dialog;
        }
    }
}
