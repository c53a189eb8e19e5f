/*
 * Final screen of the application flow: it shows a five-second countdown, and when the timer
 * finishes, the back icon is tapped or the back key is pressed, it finishes ApplyOneActivity,
 * ApplyTwoActivity and ApplyThreeActivity through their static mActivity references where set,
 * then finishes itself. initAllMembersView starts the timer and onDestroy cancels it, so the timer
 * lives only as long as this screen.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.utils.ActivityUtil;

public class ApplyFourActivity extends ToolBarActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;

    private boolean isFlag = false;
    private MyCount myCount;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_apply_four;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        isFlag = true;
        if (isFlag){
            // 5000 ms in total with 1000 ms ticks, so onTick runs about once a second before
            // onFinish.
            myCount = new MyCount(5000,1000);
            myCount.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left before the countdown ends closes nothing later.
        myCount.cancel();
    }

    class MyCount extends CountDownTimer{


        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            isFlag = true;
            // Each earlier screen is finished only when its static reference is non-null, so a
            // screen that was never opened is skipped.
            if (ApplyOneActivity.mActivity != null){
                ApplyOneActivity.mActivity.finish();
            }
            if (ApplyTwoActivity.mActivity != null){
                ApplyTwoActivity.mActivity.finish();
            }
            if (ApplyThreeActivity.mActivity != null){
                ApplyThreeActivity.mActivity.finish();
            }
            finishActivity();
        }

        @Override
        public void onTick(long l) {
            // tvTime becomes null once the view binding is unbound, and the check skips the text
            // update in that case.
            if (tvTime != null){
                // Integer division truncates the remaining milliseconds to whole seconds, so 4998
                // ms left displays 4.
                tvTime.setText(l / 1000 + "秒后自动主页");
            }
        }
    }

    @Override
    protected String provideTitle() {
        return "申请入驻身份";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Runs the same closing sequence as onFinish, started here by the toolbar back icon instead of
     * the timer.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                if (ApplyOneActivity.mActivity != null){
                    ApplyOneActivity.mActivity.finish();
                }
                if (ApplyTwoActivity.mActivity != null){
                    ApplyTwoActivity.mActivity.finish();
                }
                if (ApplyThreeActivity.mActivity != null){
                    ApplyThreeActivity.mActivity.finish();
                }
                finishActivity();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (ApplyOneActivity.mActivity != null){
                ApplyOneActivity.mActivity.finish();
            }
            if (ApplyTwoActivity.mActivity != null){
                ApplyTwoActivity.mActivity.finish();
            }
            if (ApplyThreeActivity.mActivity != null){
                ApplyThreeActivity.mActivity.finish();
            }
            finishActivity();
        }
        // Returning false leaves the event unconsumed, so the default back handling can still run;
        // keys other than back do nothing here.
        return false;
    }
}
