package me.tx.newreward.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.base.WebViewModel;
import unnamed.WebBinding;

/** Shows one web page (extras "title", "url") under a title bar with a back arrow (WebBinding); with "isAddLog", the page seen reports the newcomer task named by "ext" done. */
public class WebActivity extends MyBaseActivity<WebBinding, WebViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public WebViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WebViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText(getIntent().getStringExtra("title"));
        viewModel.url.set(getIntent().getStringExtra("url"));
        WebView web = findViewById(R.id.web_view);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(viewModel.url.get());
        if (getIntent().getBooleanExtra("isAddLog", false)) viewModel.addLog(getIntent().getStringExtra("ext"));
    }
}
