/*
 * Lets the user compose a post with a title, body text and up to nine gallery images, then hands
 * it to ReleasePresenter for upload. On start it asks for camera and storage permissions and
 * fetches a word list into mMinGanCiBean. The save handler checks the trimmed title and content
 * against that list before it builds the request. Image picks come back through onActivityResult
 * under request code 188, which refills imgPath and the three-column preview grid. When the
 * presenter reports success through model, a dialog appears whose buttons both close the screen.
 */
package com.ixvafen.wuhuhui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.ImageAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.MinGanCiBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.ReleasePresenter;
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.EntityView;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class ReleaseActivity extends ToolBarActivity<ReleasePresenter> implements EntityView<Object> {


    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    /**
     * Local file paths of the chosen images, in the order the picker returned them. Each pick
     * replaces the whole list, and the save reads it in order to number the image parts from
     * img_0.
     */
    private ArrayList<String> imgPath;
    /**
     * Null until the word-list request succeeds; both save checks treat null as an empty list and
     * let any text through.
     */
    private MinGanCiBean mMinGanCiBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_release;
    }

    @Override
    protected String provideTitle() {
        return "发布帖子";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Runs once the views exist. imgPath must be created here, before any pick result or save
     * click reads it.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        imgPath = new ArrayList<>();
        ActivityUtil.addActivity(this);
        initQuanXian();
        sensitive(rootView);
    }

    /**
     * The grant result is ignored, so picking and saving go ahead the same way whether or not the
     * user allows access.
     */
    private void initQuanXian() {
        //获取权限
        RxPermissions.getInstance(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
            }
        });
    }

    //获取敏感词
    public void sensitive(View view) {
        // No parameters are added, yet the empty map still goes through HttpUtils.getMap like the
        // other requests.
        HashMap<String, Object> param = new HashMap<>();
        HttpUtils.sensitive(new SubscriberRes<MinGanCiBean>(view) {

            @Override
            public void onSuccess(MinGanCiBean minGanCiBean) {
                // Only a successful response stores the list; on failure the field keeps its
                // previous value.
                mMinGanCiBean = minGanCiBean;
            }

            @Override
            public void completeDialog() {
                super.completeDialog();
            }
        }, HttpUtils.getMap(param));
    }

    @OnClick({R.id.iv_select, R.id.save, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                // Request code 188 must match the case in onActivityResult, which is where the
                // chosen files arrive.
                PictureSelector.create(ReleaseActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .compress(true)// 是否压缩 true or false
                        .maxSelectNum(9)// 最大图片选择数量 int
                        .forResult(188);
                break;
            case R.id.save:
                // Checks run in a fixed order and stop at the first failure: empty title, banned
                // word in the title, empty content, banned word in the content.
                if (StringUtil.isEmpty(etTitle.getText().toString().trim())) {
                    toast("请填写标题");
                    return;
                }
                // A word counts when it appears anywhere in the trimmed title as a substring. A
                // single match blocks saving, because only count > 0 is tested. Before the word
                // list has arrived, or when its request failed, there is nothing to match.
                int count = 0;
                for (int i = 0; mMinGanCiBean != null && i < mMinGanCiBean.list.size(); i++) {
                    if (etTitle.getText().toString().trim().contains(mMinGanCiBean.list.get(i))) {
                        count++;
                    }
                }
                if (count > 0) {
                    toast("您填写的内容包含敏感词");
                    return;
                }
                if (StringUtil.isEmpty(etContent.getText().toString().trim())) {
                    toast("请填写内容");
                    return;
                }
                // Content is tested with the same substring rule as the title.
                int count1 = 0;

                for (int y = 0; mMinGanCiBean != null && y < mMinGanCiBean.list.size(); y++) {
                    if (etContent.getText().toString().trim().contains(mMinGanCiBean.list.get(y))) {
                        count1++;
                    }
                }
                if (count1 > 0) {
                    toast("您填写的内容包含敏感词");
                    return;
                }

                // Every value sent is wrapped by AESCrypt.getBody, including the member id and
                // each image file.
                HashMap<String, com.squareup.okhttp.RequestBody> param = new HashMap<>();
                param.put("memberId", AESCrypt.getBody(BaseApp.getModel().getId()));
                if (imgPath.size() > 0) {
                    for (int x = 0; x < imgPath.size(); x++) {
                        File file = new File(imgPath.get(x));
                        // The key is img_ plus the index, followed by the file name inside a
                        // quoted filename clause: the second image photo.jpg gives img_1";
                        // filename="photo.jpg. Because the index comes first, two files with the
                        // same name still get distinct keys.
                        param.put("img_" + x + "\"; filename=\"" + file.getName(), AESCrypt.getBody(file));
                    }
                }


                param.put("title", AESCrypt.getBody(etTitle.getText().toString().trim()));
                param.put("content_p", AESCrypt.getBody(etContent.getText().toString().trim()));
                // The outcome comes back later through model, not here; nothing on this screen
                // changes until then.
                presenter.ReleaseImg(rootView, param);
                break;
            case R.id.tv_cancle:
                // Asks before leaving: tv_ok closes the screen, while tv_Continue only dismisses
                // the dialog and keeps the draft.
                final CustomDialog dialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_logout);
                dialog.show();
                TextView tvContinue = dialog.findViewById(R.id.tv_Continue);
                TextView tvOk = dialog.findViewById(R.id.tv_ok);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        dialog.dismiss();
                    }
                });
                tvContinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Called by the presenter after a successful release. Both the ok text and the cancel area
     * close the screen, so the user cannot stay on it.
     */
    @Override
    public void model(Object bean) {
        final CustomDialog dialog = new CustomDialog(getContext(), R.style.customDialog, R.layout.ui_dialog_submit);
        dialog.show();
        RelativeLayout rlCancel = dialog.findViewById(R.id.rl_cancle);
        TextView tvOk = dialog.findViewById(R.id.ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
    }


    @Override
    public ReleasePresenter createPresenter() {
        return new ReleasePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Clearing first makes a new pick replace the earlier selection instead of
                    // adding to it. A cancelled picker leaves the old selection, because the
                    // result is then not RESULT_OK.
                    imgPath.clear();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int x = 0; x < selectList.size(); x++) {
                        // The compressed copy is used when the picker made one, which
                        // compress(true) asks for; otherwise the original path is used.
                        if (selectList.get(x).isCompressed()) {
                            imgPath.add(selectList.get(x).getCompressPath());
                        } else {
                            imgPath.add(selectList.get(x).getPath());
                        }

                    }
                    // A new adapter and a new three-column layout manager are set on every pick,
                    // so the grid always shows only the latest selection.
                    ImageAdapter imgGvAdapter = new ImageAdapter(getContext(), 1);
                    imgGvAdapter.addDatas(imgPath, 1);
                    recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    recycleView.setAdapter(imgGvAdapter);
                    break;
            }
        }
    }
}
