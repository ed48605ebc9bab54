/*
 * Splash-screen flow: initView asks a remote config endpoint whether to open a URL in the browser.
 * If that request fails, or its body can't be parsed as ResPonseBean, the same question goes to a
 * second endpoint. Both OkHttp callbacks run off the main thread and switch back with
 * runOnUiThread before acting. When no URL is to be opened, a what=1 message is posted to the
 * handler after a delay, and that message leads to the privacy dialog or, once consent is stored,
 * straight to HomeActivity.
 */
package com.fendevan.yijianbeiapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.bean.ResPonseBean;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;
import com.fendevan.yijianbeiapp.view.ITextListener;
import com.fendevan.yijianbeiapp.view.SpannableText;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WeComeActivity extends BaseActivity implements ITextListener {

    @Override
    public boolean isShowTitle() {
        return false;
    }

    @Override
    protected String titleName() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_flash_screen;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    @Override
    protected void initView() {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending message and callback (null matches all), so a delayed what=1 queued
        // by either request can't open a dialog or HomeActivity after this activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public void getData(){
        OkHttpClient okHttpClient = new OkHttpClient();
        // The base URL comes from the config.info system property, and the default shown is used
        // when the property is unset.
        Request request = new Request.Builder().url(System.getProperty("config.info", "http://info.example") + "/app/getInfo?appId=YOUR_APP_ID&name=应用宝").build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the request asynchronously; both callbacks arrive on an OkHttp worker
        // thread, not the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network-level failure on the first endpoint switches to the second endpoint
                // rather than going straight to the dialog.
                getFallbackData();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                ResPonseBean bean;
                try {
                    bean = JSON.parseObject(data, ResPonseBean.class);
                } catch (JSONException e) {
                    // A body that isn't valid JSON for ResPonseBean is wrapped and treated like a
                    // network failure, so it also falls through to getFallbackData.
                    onFailure(call, new IOException(e));
                    return;
                }

                // The decision below is moved to the main thread, where startActivity and the
                // handler-driven dialog flow run.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The browser opens only when a bean was parsed and its open flag is set;
                        // in that branch no message is queued, so neither the dialog nor
                        // HomeActivity follows from here. Otherwise the dialog step comes 2000 ms
                        // later.
                        if (bean != null&&bean.isOpenFlag()) {
                            openBrowser(bean.getUrl());
                        }else {

                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message,2000);
                        }
                    }
                });

            }
        });
    }

    public void getFallbackData(){
        OkHttpClient okHttpClient=new OkHttpClient();
        // This is the second endpoint, whose base URL comes from config.fallback. Its outcomes
        // mirror getData, but every path that doesn't open the browser waits 1000 ms instead of
        // 2000.
        Request request=new Request.Builder().url(System.getProperty("config.fallback", "http://fallback.example") + "/appactivities/getAppActivityByAppIdAndName?appId=YOUR_APP_ID&name=应用宝").build();
        Call call=okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This is the end of the chain: a failure here doesn't retry and only schedules
                // the dialog step.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message,1000);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data=response.body().string();
                final ResPonseBean bean;
                try {
                    bean = JSON.parseObject(data, ResPonseBean.class);
                } catch (JSONException e) {
                    // Parse errors reuse onFailure above, so they also end in the dialog step,
                    // delayed by 1000 ms.
                    onFailure(call, new IOException(e));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean!=null&&bean.isOpenFlag()){
                            openBrowser(bean.getUrl());
                        }else {
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message,1000);
                        }
                    }
                });
            }
        });
    }



    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it; this activity stays open behind
     * it.
     */
    public void openBrowser(String url){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }


    /**
     * As a field, this handler is created on the main thread and bound to the main looper. what=1
     * is the only code it acts on.
     */
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1){
                showPrivacyPolicyDialog();
            }
            super.handleMessage(msg);
        }
    };
    public void showPrivacyPolicyDialog() {
        // A stored true flag means consent was already given (the positive button sets it), so the
        // dialog is skipped.
        if(SharedPreferencesUtil.getInstance().isFirst()){
            openActivity(HomeActivity.class);
            finish();
        }else{
            View inflate = View.inflate(this, R.layout.privacy_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog can't be cancelled, so back or outside taps don't dismiss it; the user
            // must pick one of the two buttons.
            builder.setCancelable(false);
            builder.setTitle("用户隐私政策");
            builder.setView(inflate);
            // This activity is passed as the ITextListener, so taps on the marked spans come back
            // through onClickText.
            SpannableText text = new SpannableText(this, this);
            TextView privacyTv = inflate.findViewById(R.id.privacy_centent_tv);
            text.setParam("欢迎您使用”易健倍运动健身“APP,我们非常重视您的个人信息和隐私保护。在您使用”易健倍运动健身“之前请您仔细阅读《用户协议》和《隐私政策》条款,我们将严格遵守您同意的各项条款使用您的个人信息,如您同意此政策，请点击”同意并继续“并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全!",
                    "《用户协议》","《隐私政策》","0","1");
            text.setTargetStyle(R.color.grenn, false);
            text.setTextView(privacyTv);
            builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //不同意直接取消应用
                    finishBase();
                }
            });

            builder.setPositiveButton(Html.fromHtml("<font color='#5336FF'>同意并继续</font>"), new DialogInterface.OnClickListener() {
                @Override
                        public void onClick(DialogInterface dialog, int which) {
                    //保存数据
                    SharedPreferencesUtil.getInstance().setFirst(true);
                    // The flag is stored before leaving, so the next launch skips the dialog and
                    // opens HomeActivity directly.
                    openActivity(HomeActivity.class);
                    finish();
                        }
                    });
            builder.show();
        }

    }


    @Override
    public void onClickText(String string) {
        // The string is parsed as an int and forwarded as "type" to UserServiceActivity; a
        // non-numeric string would throw NumberFormatException here.
        Bundle bundle = new Bundle();
        bundle.putInt("type", Integer.parseInt(string));
        openActivity(UserServiceActivity.class, bundle);
    }

}
