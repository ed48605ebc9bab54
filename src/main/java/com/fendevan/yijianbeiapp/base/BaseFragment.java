/*
 * Gives fragments a shared lifecycle. The EventBus subscription runs from onCreate to onDestroy.
 * onCreateView inflates the subclass layout and wraps it under a HeadView whose back icon finishes
 * the host activity, but only when isShowTitle is true. It then calls initView with the inner
 * content and returns the wrapped root.
 */
package com.fendevan.yijianbeiapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fendevan.yijianbeiapp.view.HeadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every tab and page: its layout, under the title bar mHeadView when isShowTitle is true, handed to
 * initView, and the BaseEventBeans posted on EventBus handed to onEventBus.
 */
public abstract class BaseFragment extends Fragment {
    protected HeadView mHeadView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onCreateView, so events still arrive while the
        // fragment has no view; onEventBus must cope with that.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned root itself.
        View content = inflater.inflate(initContentView(), container, false);
        View root = content;
        if (isShowTitle()) {
            mHeadView = new HeadView(getContext(), titleName(), v -> requireActivity().finish());
            root = mHeadView.above(content);
        }
        // initView gets the inner content, not the wrapper. mHeadView is already set when
        // isShowTitle is true and stays null otherwise.
        initView(content);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventBean event) {
        onEventBus(event);
    }

    public boolean isShowTitle() {
        // Off by default. A subclass that returns true should also override titleName, or the bar
        // gets a null title.
        return false;
    }

    protected String titleName() {
        return null;
    }

    protected abstract int initContentView();

    protected abstract void initView(View inflate);

    public abstract boolean onEventBus(BaseEventBean event);

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(getContext(), cls).putExtras(bundle));
    }
}
