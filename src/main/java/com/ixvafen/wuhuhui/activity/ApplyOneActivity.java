/*
 * Collects the front and back ID-card images for the application: each frame opens a single-image
 * gallery picker under its own request code, onActivityResult stores the chosen file path and
 * shows a Glide preview, and Next passes both paths to ApplyTwoActivity. Camera and storage
 * permissions are requested when the screen initialises. The screen stores itself in the static
 * mActivity so that ApplyFourActivity can finish it at the end of the flow.
 */
package com.ixvafen.wuhuhui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;

import java.util.List;

import rx.functions.Action1;

public class ApplyOneActivity extends ToolBarActivity {

    @BindView(R.id.iv_img_z)
    ImageView ivImgZ;
    @BindView(R.id.rl_z)
    RelativeLayout rlZ;
    @BindView(R.id.iv_img_f)
    ImageView ivImgF;
    @BindView(R.id.rl_f)
    RelativeLayout rlF;
    @BindView(R.id.tv_fangqi)
    TextView tvFangqi;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Static handle set in initAllMembersView so that ApplyFourActivity can finish this screen
     * from the last step.
     */
    public static Activity mActivity;

    /**
     * Local path of the chosen front image, using the compressed copy when there is one. It stays
     * empty until a pick succeeds, and Next will not proceed without it.
     */
    private String card_zheng_img;
    private String card_fan_img;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_apply_one;
    }



    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        mActivity = this;
        initQuanXian();
    }

    private void initQuanXian() {
        // Asks for camera, write and read storage access in one request; the subscriber gets a
        // single combined Boolean.
        RxPermissions rxPermissions= RxPermissions.getInstance(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        /** 结果未使用 */
                        aBoolean.booleanValue();
                    }
                });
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

    @OnClick({R.id.rl_z, R.id.rl_f, R.id.tv_fangqi, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_z:
                /** 正面照（身份证） */
                PictureSelector.create(ApplyOneActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(1000);

                break;
            case R.id.rl_f:
                /** 反面照（身份证） */
                PictureSelector.create(ApplyOneActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(1001);
                break;
            case R.id.tv_fangqi:
                /** 放弃申请 */
                finishActivity();
                break;
            case R.id.tv_next:
                /** 下一步 */
                if (!StringUtil.isEmpty(card_zheng_img)){
                    if (!StringUtil.isEmpty(card_fan_img)){
                        startActivity(new Intent(getContext(),ApplyTwoActivity.class).putExtra("zheng",card_zheng_img).putExtra("fan",card_fan_img));
                    }else {
                        toast("请选择身份证反面图片");
                    }
                }else {
                    toast("请选择身份证正面图片");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and leaves both stored paths
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case 1000:
                    /** 正面照（身份证） */
                    //图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList.get(0).isCompressed()){
                        /** 有压缩 */
                        card_zheng_img = selectList.get(0).getCompressPath();
                    }else {
                        /** 没有压缩 */
                        card_zheng_img = selectList.get(0).getPath();
                    }
                    // Glide shows the placeholder while the local file loads into the front
                    // preview. The path is already stored, so it stays set even if the image fails
                    // to load.
                    Glide.with(getContext()).load(card_zheng_img).apply(new RequestOptions().placeholder(R.mipmap.zhanwietu)).into(ivImgZ);
                    break;
                case 1001:
                    /** 反面照（身份证） */
                    List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);
                    if (selectLists.get(0).isCompressed()){
                        /** 有压缩 */
                        card_fan_img = selectLists.get(0).getCompressPath();
                    }else {
                        /** 没有压缩 */
                        card_fan_img = selectLists.get(0).getPath();
                    }
                    // Back preview, loaded the same way as the front.
                    Glide.with(getContext()).load(card_fan_img).apply(new RequestOptions().placeholder(R.mipmap.zhanwietu)).into(ivImgF);
                    break;
            }
        }
    }
}
