package com.fendevan.yijianbeiapp.base;

/**
 * Posted on EventBus; every BaseActivity and BaseFragment gets it in onEventBus. code 3: the diet
 * total changed, 4: weight or height changed.
 */
public class BaseEventBean<T> {
    public int code;

    public BaseEventBean(int code) {
        this.code = code;
    }
}
