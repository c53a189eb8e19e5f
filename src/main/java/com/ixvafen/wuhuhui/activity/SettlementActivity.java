/*
 * initAllMembersView sends the call id through SettlePresenter. The presenter's answer comes back
 * to model, which fills five text rows. No state is kept on the activity between these steps, and
 * the finish button only closes the screen.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.TextView;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.SettleBean;
import com.ixvafen.wuhuhui.presenter.SettlePresenter;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.HashMap;

/**
 * The bill of a finished voice call (extra "id", the call's voice_id): who, how long, the price
 * per minute, the cost and the balance left.
 */
public class SettlementActivity extends ToolBarActivity<SettlePresenter> implements EntityView<SettleBean> {

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_settlement;
    }

    @Override
    protected String provideTitle() {
        return "通话结算";
    }

    @Override
    public SettlePresenter createPresenter() {
        return new SettlePresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        // If the extra is absent, voice_id maps to null and the request is still sent.
        map.put("voice_id", getIntent().getStringExtra("id"));
        presenter.Settle(rootView, map);
    }

    /**
     * Each value is printed as the server sent it, without formatting; for example fen 2 and miao
     * 5 give 通话时长：2分钟（5秒）.
     */
    @Override
    public void model(SettleBean bean) {
        ((TextView) findViewById(R.id.tv_name)).setText(bean.nickName);
        ((TextView) findViewById(R.id.tv_time)).setText("通话时长：" + bean.fen + "分钟（" + bean.miao + "秒）");
        ((TextView) findViewById(R.id.tv_price)).setText("单价：" + bean.voice_dan_price + "/分钟");
        ((TextView) findViewById(R.id.tv_money)).setText("本次消费：" + bean.price);
        ((TextView) findViewById(R.id.tv_wallet)).setText("余额：" + bean.wallet);
    }
}
