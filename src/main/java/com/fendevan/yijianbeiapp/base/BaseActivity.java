package com.fendevan.yijianbeiapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fendevan.yijianbeiapp.view.HeadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every screen: its layout under a title bar (unless isShowTitle is false), titleName() before
 * initView(), and the BaseEventBeans posted on EventBus handed to onEventBus.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected HeadView mHeadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = titleName();
        View content = getLayoutInflater().inflate(initContentView(), null);
        if (isShowTitle()) {
            mHeadView = new HeadView(this, title, v -> finish());
            setContentView(mHeadView.above(content));
        } else {
            setContentView(content);
        }
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventBean event) {
        onEventBus(event);
    }

    public boolean isShowTitle() {
        return true;
    }

    protected abstract String titleName();

    protected abstract int initContentView();

    protected abstract void initView();

    public abstract boolean onEventBus(BaseEventBean baseEventBean);

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    /**
     * Closes the app: this screen and every one below it.
     */
    public void finishBase() {
        finishAffinity();
    }

    /**
     * Dark status bar icons and text when dark is true, light ones otherwise.
     */
    public void setStatusTextColor(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
