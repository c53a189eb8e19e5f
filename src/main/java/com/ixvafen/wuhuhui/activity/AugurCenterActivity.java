/*
 * Runs the consultant's own profile screen: four photo slots in a four-column grid, an
 * introduction, a voice-call switch and a per-minute price. On start and on each restart,
 * presenter.PersonInfo fetches the member's profile, and Success copies it into the fields and
 * views. Tapping a slot records which slot it was, then opens the gallery. onActivityResult
 * previews the picked image, uploads it through HttpUtils.SaveDivine and stores the returned path
 * in mList at that slot. The switch sends the opposite of mIsOpen, but only when IsSystem is "1",
 * and it flips the local state only after the request succeeds.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.okhttp.RequestBody;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.AugurImgAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.TraoInfoPresenter;
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.TraoInfoView;
import com.ixvafen.wuhuhui.wheel.CustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AugurCenterActivity extends ToolBarActivity<TraoInfoPresenter> implements TraoInfoView<UserBean> {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.ll_intro)
    LinearLayout llIntro;
    @BindView(R.id.switch_button)
    ImageView switchButton;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R.id.ll_appeal)
    LinearLayout llAppeal;
    /**
     * Copied from is_system_voice; only "1" lets the switch button send a request.
     */
    private String IsSystem;
    AugurImgAdapter augurImgAdapter;
    /**
     * Current voice-call state as the server reports it: "0" means off, and any other value is
     * shown as on.
     */
    private String mIsOpen;
    /**
     * Introduction text passed to IntroduceActivity as the "content" extra.
     */
    private String mIntroduce;
    private String img_path="";
    /**
     * One entry per photo slot, in grid order; an empty string marks an empty slot, and anything
     * else is the server path held there.
     */
    List<String> mList=new ArrayList<>();
    List<String> AddList=new ArrayList<>();
    /**
     * ItemPosition and imgView are set when a slot is tapped and read when the gallery result
     * returns, so they always refer to the most recently tapped slot.
     */
    private int ItemPosition;
    private View imgView;
    List<String>DList=new ArrayList<>();
    private String del_img;
    private String VoiceUrl;
    private String VoiceTime;


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_augur;
    }

    @Override
    protected String provideTitle() {
        return "咨询师中心";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // Seeds four empty slots so the grid shows four cells and later set calls by index stay
        // within range.
        for(int i=0;i<4;i++){
            mList.add("");
        }

        augurImgAdapter = new AugurImgAdapter(getContext());
        augurImgAdapter.addDatas(mList,1);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(augurImgAdapter);
        augurImgAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                imgView = view;
                ItemPosition = position;
                // Request code 188 is the one onActivityResult matches; compress(true) is why the
                // result may carry a compressed path.
                PictureSelector.create(AugurCenterActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)// 是否压缩 true or false
                        .maxSelectNum(1)
                        .forResult(188);
            }
        });

        // The reply arrives in Success, which fills the views.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        presenter.PersonInfo(rootView, map);

    }

    @OnClick({R.id.ll_voice, R.id.ll_intro, R.id.switch_button, R.id.tv_zhuxiaoshenfen,R.id.ll_price,R.id.ll_answer,R.id.ll_appeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_voice:
                startActivity(new Intent(getContext(),VoiceIntroActivity.class));
                break;
            case R.id.ll_intro:
                startActivity(new Intent(getContext(), IntroduceActivity.class).putExtra("content",mIntroduce));
                break;
            case R.id.switch_button:
                if("1".equals(IsSystem)){
                    HashMap<String, RequestBody> map1 = new HashMap<>();
                    map1.put("memberId", AESCrypt.getBody(BaseApp.getModel().getId()));
                    // Asks for the opposite of the current state: with mIsOpen "0" it sends "1",
                    // and with any other value it sends "0".
                    if ("0".equals(mIsOpen)) {
                        map1.put("is_me_voice", AESCrypt.getBody("1"));
                    } else {
                        map1.put("is_me_voice", AESCrypt.getBody("0"));
                    }
                    HttpUtils.SaveDivine(new SubscriberRes<Object>(rootView) {
                        @Override
                        public void onSuccess(Object model) {
                            // State and icon change only on success, so a failed request leaves
                            // the switch as it was; kaiguan0 means on and kaiguan1 means off, the
                            // same mapping Success uses.
                            if ("0".equals(mIsOpen)) {
                                mIsOpen = "1";
                                switchButton.setImageResource(R.mipmap.kaiguan0);
                                toast("开启连麦");
                            } else {
                                mIsOpen = "0";
                                switchButton.setImageResource(R.mipmap.kaiguan1);
                                toast("关闭连麦");
                            }
                        }

                        @Override
                        public void completeDialog() {
                            super.completeDialog();
                        }
                    }, map1);
                }else{
                    toast("暂无权限");
                }
                break;

            case R.id.ll_answer:
                startActivity(AnswerRecordActivity.class);
                break;
            case R.id.ll_appeal:
                startActivity(AppealActivity.class);
                break;
            case R.id.tv_zhuxiaoshenfen://注销身份
                zhuXiaoShenFen();
                break;
        }
    }


    /**
     * Asks for confirmation in a custom dialog: cancel only dismisses it, while confirm dismisses
     * it and then sends presenter.user_cancel with the member id.
     */
    private void zhuXiaoShenFen() {
        CustomDialog updateDialog = new CustomDialog(getContext(),
                R.style.customDialog, R.layout.ui_dialog_submit_zhuxiao);
        updateDialog.show();
        TextView qvxiao = updateDialog.findViewById(R.id.tv_qvxiao);
        TextView zhuxiao = updateDialog.findViewById(R.id.tv_zhuxiao);
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
            }
        });
        zhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                presenter.user_cancel(rootView,map);
            }
        });
    }

    /**
     * Back from the introduction or voice screens, shows what they saved.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        presenter.PersonInfo(rootView, map);
    }

    @Override
    public void model(UserBean model) {

    }

    @Override
    public void Success(UserBean userBean) {
        // Photo i overwrites slot i, so this relies on the server sending at most four photos;
        // slots past the last photo keep whatever they already held.
        if(userBean.photo.size()>0){
            for(int i=0;i<userBean.photo.size();i++){
                mList.set(i,userBean.photo.get(i));
            }
        }
        VoiceUrl=userBean.voice_url;

        IsSystem=userBean.is_system_voice;
        // Hands the updated slot list back to the adapter so the grid shows the fetched photos.
        augurImgAdapter.addDatas(mList,1);
        mIntroduce=userBean.content;
        tvIntro.setText(userBean.content);
        mIsOpen=userBean.is_me_voice;
        // Only "0" shows the off icon; any other value, including null, shows the on icon.
        if("0".equals(userBean.is_me_voice)){
            switchButton.setImageResource(R.mipmap.kaiguan1);
        }else{
            switchButton.setImageResource(R.mipmap.kaiguan0);
        }
        // The price is shown with a "yuan per minute" suffix, for example 5 becomes "5元/分钟".
        tvPrice.setText(userBean.voice_price+"元/分钟");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no OK result and is ignored, so the slot and its preview stay
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Prefers the compressed file when the picker made one, because compression
                    // was requested when the gallery opened.
                    if (result.get(0).isCompressed()) {
                        img_path = result.get(0).getCompressPath();
                    } else {
                        img_path = result.get(0).getPath();
                    }
                    // Shows the picked image in the tapped cell before uploading, using the txtj
                    // image while loading and on error.
                    Glide.with(getContext()).load(img_path)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.txtj)
                                    .centerCrop()
                                    .error(R.mipmap.txtj)).into((ImageView) imgView);

                    HashMap<String,RequestBody> map=new HashMap<>();
                    map.put("memberId", AESCrypt.getBody(BaseApp.getModel().getId()));
                    // An empty slot uploads only the new file; a filled slot also sends its old
                    // path as del_img. For example, replacing a slot that holds a stored path
                    // sends both the file part and del_img with that path.
                    if(StringUtil.isEmpty(mList.get(ItemPosition))) {
                        File file = new File(img_path);
                        // The key puts a filename attribute after the part name img_1, so the
                        // multipart header carries the picked file's name.
                        String fileName = "img_1\"; filename=\"" + file.getName();
                        map.put(fileName, AESCrypt.getBody(file));
                    }else{
                        del_img=mList.get(ItemPosition);
                        File file = new File(img_path);
                        String fileName = "img_1\"; filename=\"" + file.getName();
                        map.put(fileName, AESCrypt.getBody(file));
                        map.put("del_img", AESCrypt.getBody(del_img));
                    }

                    // The server answers with the stored path, which the slot keeps, so a later
                    // pick in the same slot replaces this upload.
                    HttpUtils.SaveDivine(new SubscriberRes<Object>(rootView) {
                        @Override
                        public void onSuccess(Object model) {
                            // The reply is stored as text with String.valueOf, which turns a null
                            // reply into the string "null".
                            mList.set(ItemPosition, String.valueOf(model));
                            toast("修改成功");
                        }
                        @Override
                        public void completeDialog() {
                            super.completeDialog();
                        }
                    }, map);

                    break;
            }
        }
    }

    @Override
    public TraoInfoPresenter createPresenter() {
        return new TraoInfoPresenter();
    }
}
