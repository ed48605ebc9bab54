/*
 * Feedback screen: the sure button checks that the suggestion and contact fields are both
 * non-empty, shows a LoadingDialog and posts message 1 to handler with a 1500 ms delay. When that
 * message arrives, handler toasts success, dismisses the same dialog and finishes the activity.
 * The field texts are not read beyond the emptiness checks.
 */
package com.fendevan.yijianbeiapp.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.utils.LoadingDialog;
import com.fendevan.yijianbeiapp.utils.ToastUtils;

public class FeedBackActivity extends BaseActivity {

    /**
     * Created fresh on each accepted click, and handler dismisses whichever instance was assigned
     * last.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.feed_content)
    EditText feedContent;
    @BindView(R.id.feed_phone)
    EditText feedPhone;
    @BindView(R.id.sure)
    Button sure;

    final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                ToastUtils.showToast("提交成功");
                loadingDialog.dismiss();
                finish();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected String titleName() {
        return "意见反馈";
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_feed_back;
    }

    @OnClick(R.id.sure)
    public void onclick() {
        // Contact is checked only after content passes, so at most one toast shows per click.
        if (TextUtils.isEmpty(feedContent.getText().toString())) {
            ToastUtils.showToast("请填写功能建议");
            return;
        }
        if (TextUtils.isEmpty(feedPhone.getText().toString())) {
            ToastUtils.showToast("请填写联系方式");
            return;
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // What 1 is the only value that handleMessage acts on.
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 1500);
    }
}
