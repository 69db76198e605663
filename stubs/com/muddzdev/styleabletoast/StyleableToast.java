// Stand-in for StyleableToast (com.muddzdev.styleabletoast): a toast whose text sits on a rounded
// background of the given colour.
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

/**
 * show puts the text in a padded TextView on a rounded background, its radius taken as dp; a
 * gravity of 0 keeps the toast's default placement.
 */
public class StyleableToast {
    public static class Builder {
        private final Context context;
        private String text;
        private int textColor, cornerRadius, gravity, backgroundColor, length;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) { this.text = text; return this; }
        public Builder textColor(int color) { textColor = color; return this; }
        public Builder cornerRadius(int radius) { cornerRadius = radius; return this; }
        public Builder gravity(int gravity) { this.gravity = gravity; return this; }
        public Builder backgroundColor(int color) { backgroundColor = color; return this; }
        public Builder length(int length) { this.length = length; return this; }

        public void show() {
            float density = context.getResources().getDisplayMetrics().density;
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(backgroundColor);
            bg.setCornerRadius(cornerRadius * density);
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(textColor);
            view.setBackground(bg);
            int pad = (int) (12 * density);
            view.setPadding(pad * 2, pad, pad * 2, pad);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(length);
            if (gravity != 0) toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }
}
