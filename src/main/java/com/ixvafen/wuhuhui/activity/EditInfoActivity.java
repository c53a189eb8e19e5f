/*
 * Collects a new member's profile (avatar, nickname, sex, birthday, province and city), checks
 * that each required value is set, and sends everything through the presenter as a map of AESCrypt
 * bodies. The request is either a registration with phone and password or, when an openId came in
 * the intent, a request carrying a wx_openid field. The sex popup, the date picker and the area
 * popup write into shared fields that the tv_next handler reads, so those fields must be filled
 * before submission passes its checks. The area popup asks HttpUtils.City for the cities of
 * whichever province the wheel lands on. The view callbacks SuccessRegister and WeChat take the
 * resulting UserBean, push nickname and avatar to the IM profile, log in to TUIKit with a sign,
 * store the user in BaseApp's model and switch to MainActivity.
 */
package com.ixvafen.wuhuhui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.CityBean;
import com.ixvafen.wuhuhui.beans.ProvinceBean;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.InfoPresenter;
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.InfoView;
import com.ixvafen.wuhuhui.wheel.WheelView;
import com.ixvafen.wuhuhui.widget.DatePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * 填写个人信息
 */
public class EditInfoActivity extends ToolBarActivity<InfoPresenter> implements InfoView<ProvinceBean> {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    /**
     * Display name of the city chosen on the city wheel; sent as city_name and shown in tvArea
     * after confirming.
     */
    String pickedCityName;
    /**
     * Display name of the province chosen on the province wheel; sent as province_name and shown
     * in tvArea.
     */
    String pickedProvinceName;
    /**
     * Shared by the sex popup and the area popup, so every dismiss call closes whichever of the
     * two was built last.
     */
    CustomPopWindow popWindow;
    /**
     * Circle-crop options used when the picked avatar is drawn into ivImg.
     */
    RequestOptions requestOptions = RequestOptions.circleCropTransform();
    /**
     * Filled from the selected ProvinceBean's city_id field; it is also the key sent to
     * HttpUtils.City to load that province's cities.
     */
    private String province_id = "";
    /**
     * Set from a CityBean; reset to empty whenever a province list or an empty city list arrives,
     * so submission is blocked until a city is known.
     */
    private String city_id = "";
    private String mobile = "";
    private String password = "";
    /**
     * Local file path of the picked avatar; empty means no image part is added to the request.
     */
    private String image_head = "";
    private String nickName = "";
    /**
     * Holds the label text of the chosen sex option; it stays empty until one of the two options
     * in the sex popup is tapped.
     */
    private String sex = "";
    /**
     * Built as year-month-day from the picker strings, exactly as the picker delivers them.
     */
    private String birthday = "";
    private String province_name = "";
    private String city_name = "";
    private int isSelect = 0;
    /**
     * A non-empty value switches submission from CompleteRegister to WeiChat and is stored in the
     * model after login.
     */
    private String OpenId = "";

    @Override
    protected void initAllMembersView() {
        // The base setup runs first, so bound views and the presenter exist before this class
        // reads the intent.
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        initQuanXian();
        // getStringExtra returns null for a missing extra, so these fields can end up null rather
        // than empty.
        OpenId = getIntent().getStringExtra("openId");
        mobile = getIntent().getStringExtra("phone");
        password = getIntent().getStringExtra("password");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_edit_info;
    }


    @Override
    public InfoPresenter createPresenter() {
        return new InfoPresenter();
    }

    @Override
    protected String provideTitle() {
        return "编辑资料";
    }

