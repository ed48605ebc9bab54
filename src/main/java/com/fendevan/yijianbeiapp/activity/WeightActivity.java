/*
 * This screen records weight, target weight and height. initView loads the stored weight history,
 * target and height into the views, fills the list, and builds one bottom popup with a ruler that
 * the three modes share. onclick picks the mode by setting type and relabelling the popup. The
 * popup's confirm button then reads type to decide whether the ruler value becomes the height (1),
 * the target weight (2) or a new dated weight record (3). Values are saved through
 * SharedPreferencesUtil with one decimal place, and changes to height or the weight record post a
 * BaseEventBean with code 4 on EventBus.
 */
package com.fendevan.yijianbeiapp.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codingending.popuplayout.PopupLayout;
import com.davistin.widget.RulerView;
import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.adapter.WeightAdapter;
import com.fendevan.yijianbeiapp.base.BaseActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.bean.CurrentBean;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeightActivity extends BaseActivity {
    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.weight_activity;
    }

    @Override
    protected String titleName() {
        return "体重记录";
    }

    @BindView(R.id.current_weight_tv)
    TextView currentWeightTv;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.target_tv)
    TextView targetTv;
    @BindView(R.id.weight_ry)
    RecyclerView weightRy;
    @BindView(R.id.record_tv)
    TextView recordTv;
    @BindView(R.id.add_shengao_img)
    ImageView addShengaoImg;
    @BindView(R.id.shengao_tv)
    TextView shengaoTv;
    private RulerView rulerView_weight;
    private PopupLayout popupLayout;
    private TextView pop_name;
    private ImageView close_img;
    private WeightAdapter weightAdapter;
    private List<CurrentBean> currentBeans;
    private TextView round_name_tv;
    private TextView type_tv;
    private TextView num_tv;
    private Button sure_btn;
    /**
     * One-decimal pattern: the ruler value 65 is stored as "65.0".
     */
    private DecimalFormat df = new DecimalFormat("0.0");
    private View notDataView;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The empty view is inflated against the list's parent so it gets proper layout params,
        // but it isn't attached; the adapter shows it when there are no records.
        notDataView = getLayoutInflater().inflate(R.layout.page_empty1, (ViewGroup) weightRy.getParent(), false);
        if (SharedPreferencesUtil.getCurrent() != null) {
            currentBeans = SharedPreferencesUtil.getCurrent();
            // Records are appended at the end (see case 3), so the last entry is the most recent
            // weight.
            currentWeightTv.setText(currentBeans.get(currentBeans.size() - 1).getCurrent());
        } else {
            currentBeans = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getTarget())) {
            targetTv.setText(SharedPreferencesUtil.getInstance().getTarget());
        }
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getHeight())) {
            shengaoTv.setText(SharedPreferencesUtil.getInstance().getHeight());
        }


        weightAdapter = new WeightAdapter();
        weightRy.setLayoutManager(new LinearLayoutManager(this));
        weightRy.setAdapter(weightAdapter);
        // With no records, the empty view is shown instead of an empty list.
        if (currentBeans.size() > 0) {
            weightAdapter.setNewData(currentBeans);
        } else {
            weightAdapter.setEmptyView(notDataView);
        }
        View inflate = View.inflate(this, R.layout.round_pop, null);
        pop_name = inflate.findViewById(R.id.pop_name);
        close_img = inflate.findViewById(R.id.close_img);
        round_name_tv = inflate.findViewById(R.id.round_name_tv);
        num_tv = inflate.findViewById(R.id.num_tv);
        type_tv = inflate.findViewById(R.id.type_tv);
        rulerView_weight = inflate.findViewById(R.id.rulerView_weight);
        sure_btn = inflate.findViewById(R.id.sure_btn);
        // The single popup view is reused for all three modes; onclick rewrites its labels before
        // each show.
        popupLayout = PopupLayout.init(this, inflate);
        // num_tv starts at 30 and only changes when the ruler reports a move, so confirming
        // without touching the ruler saves 30.
        num_tv.setText("30");
        rulerView_weight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float v) {
                // The cast truncates, so 172.8 becomes "172". num_tv therefore only ever holds
                // whole numbers, and df turns them into values like "172.0".
                num_tv.setText("" + (int) v);
            }
        });
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onclick sets type before it shows the popup, and the popup is shown nowhere
                // else. A value other than 1, 2 or 3 leaves the popup open and saves nothing.
                switch (type) {
                    case 1:
                        // The label shows the raw integer text (for example "170") while the
                        // stored height is formatted ("170.0"), so the label reads differently
                        // after a reload.
                        shengaoTv.setText(num_tv.getText().toString());
                        SharedPreferencesUtil.getInstance().setHeight(df.format(Double.valueOf(num_tv.getText().toString())));
                        popupLayout.dismiss();
                        // Code 4 is posted after height and weight-record changes, but not after a
                        // target change.
                        EventBus.getDefault().post(new BaseEventBean<>(4));
                        break;
                    case 2:
                        targetTv.setText(df.format(Double.valueOf(num_tv.getText().toString())));
                        SharedPreferencesUtil.getInstance().setTarget(df.format(Double.valueOf(num_tv.getText().toString())));
                        popupLayout.dismiss();
                        break;
                    case 3:
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = Calendar.getInstance().getTime();
                        String dateString = formatter.format(date);
                        CurrentBean currentBean = new CurrentBean();
                        currentBean.setTime(dateString);
                        currentBean.setCurrent(df.format(Double.valueOf(num_tv.getText().toString())));
                        // Re-reads the stored list rather than trusting currentBeans, appends
                        // today's entry, and writes the whole list back, so the new record sits
                        // last. Several entries on the same date are all kept.
                        if (SharedPreferencesUtil.getCurrent() != null) {
                            currentBeans = SharedPreferencesUtil.getCurrent();
                            currentBeans.add(currentBean);
                            SharedPreferencesUtil.putCurrent(currentBeans);
                        } else {
                            currentBeans = new ArrayList<>();
                            currentBeans.add(currentBean);
                            SharedPreferencesUtil.putCurrent(currentBeans);
                        }
                        // Pushes the updated list to the adapter and shows the just-saved value as
                        // the current weight.
                        weightAdapter.setNewData(currentBeans);
                        currentWeightTv.setText(df.format(Double.valueOf(num_tv.getText().toString())));
                        EventBus.getDefault().post(new BaseEventBean<>(4));
                        popupLayout.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * The popup mode read by the confirm button: 1 is height, 2 is target, 3 is a new weight
     * record. It stays 0 until one of the three views is tapped.
     */
    private int type;

    @OnClick({R.id.add_img, R.id.record_tv, R.id.add_shengao_img})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.add_img:
                type = 2;
                pop_name.setText("选择体重");
                round_name_tv.setText("目标体重");
                type_tv.setText("公斤");
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getTarget())) {
                    targetTv.setText(SharedPreferencesUtil.getInstance().getTarget());
                }
                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
            case R.id.record_tv:
                type = 3;
                // Reloads the history so that currentBeans and the current-weight label match
                // storage before a new record is added.
                if (SharedPreferencesUtil.getCurrent() != null) {
                    currentBeans = SharedPreferencesUtil.getCurrent();
                    currentWeightTv.setText(currentBeans.get(currentBeans.size() - 1).getCurrent());
                } else {
                    currentBeans = new ArrayList<>();
                }

                pop_name.setText("选择体重");
                round_name_tv.setText("当前体重");
                type_tv.setText("公斤");
                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
            case R.id.add_shengao_img:
                type = 1;
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getHeight())) {
                    shengaoTv.setText(SharedPreferencesUtil.getInstance().getHeight());
                }
                pop_name.setText("选择身高");
                round_name_tv.setText("身高");
                type_tv.setText("厘米");
                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
        }
    }
}
