/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the int extra
 * "type". A value of 0, which is also the default when the extra is absent, gives the agreement
 * from a bundled asset. Any other value loads the policy page over the network. titleName stores
 * the extra in the type field, and initView reads it to choose the page. Links inside the page
 * open in the same WebView.
 */
package com.fendevan.yijianbeiapp.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;

public class UserServiceActivity extends BaseActivity {


    @BindView(R.id.user_webview)
    WebView webview;

    private int type;
    @Override
    protected String titleName() {
        // The type field is set only here; if initView ran before titleName, type would still be 0
        // and the agreement would load.
        type=getIntent().getIntExtra("type",0);
        if(type==0){
            return "用户协议";
        }else {
            return "隐私政策";
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode zooms the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);    // enable  viewport
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webview.setWebViewClient(new WebViewController());
        if(type==0){
            webview.loadUrl("file:///android_asset/user.html");
        }else {
            webview.loadUrl("http://app-site.example/privacy.html");
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.user_service_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }

    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            view.loadUrl(url);
            // Returning true reports the URL as handled by the app, so the WebView itself does not
            // carry out the original navigation.
            return true;
        }
    }
}