    private void initQuanXian() {
        // Asks for camera and storage access up front; the callback does nothing with the answer,
        // and the gallery is opened on iv_img taps whatever the user chose.
        RxPermissions.getInstance(this).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
            }
        });

    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick({R.id.iv_img, R.id.ll_birthday, R.id.ll_sex, R.id.tv_area, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                // Opens a single-image gallery with compression; 188 is the request code that
                // onActivityResult checks for.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(188);
                break;
            case R.id.ll_sex:
                ShowPopWindow();
                break;
            case R.id.ll_birthday:
                DatePicker picker = new DatePicker(this);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // For example, year "1990", month "5" and day "7" give "1990-5-7" both on
                        // screen and in the birthday field.
                        tvBirthday.setText(year + "-" + month + "-" + day);
                        birthday = year + "-" + month + "-" + day;
                    }
                });

                picker.show();
                break;
            case R.id.tv_area:
                // isFastClick filters rapid repeat taps so that only one province request is sent
                // per burst.
                if (ToolsUtils.isFastClick()) {
                    presenter.GetProvince(rootView);
                }
                break;
            case R.id.tv_next:
                // Checks run in a fixed order (nickname, sex, birthday, province, city), and only
                // the first missing value is reported before returning.
                nickName = etName.getText().toString().trim();
                if (StringUtil.isEmpty(nickName)) {
                    toast("请填写昵称");
                    return;
                }
                if (StringUtil.isEmpty(sex)) {
                    toast("请选择性别");
                    return;
                }
                if (StringUtil.isEmpty(birthday)) {
                    toast("请选择生日");
                    return;
                }
                if (StringUtil.isEmpty(province_id)) {
                    toast("请选择地区");
                    return;
                }
                if (StringUtil.isEmpty(city_id)) {
                    toast("请选择城市");
                    return;
                }

                // Every value is wrapped by AESCrypt.getBody, and the same map is used for both
                // the registration request and the openId request.
                HashMap map = new HashMap<>();
                if (!StringUtil.isEmpty(image_head)) {
                    File file = new File(image_head);
                    // The key closes the field name with a quote and appends a filename attribute,
                    // so a part header that quotes this key also carries the picked file's name.
                    map.put("image_head\"; filename=\"" + file.getName(), AESCrypt.getBody(file));
                }
                map.put("sex", AESCrypt.getBody(sex));
                map.put("nickName", AESCrypt.getBody(nickName));
                map.put("birthday", AESCrypt.getBody(birthday));
                map.put("province_id", AESCrypt.getBody(province_id));
                map.put("city_id", AESCrypt.getBody(city_id));
                // These two fields hold the display names taken from
                // the selected ProvinceBean and CityBean entries. The province_name and city_name
                // fields in this class are not what gets sent here.
                map.put("province_name", AESCrypt.getBody(pickedProvinceName));
                map.put("city_name", AESCrypt.getBody(pickedCityName));
                // An empty openId means a phone registration, which adds mobile and password;
                // otherwise only the openId is added and the WeiChat request is sent.
                if (StringUtil.isEmpty(OpenId)) {
                    map.put("mobile", AESCrypt.getBody(mobile));
                    map.put("password", AESCrypt.getBody(password));
                    presenter.CompleteRegister(rootView, map);
                } else {
                    map.put("wx_openid", AESCrypt.getBody(OpenId));
                    presenter.WeiChat(rootView, map);
                }

                break;
        }
    }

    private String getMipmapToUri(int drawableId) {
        Resources r = getResources();
        Uri uri =
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + r.getResourcePackageName(drawableId) + "/"
                        + r.getResourceTypeName(drawableId) + "/"
                        + r.getResourceEntryName(drawableId));
        return uri.toString();
    }

    /**
     * Required by InfoView; a single ProvinceBean is not used by this screen.
     */
    @Override
    public void model(ProvinceBean provinceBean) {

    }

    /**
     * Handles the user returned by a phone registration: it updates the IM profile, then logs in
     * with the returned sign or fetches one through UserSign.
     */
    @Override
    public void SuccessRegister(final UserBean userBean) {
        // Profile keys for the IM nickname and image; the image is a full address built by
        // Const.getbase, or a fixed image address when the user has no head image.
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtil.isEmpty(userBean.image_head)) {
            map.put("Tag_Profile_IM_Image", Const.getbase(userBean.image_head));
            map.put("Tag_Profile_IM_Nick", userBean.nickName);
        } else {
            map.put("Tag_Profile_IM_Image", "http://logo-host.example/company_logo.png");
            map.put("Tag_Profile_IM_Nick", userBean.nickName);
        }
        // The profile update runs alongside the login below and is not awaited; a failure is only
        // logged and does not stop navigation.
        TIMFriendshipManager.getInstance().modifySelfProfile(map, new TIMCallBack() {

            @Override
            public void onError(int code, String desc) {

                Log.e("modifySelfProfile", "modifySelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("modifySelfProfile", "modifySelfProfile  Success");
            }
        });

        // A non-empty sign lets login happen at once; without one, a sign is first requested for
        // the memberId.
        if (userBean.sign != null && !StringUtil.isEmpty(userBean.sign)) {
            TUIKit.login(userBean.memberId, userBean.sign, new IUIKitCallBack() {

                @Override
                public void onSuccess(Object data) {
                    // Unlike the openId path in WeChat, this path also stores phone and password,
                    // because it only runs after a phone registration.
                    BaseApp.getModel().setUserphone(userBean.mobile);
                    BaseApp.getModel().setUserName(userBean.nickName);
                    BaseApp.getModel().setUserSign(userBean.sign);
                    BaseApp.getModel().setImageHead(userBean.image_head);
                    BaseApp.getModel().setSex(userBean.sex);
                    BaseApp.getModel().setId(userBean.memberId);
                    BaseApp.getModel().setOpenId(OpenId);
                    BaseApp.getModel().setPassword(password);
                    BaseApp.getModel().setIsOtsuge(userBean.type_class_f);
                    // The login flag is set last, after every other user value has been stored,
                    // and just before MainActivity opens.
                    BaseApp.getModel().setLogin(true);
                    startActivity(MainActivity.class);
                    finishActivity();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    toast("登陆失败");
                }

            });

        } else {
            // Only memberId is sent; the sign comes back as the response string.
            HashMap<String, Object> map1 = new HashMap<>();
            map1.put("memberId", userBean.memberId);
            UserSign(rootView, map1, userBean);
        }
    }

    /**
     * 获取userSign
     */
    public void UserSign(View view, HashMap<String, Object> data, final UserBean userBean) {
        // The sign returned by this request is used for the login call and stored afterwards.
        HttpUtils.UserSign(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String model) {
                // The fetched string is used as the login sign, and the same value is saved as the
                // user sign on success.
                TUIKit.login(userBean.memberId, model, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        BaseApp.getModel().setUserphone(userBean.mobile);
                        BaseApp.getModel().setUserName(userBean.nickName);
                        BaseApp.getModel().setUserSign(model);
                        BaseApp.getModel().setImageHead(userBean.image_head);
                        BaseApp.getModel().setSex(userBean.sex);
                        BaseApp.getModel().setId(userBean.memberId);
                        BaseApp.getModel().setOpenId(OpenId);
                        BaseApp.getModel().setPassword(password);
                        BaseApp.getModel().setIsOtsuge(userBean.type_class_f);
                        BaseApp.getModel().setLogin(true);
                        startActivity(MainActivity.class);
                        finishActivity();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        toast("登陆失败");
                    }
                });

            }

            @Override
            public void completeDialog() {
                // Only delegates to the base class.
                super.completeDialog();
            }
        }, HttpUtils.getMap(data));

    }

    /**
     * The openId counterpart of SuccessRegister: it has the same profile update and login flow,
     * but stores no phone or password.
     */
    @Override
    public void WeChat(final UserBean userBean) {
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtil.isEmpty(userBean.image_head)) {
            map.put("Tag_Profile_IM_Image", Const.getbase(userBean.image_head));
            map.put("Tag_Profile_IM_Nick", userBean.nickName);
        } else {
            map.put("Tag_Profile_IM_Image", "http://logo-host.example/company_logo.png");
            map.put("Tag_Profile_IM_Nick", userBean.nickName);
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(map, new TIMCallBack() {

            @Override
            public void onError(int code, String desc) {

                Log.e("modifySelfProfile", "modifySelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("modifySelfProfile", "modifySelfProfile  Success");
            }
        });
        // Same rule as in SuccessRegister: use the returned sign if present, otherwise fetch one
        // with UserSign02.
        if (userBean.sign != null && !StringUtil.isEmpty(userBean.sign)) {
            TUIKit.login(userBean.memberId, userBean.sign, new IUIKitCallBack() {

                @Override
                public void onSuccess(Object data) {
                    // Phone and password are not written here; the openId kept from the intent is
                    // stored instead.
                    BaseApp.getModel().setUserName(userBean.nickName);
                    BaseApp.getModel().setUserSign(userBean.sign);
                    BaseApp.getModel().setImageHead(userBean.image_head);
                    BaseApp.getModel().setSex(userBean.sex);
                    BaseApp.getModel().setId(userBean.memberId);
                    BaseApp.getModel().setOpenId(OpenId);
                    BaseApp.getModel().setIsOtsuge(userBean.type_class_f);
                    BaseApp.getModel().setLogin(true);
                    startActivity(MainActivity.class);
                    finishActivity();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    toast("登陆失败");
                }

            });

        } else {
            // Only memberId is sent to request a sign for this user.
            HashMap<String, Object> map1 = new HashMap<>();
            map1.put("memberId", userBean.memberId);
            UserSign02(rootView, map1, userBean);
        }
    }

    /**
     * 获取userSign
     */
    public void UserSign02(View view, HashMap<String, Object> data, final UserBean userBean) {
        // Same as UserSign, minus the phone and password writes, matching the openId path.
        HttpUtils.UserSign(new SubscriberRes<String>(view) {
            @Override
            public void onSuccess(String model) {
                TUIKit.login(userBean.memberId, model, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        BaseApp.getModel().setUserName(userBean.nickName);
                        BaseApp.getModel().setUserSign(model);
                        BaseApp.getModel().setImageHead(userBean.image_head);
                        BaseApp.getModel().setSex(userBean.sex);
                        BaseApp.getModel().setId(userBean.memberId);
                        BaseApp.getModel().setOpenId(OpenId);
                        BaseApp.getModel().setIsOtsuge(userBean.type_class_f);
                        BaseApp.getModel().setLogin(true);
                        startActivity(MainActivity.class);
                        finishActivity();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        toast("登陆失败");
                    }
                });

            }

            @Override
            public void completeDialog() {
                // Only delegates to the base class.
                super.completeDialog();
            }
        }, HttpUtils.getMap(data));

    }

    /**
     * Receives a province list and shows it as a two-wheel popup anchored under tv_head.
     */
    @Override
    public void Success(final ArrayList<ProvinceBean> modelList) {

        // The wheels and buttons are wired before the popup is built, so the preset province
        // values exist even if the user confirms at once.
        View view = View.inflate(getContext(), R.layout.ui_pop_city, null);
        handleViewProvince(view, modelList);
        // Replaces any earlier popup reference; outside taps close it without applying a choice.
        popWindow = new CustomPopWindow.PopupWindowBuilder(EditInfoActivity.this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(tv_head, 0, 10);
    }

    /**
     * Wires the province wheel, the city wheel and both buttons. The three lists are shared by the
     * listeners, and each province change refills them from a network reply.
     */
    private void handleViewProvince(View view, final ArrayList<ProvinceBean> modelList) {
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        WheelView wheelView = view.findViewById(R.id.wheelView);
        final WheelView wheelView1 = view.findViewById(R.id.wheelView1);
        final List<String> list = new ArrayList<>();
        final List<String> CityList = new ArrayList<>();
        final ArrayList<CityBean> CityBeanList = new ArrayList<>();
        // On an empty province list nothing is preset, and the wheel is given an empty list.
        if (modelList.size() > 0) {
            for (int i = 0; i < modelList.size(); i++) {
                list.add(modelList.get(i).name);
            }
            // The first province is preselected so that confirming without scrolling still shows a
            // name. The city is emptied until a city list arrives, so the empty check in tv_next
            // still blocks submission.
            pickedProvinceName = modelList.get(0).name;
            pickedCityName = "";
            city_id = "";
            province_id = modelList.get(0).city_id + "";
        }
        // Starts at index 0, matching the preset first province.
        wheelView.setItems(list, 0);
        wheelView.setTextColor(getResources().getColor(R.color.default_wheel_normal), getResources().getColor(R.color.default_wheel_focus));
        wheelView.setLineColor(getResources().getColor(R.color.default_wheel_normal));
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                // The loop only matches an in-range index, so an index outside the list leaves the
                // province values unchanged. For example, index 2 sets province_id to
                // modelList.get(2).city_id as a string.
                for (int i = 0; i < modelList.size(); i++) {
                    if (selectedIndex == i) {
                        province_id = modelList.get(selectedIndex).city_id + "";
                        pickedProvinceName = modelList.get(selectedIndex).name;
                    }
                }
                // CityList is cleared at once and again when the response arrives, with
                // CityBeanList. Until then the two lists can differ in length, and the city wheel's
                // listener matches by name against whatever CityBeanList still holds.
                CityList.clear();
                HashMap<String, Object> map = new HashMap<>();
                // The province id is sent under the key city_id.
                map.put("city_id", province_id);
                HttpUtils.City(new SubscriberRes<ArrayList<CityBean>>(rootView) {
                    @Override
                    public void onSuccess(ArrayList<CityBean> model) {
                        // Both lists are refilled from the same reply, so after this point they
                        // hold the same cities in the same order.
                        CityList.clear();
                        CityBeanList.clear();
                        if (model.size() > 0) {
                            wheelView1.setVisibility(View.VISIBLE);
                            for (int i = 0; i < model.size(); i++) {
                                CityList.add(model.get(i).name);
                            }
                            for (int i = 0; i < model.size(); i++) {
                                CityBeanList.add(model.get(i));
                            }
                            wheelView1.setItems(CityList, 0);
                            wheelView1.setTextColor(getResources().getColor(R.color.default_wheel_normal), getResources().getColor(R.color.default_wheel_focus));
                            wheelView1.setLineColor(getResources().getColor(R.color.default_wheel_normal));
                            // The first city is preselected, so confirming without touching the
                            // city wheel still submits a valid city.
                            pickedCityName = CityList.get(0);
                            city_id = CityBeanList.get(0).city_id;

                        } else {
                            // When a province has no cities, the wheel is hidden and the city is
                            // emptied.
                            wheelView1.setVisibility(View.GONE);
                            pickedCityName = "";
                            city_id = "";
                        }
                    }

                    @Override
                    public void completeDialog() {
                        super.completeDialog();
                    }
                }, HttpUtils.getMap(map));

            }
        });


        // Resolves the city id in two steps: first the name at the selected index, then the id of
        // the CityBeanList entry with that name.
        wheelView1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                // An index outside CityList leaves the previous name in place.
                for (int i = 0; i < CityList.size(); i++) {
                    if (selectedIndex == i) {
                        pickedCityName = CityList.get(i);
                    }
                }
                // With duplicate names, the last match in CityBeanList wins; if no name matches,
                // city_id keeps its earlier value.
                for (int j = 0; j < CityBeanList.size(); j++) {
                    if (pickedCityName.equals(CityBeanList.get(j).name)) {
                        city_id = CityBeanList.get(j).city_id;
                    }
                }

            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching tvArea, but the ids and names already changed by
                // scrolling stay set and will be submitted.
                popWindow.dissmiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the province name followed directly by the city name; when a province has
                // no cities, only the province name shows.
                tvArea.setText(pickedProvinceName + pickedCityName);
                tvArea.setTextColor(getResources().getColor(R.color.black));
                popWindow.dissmiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only reacts to a successful return from the picker opened with request code 188.
        if (resultCode == RESULT_OK && requestCode == 188) {
            isSelect = 1;
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The compressed copy is preferred because the picker was opened with compression on;
            // otherwise the original path is used.
            if (selectList.get(0).isCompressed()) {
                image_head = selectList.get(0).getCompressPath();
            } else {
                image_head = selectList.get(0).getPath();
            }
            // Shows the picked file round-cropped, with a placeholder while it loads; image_head
            // keeps the path that is uploaded on submission.
            Glide.with(getContext())
                    .load(image_head)
                    .apply(requestOptions.placeholder(R.mipmap.zhanwietu))
                    .into(ivImg);

        }
    }

    /**
     * Builds the sex popup the same way as the area popup, anchored under tv_head and sharing the
     * popWindow field.
     */
    public void ShowPopWindow() {
        View view = View.inflate(getContext(), R.layout.ui_pop_sex, null);
        handleView(view);
        popWindow = new CustomPopWindow.PopupWindowBuilder(EditInfoActivity.this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(tv_head, 0, 10);
    }


    /**
     * Each option writes its label to both the screen and the sex field before closing; cancel
     * leaves the earlier choice unchanged.
     */
    private void handleView(View view) {
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tvNan = view.findViewById(R.id.tv_nan);
        TextView tvNv = view.findViewById(R.id.tv_nv);

        tvNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same text is both shown and sent, so the label is the value the server
                // receives.
                tvSex.setText("男");
                sex = "男";
                popWindow.dissmiss();
            }
        });
        tvNv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText("女");
                sex = "女";
                popWindow.dissmiss();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
    }
}
