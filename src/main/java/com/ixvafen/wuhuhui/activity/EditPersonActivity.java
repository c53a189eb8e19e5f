/*
 * Loads the signed-in member's profile into the form, lets the avatar, nickname, sex, birthday and
 * area be changed, and saves them through PersonInfoPreseneter. The presenter calls back model()
 * with the loaded profile, Success() with the province list for the area picker, and UpdateInfo()
 * after a save. Choices are kept in the string fields rather than read back from the views, so
 * save() sends only what was loaded or picked here. A picked avatar makes save() send a multipart
 * request instead of a plain one.
 */
package com.ixvafen.wuhuhui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.CityBean;
import com.ixvafen.wuhuhui.beans.ProvinceBean;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.PersonInfoPreseneter;
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.view.PersenView;
import com.ixvafen.wuhuhui.wheel.WheelView;
import com.ixvafen.wuhuhui.widget.DatePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑个人资料: loads the profile (User/userinfo), lets the user change avatar, nickname, sex,
 * birthday and area, and saves them (User/save_user; multipart when a new avatar was picked).
 */
public class EditPersonActivity extends ToolBarActivity<PersonInfoPreseneter> implements PersenView<UserBean>, View.OnClickListener {
    private ImageView ivImg;
    private EditText etName;
    private TextView tvSex;
    private TextView tvBirthday;
    private TextView tvArea;
    /**
     * The popup currently shown, either the sex chooser or the area picker; its buttons dismiss it
     * through this field.
     */
    private CustomPopWindow popWindow;
    /**
     * Empty until a picture is chosen; save() uses this to choose between a plain save and a
     * multipart one.
     */
    private String imagePath = "";
    private String sex = "";
    private String birthday = "";
    /**
     * The four area fields stay empty until the area picker's OK button succeeds, and save() sends
     * them only when city_id is set.
     */
    private String province_id = "";
    private String city_id = "";
    private String province_name = "";
    private String city_name = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_edit_info;
    }

    @Override
    protected String provideTitle() {
        return "编辑资料";
    }

    @Override
    public PersonInfoPreseneter createPresenter() {
        return new PersonInfoPreseneter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ivImg = findViewById(R.id.iv_img);
        etName = findViewById(R.id.et_name);
        tvSex = findViewById(R.id.tv_sex);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvArea = findViewById(R.id.tv_area);
        ((TextView) findViewById(R.id.tv_next)).setText("保存");
        // This activity handles every tap, and onClick switches on the view id, popup buttons
        // included.
        for (int id : new int[]{R.id.iv_img, R.id.ll_sex, R.id.ll_birthday, R.id.tv_area, R.id.tv_next}) {
            findViewById(id).setOnClickListener(this);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        // The profile arrives in model().
        presenter.UserInfo(rootView, map);
    }

    @Override
    public void model(UserBean user) {
        etName.setText(user.nickName);
        // A null sex or birthday becomes empty, so save() sends an empty value rather than null.
        sex = user.sex == null ? "" : user.sex;
        birthday = user.birthday == null ? "" : user.birthday;
        tvSex.setText(sex);
        tvBirthday.setText(birthday);
        // The city name is shown but city_id stays empty, so an unchanged area is not sent back.
        tvArea.setText(user.city_name);
        Glide.with(this).load(Const.getbase(user.image_head))
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu))
                .into(ivImg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_img:
                // Opens the gallery for one compressed picture; the result comes back in
                // onActivityResult under request code 188.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).compress(true).maxSelectNum(1).forResult(188);
                break;
            case R.id.ll_sex:
                View sexView = View.inflate(this, R.layout.ui_pop_sex, null);
                sexView.findViewById(R.id.tv_nan).setOnClickListener(this);
                sexView.findViewById(R.id.tv_nv).setOnClickListener(this);
                sexView.findViewById(R.id.tv_cancle).setOnClickListener(this);
                showPop(sexView);
                break;
            case R.id.tv_nan:
            case R.id.tv_nv:
                // The label of the tapped option is what gets stored and sent as sex.
                sex = ((TextView) v).getText().toString();
                tvSex.setText(sex);
                popWindow.dissmiss();
                break;
            case R.id.tv_cancle:
                popWindow.dissmiss();
                break;
            case R.id.ll_birthday:
                DatePicker picker = new DatePicker(this);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Stored as the three parts joined by hyphens, in whatever form the picker
                        // passes them; 1990, 05 and 12 give 1990-05-12.
                        birthday = year + "-" + month + "-" + day;
                        tvBirthday.setText(birthday);
                    }
                });
                picker.show();
                break;
            case R.id.tv_area:
                // The province list comes back in Success(), which builds the area picker.
                presenter.GetProvince(rootView);
                break;
            case R.id.tv_next:
                save();
                break;
        }
    }

    private void save() {
        String nickName = etName.getText().toString().trim();
        // Only the nickname is required, and a blank one stops the save because of the trim above.
        if (StringUtil.isEmpty(nickName)) {
            toast("请填写昵称");
            return;
        }
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("memberId", BaseApp.getModel().getId());
        fields.put("nickName", nickName);
        fields.put("sex", sex);
        fields.put("birthday", birthday);
        if (!StringUtil.isEmpty(city_id)) {
            fields.put("province_id", province_id);
            fields.put("city_id", city_id);
            fields.put("province_name", province_name);
            fields.put("city_name", city_name);
        }
        if (StringUtil.isEmpty(imagePath)) {
            presenter.UpdateInfo(rootView, fields);
        } else {
            HashMap<String, RequestBody> parts = new HashMap<>();
            // Each text field becomes its own part under the same name.
            for (String key : fields.keySet()) parts.put(key, AESCrypt.getBody((String) fields.get(key)));
            File file = new File(imagePath);
            // The part name carries the file name, so the avatar travels as a file part called
            // image_head.
            parts.put("image_head\"; filename=\"" + file.getName(), AESCrypt.getBody(file));
            presenter.UpdateInfoImg(rootView, parts);
        }
    }

    @Override
    public void UpdateInfo() {
        // Only the user name in the shared model is updated here; the other changed values are not
        // copied into it.
        BaseApp.getModel().setUserName(etName.getText().toString().trim());
        toast("修改成功");
        finishActivity();
    }

    @Override
    public void Success(final ArrayList<ProvinceBean> provinces) {
        View view = View.inflate(this, R.layout.ui_pop_city, null);
        final WheelView provinceWheel = view.findViewById(R.id.wheelView);
        final WheelView cityWheel = view.findViewById(R.id.wheelView1);
        final List<CityBean> cities = new ArrayList<>();
        // Holds the picker's choice until OK is pressed: 0 is the province id, 1 the province
        // name, 2 the city id and 3 the city name.
        final String[] chosen = new String[4];
        List<String> names = new ArrayList<>();
        for (ProvinceBean p : provinces) names.add(p.name);
        provinceWheel.setItems(names, 0);
        provinceWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                // The province's id is read from its city_id field and sent as city_id to ask for
                // that province's cities.
                chosen[0] = provinces.get(selectedIndex).city_id + "";
                chosen[1] = item;
                // Cleared so that OK is refused until the new province's cities have loaded and a
                // city is set.
                chosen[2] = null;
                HashMap<String, Object> map = new HashMap<>();
                map.put("city_id", chosen[0]);
                HttpUtils.City(new SubscriberRes<ArrayList<CityBean>>(rootView) {
                    @Override
                    public void onSuccess(ArrayList<CityBean> model) {
                        cities.clear();
                        cities.addAll(model);
                        List<String> cityNames = new ArrayList<>();
                        for (CityBean c : model) cityNames.add(c.name);
                        cityWheel.setItems(cityNames, 0);
                        // The first city counts as chosen without scrolling; an empty list leaves
                        // chosen[2] null, so OK is refused.
                        if (!model.isEmpty()) {
                            chosen[2] = model.get(0).city_id;
                            chosen[3] = model.get(0).name;
                        }
                    }
                }, HttpUtils.getMap(map));
            }
        });
        cityWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                // Indexes into cities, which holds the list last loaded for the chosen province.
                chosen[2] = cities.get(selectedIndex).city_id;
                chosen[3] = item;
            }
        });
        // Cancel goes to onClick, which dismisses popWindow.
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen[2] == null) {
                    toast("请选择城市");
                    return;
                }
                // The area fields are written only here, so a cancelled picker leaves the earlier
                // choice in place.
                province_id = chosen[0];
                province_name = chosen[1];
                city_id = chosen[2];
                city_name = chosen[3];
                tvArea.setText(province_name + city_name);
                popWindow.dissmiss();
            }
        });
        showPop(view);
    }

    private void showPop(View view) {
        // Reassigned on each call, so the dismiss calls reach the latest popup.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(tv_head, 0, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the gallery request made in onClick.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Only one picture can be picked, so the first result is the picked one.
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            // The compressed copy is used when there is one; this path later goes into the
            // multipart save.
            imagePath = media.isCompressed() ? media.getCompressPath() : media.getPath();
            Glide.with(this).load(imagePath).apply(RequestOptions.circleCropTransform()).into(ivImg);
        }
    }
}
