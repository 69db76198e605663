/*
 * Clickable span that starts WebActivity with its title and url as the "title" and "url" extras,
 * using the context given at construction.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import me.tx.newreward.activity.WebActivity;
import androidx.annotation.NonNull;

/** A link in a text: a tap opens the page in WebActivity under the title. */
public class MyUrlSpan extends ClickableSpan {
    final Context context;
    final String title;
    final String url;

    public MyUrlSpan(Context context, String title, String url) {
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The parent's link styling is not applied; the link gets this fixed colour and no
        // underline.
        ds.setColor(0xFF3F8CFF);
        ds.setUnderlineText(false);
    }
}
