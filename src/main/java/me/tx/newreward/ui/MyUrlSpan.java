package me.tx.newreward.ui;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** A link in a text that opens a page of the app's web screen with its title. */
public class MyUrlSpan extends ClickableSpan {
  private final Context context;
  private final String title, url;

  public MyUrlSpan(Context context, String title, String url) { this.context = context; this.title = title; this.url = url; }

  @Override
  public void onClick(@NonNull View widget) {
    Intent i = new Intent().setClassName(context, "me.tx.newreward.activity.WebActivity").putExtra("title", title).putExtra("url", url);
    context.startActivity(i);
  }
}
