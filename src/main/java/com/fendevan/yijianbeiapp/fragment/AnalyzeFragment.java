/*
 * Builds the analysis screen. On creation it takes the newest stored weight and the stored height,
 * computes a BMI and a healthy weight range, and shows labels for the weight and calorie levels.
 * Event code 3 redraws only the calorie part from the stored diet total, and code 4 redoes the
 * weight part from the stored weight history. Four text views open the diet, food, weight and
 * records screens.
 */
package com.fendevan.yijianbeiapp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.activity.DietRecordActivity;
import com.fendevan.yijianbeiapp.activity.FootActivity;
import com.fendevan.yijianbeiapp.activity.TakeRecordsActivity;
import com.fendevan.yijianbeiapp.activity.WeightActivity;
import com.fendevan.yijianbeiapp.base.BaseEventBean;
import com.fendevan.yijianbeiapp.base.BaseFragment;
import com.fendevan.yijianbeiapp.bean.CurrentBean;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;
import com.fendevan.yijianbeiapp.view.BMIView;

import java.util.ArrayList;
import java.util.List;

public class AnalyzeFragment extends BaseFragment {
    @BindView(R.id.BMIView1)
    BMIView BMIView1;
    @BindView(R.id.BMIView2)
    BMIView BMIView2;
    @BindView(R.id.bmi_tv)
    TextView bmiTv;
    @BindView(R.id.normal_weight_tv)
    TextView normalWeightTv;
    @BindView(R.id.kcal_tv)
    TextView kcalTv;
    /**
     * Weight history read from SharedPreferencesUtil; the last element is taken as the current
     * weight, and it is an empty list when nothing is stored.
     */
    private List<CurrentBean> currentBeans;
    /**
     * Last computed BMI, or 0 when no weight history exists.
     */
    private float bmi;

    @Override
    protected int initContentView() {
        return R.layout.fragment_video;
    }

    @Override
    public boolean isShowTitle() {
        return true;
    }

    @Override
    protected String titleName() {
        return "分析";
    }

    @Override
    protected void initView(View inflate) {
        ButterKnife.bind(this, inflate);
        // Hides the left icon of the header inherited from the base fragment.
        mHeadView.setLeftIconVisibility(View.GONE);
        //获取当前体重
        if (SharedPreferencesUtil.getCurrent() != null) {
            // Height is parsed as centimetres and divided by 100 twice, so the divisor is metres
            // squared: height 170 gives (170/100*170)/100 = 2.89, and weight 65 gives 65/2.89 ≈
            // 22.49.
            currentBeans = SharedPreferencesUtil.getCurrent();
            //根据当前体重除以身高的平方算出BMI指数
            bmi = Float.valueOf(currentBeans.get(currentBeans.size() - 1).getCurrent())/((Float.valueOf(SharedPreferencesUtil.getInstance().getHeight()))/100*(Float.valueOf(SharedPreferencesUtil.getInstance().getHeight()))/100);
            float chengde = (Float.valueOf(SharedPreferencesUtil.getInstance().getHeight()))/100*(Float.valueOf(SharedPreferencesUtil.getInstance().getHeight()))/100;
            // Healthy range is metres squared times 19 and 24, truncated by the int cast but kept
            // as float: 2.89*19 = 54.91 becomes 54.0 and 2.89*24 = 69.36 becomes 69.0, so the
            // label reads 54.0-69.0kg.
            float zhengzhong1 = (int) (chengde*19);
            float zhengzhong2 = (int) (chengde*24);
            normalWeightTv.setText("正常重量："+zhengzhong1+"-"+zhengzhong2+"kg");
        } else {
            // With no stored weights the BMI stays 0, which the check below labels as underweight.
            currentBeans = new ArrayList<>();
            bmi = 0;
            normalWeightTv.setText("正常重量：0kg");
        }
        //显示BMI指数
        BMIView1.setCurrVal(bmi);
        // The second gauge shows the stored diet calorie total rather than a BMI value.
        BMIView2.setCurrVal(SharedPreferencesUtil.getInstance().getDietNum());

        //正常体重为18至24之间，体重比18低了是太轻，比24高了是超重
        if (18 > bmi) {
            bmiTv.setText("体重：体重不足");
        } else if (18 <= bmi && bmi < 24) {
            bmiTv.setText("体重：体重正常");
        } else {
            bmiTv.setText("体重：体重过重");
        }
        //如果饮食记录热量小于1500则显示热量不足，在1500和2000之间热量是正常的，超过2000是热量过高
        if (SharedPreferencesUtil.getInstance().getDietNum() < 1500) {
            kcalTv.setText("kcal摄入水平：摄入不足");
        } else if (SharedPreferencesUtil.getInstance().getDietNum() >= 1500 && SharedPreferencesUtil.getInstance().getDietNum() < 2000) {
            kcalTv.setText("kcal摄入水平：摄入正常");
        } else {
            kcalTv.setText("kcal摄入水平：摄入过量");
        }
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        //如果是3刷新热量数据
        if (event.code == 3) {
            //设置热量展示图的增加的热量
            BMIView2.setCurrVal(SharedPreferencesUtil.getInstance().getDietNum());
            //如果饮食记录热量小于1500则显示热量不足，在1500和2000之间热量是正常的，超过2000是热量过高
            if (SharedPreferencesUtil.getInstance().getDietNum() < 1500) {
                kcalTv.setText("kcal摄入水平：摄入不足");
            } else if (SharedPreferencesUtil.getInstance().getDietNum() >= 1500 && SharedPreferencesUtil.getInstance().getDietNum() < 2000) {
                kcalTv.setText("kcal摄入水平：摄入正常");
            } else {
                kcalTv.setText("kcal摄入水平：摄入过量");
            }
        }
        //如果是4刷新体重数据
        if (event.code == 4) {
            //获取体重数据
            currentBeans = SharedPreferencesUtil.getCurrent();
            //计算BMI指数
            bmi = Float.valueOf(currentBeans.get(currentBeans.size() - 1).getCurrent())/((Float.valueOf(SharedPreferencesUtil.getInstance().getHeight()))/100*(Float.valueOf(SharedPreferencesUtil.getInstance().getHeight()))/100);
            float chengde = (Float.valueOf(SharedPreferencesUtil.getInstance().getHeight()))/100*(Float.valueOf(SharedPreferencesUtil.getInstance().getHeight()))/100;
            float zhengzhong1 = (int) (chengde*19);
            float zhengzhong2 = (int) (chengde*24);
            normalWeightTv.setText("正常重量："+zhengzhong1+"-"+zhengzhong2+"kg");
            //显示BMI指数
            BMIView1.setCurrVal(bmi);
            //正常体重为18至24之间，体重比18低了是太轻，比24高了是超重
            if (18 > bmi) {
                bmiTv.setText("体重：体重不足");
            } else if (18 <= bmi && bmi < 24) {
                bmiTv.setText("体重：体重正常");
            } else {
                bmiTv.setText("体重：体重过重");
            }
        }
        // Returns false whichever code arrives.
        return false;
    }

    @OnClick({R.id.diet_tv, R.id.food_tv, R.id.weight_tv, R.id.take_record_tv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.diet_tv://饮食记录界面
                openActivity(DietRecordActivity.class);
                break;
            case R.id.food_tv://食物界面
                openActivity(FootActivity.class);
                break;
            case R.id.weight_tv://体重界面
                openActivity(WeightActivity.class);
                break;
            // Opens the records screen.
            case R.id.take_record_tv:
                openActivity(TakeRecordsActivity.class);
                break;
        }
    }
}
