/*
 * Feedback screen where the user types an opinion, picks one image with the picture selector and
 * submits both through OpinionPresenter. Picking starts the selector with request code 188.
 * onActivityResult stores the chosen file path in imgPath and shows a preview, and the submit
 * click reads imgPath to build the request. When the presenter delivers a result to model, the
 * screen shows a success toast and closes. Camera and storage permissions are requested as soon as
 * the views are set up.
 */
package com.ixvafen.wuhuhui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.presenter.OpinionPresenter;
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.EntityView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class OpinionActivity extends ToolBarActivity<OpinionPresenter> implements EntityView<Object> {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_Img)
    ImageView ivImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Stays empty until a picture comes back from the selector, and submit refuses to send while
     * it is still empty.
     */
    private String imgPath = "";

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        initQuanXian();
    }



    /**
     * 申请相机与存储权限
     */
    private void initQuanXian() {
        RxPermissions.getInstance(OpinionActivity.this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {

                        } else {
                        }
                    }
                });
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_opinion;
    }

    /**
     * 跳转相册
     */
    private void openGallery() {
        // Allows one image, offers a camera entry and asks for compression. The 188 must match the
        // case in onActivityResult, or the pick is ignored.
        PictureSelector.create(OpinionActivity.this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1)
                .isCamera(true).compress(true).forResult(188);
    }

    @Override
    protected String provideTitle() {
        return "意见反馈";
    }

    @OnClick({R.id.iv_Img, R.id.tv_submit})
    public void onViewClicked(View view) {
        HashMap params;
        switch (view.getId()) {
            case R.id.iv_Img://选择图片
                openGallery();
                break;
            case R.id.tv_submit://提交
                //拿到反馈意见
                String content = etContent.getText().toString().trim();
                params = new HashMap<>();
                // The content is checked before the image, so an empty opinion gets the text
                // prompt even when no image is chosen either.
                if (!StringUtil.isEmpty(content)) {
                    if (!StringUtil.isEmpty(imgPath)) {
                        File file = new File(imgPath);
                        // The key carries the file name inside the part name, so a file named
                        // a.jpg gives the key img"; filename="a.jpg. The file, the member id and
                        // the content each pass through AESCrypt.getBody before the map goes to
                        // the presenter together with rootView.
                        params.put("img\"; filename=\"" + file.getName(), AESCrypt.getBody(file));
                        params.put("memberId", AESCrypt.getBody(BaseApp
                                .getModel().getId()));
                        params.put("content", AESCrypt.getBody(content));
                        this.presenter.Opinion(rootView,params);
                    } else {
                        ToolsUtils.toast(getContext(), "请选择图片");
                    }
                } else {
                    toast("请填写反馈意见!");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick leaves imgPath and the preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(intent);
                    // Only the first selection is read, which matches maxSelectNum(1). The
                    // compressed copy is preferred whenever the selector produced one.
                    if (mSelectList.get(0).isCompressed()) {
                        imgPath = mSelectList.get(0).getCompressPath();
                    } else {
                        imgPath = mSelectList.get(0).getPath();
                    }
                    // The same placeholder image shows while loading and if loading fails.
                    Glide.with(getContext()).load(imgPath).apply(new RequestOptions()
                            .error(R.mipmap.zhanwietu)
                            .placeholder(R.mipmap.zhanwietu)).into(ivImg);
            }
        }
    }

    @Override
    public OpinionPresenter createPresenter() {
        return new OpinionPresenter();
    }

    @Override
    public void model(Object o) {
        toast("提交成功!");
        finishActivity();
    }
}
