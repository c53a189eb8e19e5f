/*
 * Shows the about-us screen on the shared toolbar base: it supplies the title, the about layout,
 * no toolbar button text and no presenter.
 */
package com.ixvafen.wuhuhui.activity;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;

public class AboutUsActivity extends ToolBarActivity {
    @Override
    protected String provideTitle() {
        return "关于我们";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_about;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
