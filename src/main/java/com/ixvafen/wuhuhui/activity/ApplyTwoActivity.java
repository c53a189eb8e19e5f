/*
 * Collects the second page of an application: name, ID number, phone, WeChat, QQ, sex and region.
 * It checks these values and forwards them to ApplyThreeActivity, together with the two image
 * values received from the previous screen. Sex comes from a popup with two fixed choices. Region
 * comes from a two-wheel popup, built when the presenter delivers the province list to Success;
 * each province selection then fetches that province's cities through HttpUtils.City. The popup
 * listeners write their choices into the activity's string fields, and the next-button handler
 * reads those same fields, so whatever a popup last wrote is what gets checked and forwarded.
 */
package com.ixvafen.wuhuhui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.CityBean;
import com.ixvafen.wuhuhui.beans.ProvinceBean;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.presenter.InfoPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.IdcardValidator;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.utils.TextUtil;
import com.ixvafen.wuhuhui.utils.ToolsUtils;
import com.ixvafen.wuhuhui.view.InfoView;
import com.ixvafen.wuhuhui.wheel.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyTwoActivity extends ToolBarActivity<InfoPresenter> implements InfoView<ProvinceBean> {
    /**
     * Static reference to the most recently initialized instance, assigned in initAllMembersView.
     */
    public static Activity mActivity;
    /**
     * Display names of the current wheel choices; the region popup's confirm button joins them
     * into the area label, province first, with no separator.
     */
    String pickedProvinceName;

    String pickedCityName;
    @Override

    protected void initAllMembersView() {
        super.initAllMembersView();
        // Registers the activity with ActivityUtil and keeps the "zheng" and "fan" intent extras,
        // which are passed on unchanged when moving to the next screen.
        ActivityUtil.addActivity(this);
        mActivity=this;
        card_zheng_img=getIntent().getStringExtra("zheng");
        card_fan_img=getIntent().getStringExtra("fan");
    }

    @Override
    protected String provideTitle() {
        return "申请入驻身份";
    }

    @Override
    protected String provideButton() {
        // Returns null, so this screen supplies no toolbar button text.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_apply_two;
    }

    @Override
    public InfoPresenter createPresenter() {
        return new InfoPresenter();
    }

    @Override
    public void SuccessRegister(UserBean bean) {

    }

    @Override
    public void WeChat(UserBean bean) {

    }
    /**
     * Form state shared by the popups and the next button; an empty string means nothing has been
     * entered or chosen yet, which the checks on next test with StringUtil.isEmpty.
     */
    private String sex="";
    private String province_id="";
    private String city_id="";
    private String realname="";
    private String phone="";
    private String identity_number="";
    private String wechat="";
    private String qq="";
    /**
     * Filled from the incoming intent and only passed through; neither value is checked on this
     * screen.
     */
    private String card_zheng_img;
    private String card_fan_img;

    /**
     * Clicks on the four views arrive here through the generated binding, and the case is chosen
     * by view id.
     */
    @OnClick({R.id.tv_sex, R.id.tv_area, R.id.tv_fangqi, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
               ShowPopWindow();
               break;
            case R.id.tv_area:
                // The province request is sent only when ToolsUtils.isFastClick returns true; its
                // result arrives in Success, which builds the region popup.
                if (ToolsUtils.isFastClick()) {
                    presenter.GetProvince(rootView);
                }
               break;
            case R.id.tv_fangqi:
               finishActivity();
               break;
            case R.id.tv_next:
               // All five text fields are read and trimmed first. The checks then run in a fixed
               // order and stop at the first failure with one toast, so only the earliest problem
               // is reported.
               realname=etName.getText().toString().trim();
               identity_number=etNmumber.getText().toString().trim();
               phone=etPhone.getText().toString().trim();
               wechat=etWeixin.getText().toString().trim();
               qq=etQq.getText().toString().trim();
               if (StringUtil.isEmpty(realname)){
                   toast("请填写真实姓名");
                   return;
               }
               if (StringUtil.isEmpty(identity_number)){
                   toast("请填写身份证号码");
                   return;
               }
               // The ID number must pass isValidatedAllIdcard before the phone is looked at; an
               // empty number is already rejected above.
               IdcardValidator iv = new IdcardValidator();
               if (!iv.isValidatedAllIdcard(identity_number)){
                   toast("身份证格式不正确");
                   return;
               }
                if (StringUtil.isEmpty(phone)){
                    toast("请填写手机号");
                    return;
                }
                if (!TextUtil.isMobile(phone)){
                    toast("手机号格式不正确");
                    return;
                }
                if (StringUtil.isEmpty(wechat)){
                    toast("请填写微信号");
                    return;
                }
                if (StringUtil.isEmpty(qq)){
                    toast("请填写QQ号");
                    return;
                }
                // sex and province_id are written only by the popups. province_id takes the first
                // province's id as soon as the region popup is built, even if the user then
                // cancels it, so this check passes once the list has loaded with at least one
                // entry.
                if (StringUtil.isEmpty(sex)){
                    toast("请选择性别");
                    return;
                }
                if (StringUtil.isEmpty(province_id)){
                    toast("请选择地区");
                    return;
                }
               // city_id is not checked and travels under the key "area_id"; it can still be empty
               // if the chosen province returned no cities or no province selection event has
               // fired.
               startActivity(new Intent(getContext(),ApplyThreeActivity.class)
               .putExtra("zheng",card_zheng_img)
               .putExtra("fan",card_fan_img)
               .putExtra("realname",realname)
               .putExtra("identity_number",identity_number)
               .putExtra("phone",phone)
               .putExtra("wechat",wechat)
               .putExtra("qq",qq)
               .putExtra("sex",sex)
               .putExtra("province_id",province_id)
               .putExtra("area_id",city_id));

               break;
        }
    }
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_nmumber)
    EditText etNmumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_fangqi)
    TextView tvFangqi;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Holds whichever popup was built last, sex or region; every dismiss handler reads this field,
     * so building a new popup replaces the reference to the previous one.
     */
    CustomPopWindow popWindow;
    /**
     * Builds a full-width, focusable sex picker that dims the background and drops down below
     * tv_head with a vertical offset of 10; handleView wires the buttons before the window exists.
     */
    public  void ShowPopWindow(){
        View contentView = View.inflate(getContext(),R.layout.ui_pop_sex,null);
        handleView(contentView);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(tv_head,0,10);
    }
    /**
     * Each choice sets the label text, turns it black and writes sex, then dismisses. The
     * listeners can only fire after ShowPopWindow has assigned popWindow, so the field is set by
     * then.
     */
    private void handleView(View view){
        TextView tv_cancle=view.findViewById(R.id.tv_cancle);
        TextView tv_nan=view.findViewById(R.id.tv_nan);
        TextView tv_nv=view.findViewById(R.id.tv_nv);
        tv_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText("男");
                tvSex.setTextColor(getResources().getColor(R.color.black));
                sex="男";
                popWindow.dissmiss();
            }
        });
        tv_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText("女");
                tvSex.setTextColor(getResources().getColor(R.color.black));
                sex="女";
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
    @Override
    public void Success(final ArrayList<ProvinceBean> list) {
        View contentView = View.inflate(getContext(),R.layout.ui_pop_city,null);
        handleViewProvince(contentView,list);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(tv_head, 0 , 10);
    }
    private void handleViewProvince(View view, final ArrayList<ProvinceBean> list){
        TextView tv_cancle=view.findViewById(R.id.tv_cancle);
        TextView tv_sure=view.findViewById(R.id.tv_sure);
        final WheelView wheelView=view.findViewById(R.id.wheelView);
        final WheelView wheelView1=view.findViewById(R.id.wheelView1);
        List<String> provinceNames = new ArrayList<>();
        final List<String> cityNames = new ArrayList<>();
        final ArrayList<CityBean> CityBeanList = new ArrayList<>();
        // With a non-empty list the first province is preselected, matching index 0 given to the
        // wheel below; with an empty list the province name and id keep their previous values.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                provinceNames.add(list.get(i).name);
            }
            pickedProvinceName = list.get(0).name;
            // The province id is taken from the ProvinceBean field named city_id, appended to an
            // empty string to make it a String.
            province_id = list.get(0).city_id + "";
        }

        wheelView.setItems(provinceNames,0);
        wheelView.setTextColor(getResources().getColor(R.color.default_wheel_normal),getResources().getColor(R.color.default_wheel_focus));
        wheelView.setLineColor(getResources().getColor(R.color.default_wheel_normal));
        // City lists are fetched only when the province wheel reports a selection. Until then the
        // city wheel is empty and pickedCityName may still be null, so the confirmed text may end
        // with "null".
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(boolean isUserScroll,int  selectedIndex,String item){
                // The loop only finds the entry at selectedIndex; for example, index 2 sets
                // province_id from list.get(2).city_id. An index outside the list leaves the
                // previous province in place but still triggers a city request for it.
                for (int i = 0; i < list.size(); i++) {
                    if (selectedIndex == i) {
                        province_id = list.get(selectedIndex).city_id + "";
                        pickedProvinceName = list.get(selectedIndex).name;
                    }
                }

                // Cleared before the request and again inside onSuccess, so answers for two
                // quick province changes never append to the same list.
                cityNames.clear();
                // 按所选省份加载城市列表
                HashMap<String,Object> map=new HashMap<String,Object>();
                // The city request sends the province's id under the key "city_id".
                map.put("city_id",province_id);
                HttpUtils.City(new SubscriberRes<ArrayList<CityBean>>(rootView) {

                    @Override
                    public void onSuccess(ArrayList<CityBean> list) {
                        cityNames.clear();
                        CityBeanList.clear();
                        // A non-empty reply fills cityNames and CityBeanList in the same order, so
                        // an index into one matches the other, and it preselects the first city.
                        // An empty reply hides the city wheel and clears both city fields, so no
                        // city from the previous province remains.
                        if (list.size()>0){
                            wheelView1.setVisibility(View.VISIBLE);
                            for (int i = 0; i < list.size(); i++) {
                                cityNames.add(list.get(i).name);
                            }
                            for (int i=0;i<list.size();i++){
                                CityBeanList.add(list.get(i));
                            }

                            wheelView1.setItems(cityNames, 0);
                            wheelView1.setTextColor(getResources().getColor(R.color.default_wheel_normal),getResources().getColor(R.color.default_wheel_focus));
                            wheelView1.setLineColor(getResources().getColor(R.color.default_wheel_normal));

                            pickedCityName = cityNames.get(0);
                            city_id = CityBeanList.get(0).city_id;

                        }else {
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

        wheelView1.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(boolean isUserScroll,int  selectedIndex,String item){
                // The wheel index is first turned into a name, and then the id is found by
                // matching that name in CityBeanList. If two cities share a name, the later one's
                // id wins.
                for (int i=0;i<cityNames.size();i++){
                    if (selectedIndex==i){
                        pickedCityName=cityNames.get(i);
                    }
                }

                for (int i=0;i<CityBeanList.size();i++){
                   if (pickedCityName.equals(CityBeanList.get(i).name)){
                       city_id= CityBeanList.get(i).city_id;
                   }
                }



            }
        });

       tv_cancle.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               popWindow.dissmiss();
           }
       });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the label changes here, because the wheel listeners already wrote the ids.
                // Cancelling after scrolling therefore still keeps the scrolled choice in
                // province_id and city_id.
                tvArea.setText(pickedProvinceName+pickedCityName);
                tvArea.setTextColor(getResources().getColor(R.color.black));
                popWindow.dissmiss();
            }
        });
    }

    @Override
    public void model(ProvinceBean bean) {

    }
}
