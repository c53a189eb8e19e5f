/*
 * Shows a countdown splash screen for OPEN_SCREEN_TIME ms, then opens the main or login screen
 * when the skip button is tapped. initAllMembersView starts two countdowns over the same span, one
 * in the tvDaojishi label and one on the circular skip button. Taps reach onViewClicked through
 * the bound skip button, and onDestroy stops the text timer.
 */
package com.ixvafen.wuhuhui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.utils.TimeCount;
import com.ixvafen.wuhuhui.widget.CountdownCircleProgressBar;

public class GuanggaoActivity extends ToolBarActivity {
    public static final int OPEN_SCREEN_TIME = 10000;//启动页开屏时间
    TimeCount timeCount;
    @BindView(R.id.skipBtn)
    CountdownCircleProgressBar skipBtn;
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_guanggao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();

        // The text countdown gets 10000 ms in 1000 ms steps, so ten steps in all; the same
        // constant goes to skipBtn below so the ring and the text cover the same time.
        timeCount = new TimeCount(OPEN_SCREEN_TIME, 1000, tvDaojishi);
        timeCount.start();//开始倒计时

        skipBtn.setTimeMillis(OPEN_SCREEN_TIME);
        skipBtn.play();
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the text countdown started in initAllMembersView so it no longer updates
        // tvDaojishi after the activity is destroyed.
        timeCount.cancel();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }


    @OnClick(R.id.skipBtn)
    public void onViewClicked() {
        // Taps are ignored until the label reads exactly "进入". The login state then picks the
        // destination, and finishActivity is called after either start.
        if ("进入".equals(tvDaojishi.getText().toString())) {
            //点击跳过按钮跳转首页
            if (BaseApp.getModel().isLogin()) {
                startActivity(MainActivity.class);
                finishActivity();
            } else {
                startActivity(LoginActivity.class);
                finishActivity();
            }

        }

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
