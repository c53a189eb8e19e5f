/*
 * Hosts one QuestionFragment in the frame container under the tag "0", with img_back and
 * img_wodejilu icons beside it. initAllMembersView reuses the fragment the fragment manager
 * already holds under that tag, or adds a new one, in a single committed transaction. Taps on
 * img_wodejilu open AnswerRecordActivity.
 */
package com.ixvafen.wuhuhui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.fragment.QuestionFragment;

public class HomeZhanBuShiActivity extends ToolBarActivity {
    @BindView(R.id.frame)
    FrameLayout frame;
    private Fragment mTab01;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A fragment that the fragment manager restored after a recreation is taken up again.
        if (mTab01 == null) mTab01 = fm.findFragmentByTag("0");
        // hideFragment runs before the add-or-show step. With this single fragment, a restored
        // fragment is hidden and then shown again in the same transaction, so it ends up visible.
        hideFragment(transaction);
        if (mTab01 == null) {
            mTab01 = new QuestionFragment();
            transaction.add(R.id.frame, mTab01, "0");
        } else {
            transaction.show(mTab01);
        }
        // None of the steps above take effect until commit, and commit applies them
        // asynchronously.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_zhanbushi;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick({R.id.img_back, R.id.img_wodejilu})
    public void onClickButton(View view) {
        // Ids other than these two are ignored.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_wodejilu:
                startActivity(AnswerRecordActivity.class);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter backs this screen.
        return null;
    }
}
