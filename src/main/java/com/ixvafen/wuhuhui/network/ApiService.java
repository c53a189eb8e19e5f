/*
 * Declares each backend endpoint as a POST path relative to the base URL given when Retrofit
 * creates the implementation, and no request is sent until the returned Observable is subscribed.
 * The type argument of BaseEntityRes tells the converter how to read the payload, so two methods
 * on one path can read it differently. Paths shared this way are save_user and add_invitation
 * (form and multipart), and me_notice_list, save_zhan_orders and voice_list (two method names
 * each). Form methods take a field map; multipart methods take RequestBody parts built by the
 * caller.
 */
package com.ixvafen.wuhuhui.network;

import com.squareup.okhttp.RequestBody;
import com.ixvafen.wuhuhui.beans.AnswerBean;
import com.ixvafen.wuhuhui.beans.AnswerDataBean;
import com.ixvafen.wuhuhui.beans.AppealBean;
import com.ixvafen.wuhuhui.beans.ArrayBean;
import com.ixvafen.wuhuhui.beans.AssessBean;
import com.ixvafen.wuhuhui.beans.AudioBean;
import com.ixvafen.wuhuhui.beans.CashConfig;
import com.ixvafen.wuhuhui.beans.CashRecordBean;
import com.ixvafen.wuhuhui.beans.CityBean;
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.beans.CommentBean;
import com.ixvafen.wuhuhui.beans.ConsulationBean;
import com.ixvafen.wuhuhui.beans.FensiBean;
import com.ixvafen.wuhuhui.beans.FollowBean;
import com.ixvafen.wuhuhui.beans.ForecastBean;
import com.ixvafen.wuhuhui.beans.HomeErJiBean;
import com.ixvafen.wuhuhui.beans.Index02Bean;
import com.ixvafen.wuhuhui.beans.IndexBean;
import com.ixvafen.wuhuhui.beans.InvitationBean;
import com.ixvafen.wuhuhui.beans.LianMaiBean;
import com.ixvafen.wuhuhui.beans.MessageBean;
import com.ixvafen.wuhuhui.beans.MinGanCiBean;
import com.ixvafen.wuhuhui.beans.PayModel;
import com.ixvafen.wuhuhui.beans.PriceBean;
import com.ixvafen.wuhuhui.beans.ProfitModel;
import com.ixvafen.wuhuhui.beans.ProvinceBean;
import com.ixvafen.wuhuhui.beans.QZZiXunHomeBean;
import com.ixvafen.wuhuhui.beans.QuestionBean;
import com.ixvafen.wuhuhui.beans.RechargeRecordBean;
import com.ixvafen.wuhuhui.beans.SettleBean;
import com.ixvafen.wuhuhui.beans.UserBean;
import com.ixvafen.wuhuhui.beans.ZiXunDetailBean;

import java.util.ArrayList;
import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;

import rx.Observable;

/**
 * Retrofit 2 (beta) interface where every call is a POST returning an rx Observable of BaseEntityRes;
 * form calls send a field map and multipart calls send a map of RequestBody parts.
 */
public interface ApiService {

    //--------------------------------用户--------------------------------------//
    @FormUrlEncoded
    @POST("api.php/sign/about_me")
    Observable<BaseEntityRes<String>> AboutUs(@FieldMap Map<String, Object> params);

    /**
     * Reads sign/me_tui_recommend into a list of UserBean, so each entry fills the same fields as
     * the profile returned by Login.
     */
    @FormUrlEncoded
    @POST("api.php/sign/me_tui_recommend")
    Observable<BaseEntityRes<ArrayList<UserBean>>> tuiRecommen(@FieldMap Map<String, Object> params);

    /**
     * Raw BaseEntityRes with no type argument: Gson reads data and datas as Object, giving maps,
     * lists, strings or doubles, so callers can rely only on code, message and error.
     */
    @FormUrlEncoded
    @POST("api.php/User/user_cancel")
    Observable<BaseEntityRes> user_cancel(@FieldMap Map<String, Object> params);

    /**
     * Elements of the raw ArrayList have no declared type, so a JSON object inside arrives as a
     * Gson map rather than a bean, and a JSON number arrives as a Double.
     */
    @FormUrlEncoded
    @POST("api.php/User/del_invitation")
    Observable<BaseEntityRes<ArrayList>> del_invitation(@FieldMap Map<String, Object> params);

    //------------------------------------------咨询列表-----------------------------------------
    @FormUrlEncoded
    @POST("api.php/User/consult_list")
    Observable<BaseEntityRes<ArrayList<HomeErJiBean>>> consult_list(@FieldMap Map<String, Object> params);

    /**
     * Unlike the list endpoints around it, sensitive is read as one MinGanCiBean object; a JSON
     * array in data would fail to parse as that bean and make the Observable signal an error.
     */
    @FormUrlEncoded
    @POST("api.php/User/sensitive")
    Observable<BaseEntityRes<MinGanCiBean>> sensitive(@FieldMap Map<String, Object> params);
    /**
     * search shares the HomeErJiBean list type with consult_list, so either response fills the
     * same model.
     */
    @FormUrlEncoded
    @POST("api.php/User/search")
    Observable<BaseEntityRes<ArrayList<HomeErJiBean>>> search(@FieldMap Map<String, Object> params);

    //------------------------------------------首页-----------------------------------------
    @FormUrlEncoded
    @POST("api.php/user/home_page")
    Observable<BaseEntityRes<IndexBean>> IndexData(@FieldMap Map<String, Object> params);

    //------------------------------------------新首页-----------------------------------------
    @FormUrlEncoded
    @POST("api.php/user/homePage")
    Observable<BaseEntityRes<Index02Bean>> homePage(@FieldMap Map<String, Object> params);

    /**
     * Read as a JSON array of strings; Gson also accepts bare numbers here and turns them into
     * their text form.
     */
    @FormUrlEncoded
    @POST("api.php/user/chat_lv")
    Observable<BaseEntityRes<ArrayList<String>>> chat_lv(@FieldMap Map<String, Object> params);


    //----------------------------消息列表-------------------------------//

    @Multipart
    @POST("api.php/user/me_notice_list")
    Observable<BaseEntityRes<ArrayList<MessageBean>>> MessageList(@PartMap Map<String, RequestBody> params);

    //----------------------------系统消息-------------------------------//
    @Multipart
    @POST("api.php/user/me_notice_list")
    Observable<BaseEntityRes<ArrayList<MessageBean>>> SystemList(@PartMap Map<String, RequestBody> params);

    //-----------------------意见反馈---------------------//
    @Multipart
    @POST("api.php/sign/idea")
    Observable<BaseEntityRes<Object>> Oponione(@PartMap Map<String, RequestBody> params);

    //----------------------------获取城市-------------------------------//
    @FormUrlEncoded
    @POST("api.php/User/get_city")
    Observable<BaseEntityRes<ArrayList<CityBean>>> City(@FieldMap Map<String, Object> params);

    //----------------------------获取省份-------------------------------//
    @POST("api.php/User/get_province")
    Observable<BaseEntityRes<ArrayList<ProvinceBean>>> Province();

    //----------------------------用户登录-------------------------------//


    @FormUrlEncoded
    @POST("api.php/user/login")
    Observable<BaseEntityRes<UserBean>> Login(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded call to wx_login_two; it hits a different path from the multipart WeChat below,
     * though both yield a UserBean.
     */
    @FormUrlEncoded
    @POST("api.php/user/wx_login_two")
    Observable<BaseEntityRes<UserBean>> IsWeChat(@FieldMap Map<String, Object> params);

    /**
     * Each map key becomes a multipart part name and each RequestBody supplies that part's content
     * and media type, so the caller must build every part, text fields included.
     */
    @Multipart
    @POST("api.php/user/wx_login")
    Observable<BaseEntityRes<UserBean>> WeChat(@PartMap Map<String, RequestBody> params);

    /**
     * Multipart like WeChat, so register can carry file parts alongside text; the response is read
     * as a UserBean.
     */
    @Multipart
    @POST("api.php/user/register")
    Observable<BaseEntityRes<UserBean>> CompleteRegister(@PartMap Map<String, RequestBody> params);

    //----------------------------忘记密码-------------------------------//

    @FormUrlEncoded
    @POST("api.php/user/forget_pwd")
    Observable<BaseEntityRes<UserBean>> forget(@FieldMap Map<String, Object> params);

    /**
     * Separate path from forget above (forget_pwd_2 versus forget_pwd); both read the response as
     * UserBean, so their payloads share one model.
     */
    @FormUrlEncoded
    @POST("api.php/user/forget_pwd_2")
    Observable<BaseEntityRes<UserBean>> forget_pwd(@FieldMap Map<String, Object> params);

    //---------------------------------上传语音介绍---------------------//
    @Multipart
    @POST("api.php/User/uploads_voice")
    Observable<BaseEntityRes<Object>> SoundIntro(@PartMap Map<String, RequestBody> parts);

    //----------------------------修改资料-------------------------------//

    @FormUrlEncoded
    @POST("api.php/User/save_user")
    Observable<BaseEntityRes<UserBean>> UpdateInfo(@FieldMap Map<String, Object> params);

    /**
     * Same save_user path as UpdateInfo, but sent as multipart/form-data instead of
     * application/x-www-form-urlencoded, which lets the request carry binary file parts.
     */
    @Multipart
    @POST("api.php/User/save_user")
    Observable<BaseEntityRes<UserBean>> UpdateInfoImg(@PartMap Map<String, RequestBody> parts);

    //--------------------------修改手机号-------------------------//
    @FormUrlEncoded
    @POST("api.php/user/change_mobile")
    Observable<BaseEntityRes<UserBean>> UpdatePhone(@FieldMap Map<String, Object> params);

    //-----------------------------设置绑定支付宝---------------------//
    @FormUrlEncoded
    @POST("api.php/user/set_alipay")
    Observable<BaseEntityRes<Object>> SetApilay(@FieldMap Map<String, Object> params);

    /**
     * Object payload: whatever data holds is read into Gson's default types, so only code and
     * message give a typed result.
     */
    @FormUrlEncoded
    @POST("api.php/user/unset_bind_alipay")
    Observable<BaseEntityRes<Object>> UnSetAli(@FieldMap Map<String, Object> params);

    //-----------------------------个人信息---------------------//
    @FormUrlEncoded
    @POST("api.php/User/userinfo")
    Observable<BaseEntityRes<UserBean>> PersenterInfo(@FieldMap Map<String, Object> params);

    //-------设置支付密码----------//

    @FormUrlEncoded
    @POST("api.php/User/set_pay_password")
    Observable<BaseEntityRes<Object>> UpdatePay(@FieldMap Map<String, Object> params);

    /**
     * userinfo_see differs from userinfo above only in path here; both fill a UserBean, so one
     * model must cover both responses.
     */
    @FormUrlEncoded
    @POST("api.php/User/userinfo_see")
    Observable<BaseEntityRes<UserBean>> OtherInfo(@FieldMap Map<String, Object> params);

    /**
     * data is read as a list of RechargeRecordBean; an empty JSON array gives an empty list, while
     * a missing data field leaves it null.
     */
    @FormUrlEncoded
    @POST("api.php/User/recharge_list")
    Observable<BaseEntityRes<ArrayList<RechargeRecordBean>>> RechargeRecord(@FieldMap Map<String, Object> params);

    /**
     * Same list shape as RechargeRecord but with CashRecordBean elements, so each record type
     * parses into its own model.
     */
    @FormUrlEncoded
    @POST("api.php/User/cash_list")
    Observable<BaseEntityRes<ArrayList<CashRecordBean>>> CashRecord(@FieldMap Map<String, Object> params);

    /**
     * Unlike the two record lists above, profit_list is read as a single ProfitModel object, so
     * any list in the reply has to sit inside that model.
     */
    @FormUrlEncoded
    @POST("api.php/User/profit_list")
    Observable<BaseEntityRes<ProfitModel>> ProfitRecord(@FieldMap Map<String, Object> params);

    /**
     * divine_list is read as a list of UserBean rather than a dedicated bean, so each entry has
     * the user model's fields.
     */
    @FormUrlEncoded
    @POST("api.php/User/divine_list")
    Observable<BaseEntityRes<ArrayList<UserBean>>> FeverList(@FieldMap Map<String, Object> params);

    /**
     * The method shares its name with the CashConfig bean; Java keeps method and type names apart,
     * so the type argument still refers to the imported class.
     */
    @FormUrlEncoded
    @POST("api.php/User/get_cash")
    Observable<BaseEntityRes<CashConfig>> CashConfig(@FieldMap Map<String, Object> params);

    /**
     * cash_withdrawal returns an untyped Object payload, so the outcome has to be read from code
     * and message.
     */
    @FormUrlEncoded
    @POST("api.php/User/cash_withdrawal")
    Observable<BaseEntityRes<Object>> Cash(@FieldMap Map<String, Object> params);

    //---------------------新增帖子--------------------------------------------
    @FormUrlEncoded
    @POST("api.php/User/add_invitation")
    Observable<BaseEntityRes<Object>> Release(@FieldMap Map<String, Object> params);
    /**
     * Multipart twin of Release on add_invitation; the server receives the same path with a
     * different content type.
     */
    @Multipart
    @POST("api.php/User/add_invitation")
    Observable<BaseEntityRes<Object>> ReleaseImg(@PartMap Map<String, RequestBody> params);
    //---------------------录音回答---------------------//
    @Multipart
    @POST("api.php/Sign/sound_recording")
    Observable<BaseEntityRes<Object>> SoundAnswer(@PartMap Map<String, RequestBody> params);

    /**
     * chong_wallet fills a PayModel, the same type PayQuestion returns, so one model carries both
     * payment responses.
     */
    @FormUrlEncoded
    @POST("api.php/user/chong_wallet")
    Observable<BaseEntityRes<PayModel>> Recharge(@FieldMap Map<String, Object> params);

    //---------------------------判断是否语音中----------------------//
    @FormUrlEncoded
    @POST("api.php/User/voice_call_pan")
    Observable<BaseEntityRes<Object>> IsVoice(@FieldMap Map<String, Object> params);

    //---------------------------查看个人语音----------------------//
    @FormUrlEncoded
    @POST("api.php/User/voice_list")
    Observable<BaseEntityRes<ArrayList<LianMaiBean>>> LianMaiRecord(@FieldMap Map<String, Object> params);

    /**
     * Like Recharge, ta_question is read into PayModel rather than a question bean.
     */
    @FormUrlEncoded
    @POST("api.php/user/ta_question")
    Observable<BaseEntityRes<PayModel>> PayQuestion(@FieldMap Map<String, Object> params);

    //-------------------------继续回答----------------------//
    @FormUrlEncoded
    @POST("api.php/sign/responder_one")
    Observable<BaseEntityRes<AnswerDataBean>> ContinueAnswer(@FieldMap Map<String, Object> params);

    //---------------------报告------------------//
    @FormUrlEncoded
    @POST("api.php/Sign/report")
    Observable<BaseEntityRes<Object>> report(@FieldMap Map<String, Object> params);
    /**
     * report_zhan uses a raw ArrayList, unlike report above which returns Object; its elements
     * come back as Gson's default types.
     */
    @FormUrlEncoded
    @POST("api.php/Sign/report_zhan")
    Observable<BaseEntityRes<ArrayList>> report_zhan(@FieldMap Map<String, Object> params);

    //---------------------申诉------------------//
    @Multipart
    @POST("api.php/Sign/appeal_me_problem")
    Observable<BaseEntityRes<ArrayList<AppealBean>>> Appeal(@PartMap Map<String, RequestBody> params);

    /**
     * Form call to Sign/appeal, unlike Appeal above, which posts multipart to appeal_me_problem
     * and gets back a list of AppealBean.
     */
    @FormUrlEncoded
    @POST("api.php/Sign/appeal")
    Observable<BaseEntityRes<Object>> AppealQuestion(@FieldMap Map<String, Object> params);

    /**
     * Multipart to user_attestation, so attachments go as RequestBody parts; the reply is an
     * untyped Object.
     */
    @Multipart
    @POST("api.php/User/user_attestation")
    Observable<BaseEntityRes<Object>> Apply(@PartMap Map<String, RequestBody> params);
    //-------------------------------签名-------------//
    @FormUrlEncoded
    @POST("api.php/user/get_sign")
    Observable<BaseEntityRes<String>> UserSign(@FieldMap Map<String, Object> params);

    //-------------------------------接通语音通话-------------//
    @FormUrlEncoded
    @POST("api.php/User/voice_call")
    Observable<BaseEntityRes<AudioBean>> CallAudio(@FieldMap Map<String, Object> params);

    //-------------------------------挂断语音通话接口-------------//
    @FormUrlEncoded
    @POST("api.php/User/voice_hangup")
    Observable<BaseEntityRes<AudioBean>> HangAudio(@FieldMap Map<String, Object> params);

    //-------------------------------结算语音通话接口-------------//
    @FormUrlEncoded
    @POST("api.php/User/wind_up")
    Observable<BaseEntityRes<SettleBean>> VoiceHangUp(@FieldMap Map<String, Object> params);

    //-------------------------------评价语音通话接口-------------//
    @FormUrlEncoded
    @POST("api.php/user/voice_ping")
    Observable<BaseEntityRes<Object>> VoiceEvaluate(@FieldMap Map<String, Object> params);

    //-------------------------------我的问题列表-------------//
    @FormUrlEncoded
    @POST("api.php/Sign/me_problem_list")
    Observable<BaseEntityRes<ArrayList<QuestionBean>>> QuestionList(@FieldMap Map<String, Object> params);

 //-------------------------------上报用户状态-------------//
    @FormUrlEncoded
    @POST("api.php/Talk/postUserstate")
    Observable<BaseEntityRes> postUserstate(@FieldMap Map<String, Object> params);

    //-------------------------------退出登录-------------//
    @FormUrlEncoded
    @POST("api.php/Login/loginOut")
    Observable<BaseEntityRes> loginOut(@FieldMap Map<String, Object> params);

    //-------------------------------我的答卦列表-------------//
    @FormUrlEncoded
    @POST("api.php/Sign/me_problem_list2")
    Observable<BaseEntityRes<ArrayBean<QuestionBean>>> AnswerRecord(@FieldMap Map<String, Object> params);

    //-------------------------------他的问题列表-------------//
    @FormUrlEncoded
    @POST("api.php/Sign/problem_list")
    Observable<BaseEntityRes<ArrayBean<QuestionBean>>> TiWenList(@FieldMap Map<String, Object> params);

    //-------------------------------答卦详情-------------//
    @FormUrlEncoded
    @POST("api.php/Sign/problem_details")
    Observable<BaseEntityRes<ArrayBean<AnswerBean>>> DiceDetail(@FieldMap Map<String, Object> params);

    //-------------------------------给答案点赞-------------//
    @FormUrlEncoded
    @POST("api.php/sign/add_zan")
    Observable<BaseEntityRes<Object>> DianZan(@FieldMap Map<String, Object> params);

    //-------------------------------点击抽卦-------------//
    @FormUrlEncoded
    @POST("api.php/sign/responder")
    Observable<BaseEntityRes<AnswerDataBean>> AnswerData(@FieldMap Map<String, Object> params);

    //-------------------------------随机抽卦-------------//
    @FormUrlEncoded
    @POST("api.php/sign/random_chou")
    Observable<BaseEntityRes<ArrayList<ForecastBean>>> RadomFore(@FieldMap Map<String, Object> params);

    //-------------------------------抽卦牌来源-------------//
    @FormUrlEncoded
    @POST("api.php/User/forecast")
    Observable<BaseEntityRes<ArrayList<ForecastBean>>> Forecast(@FieldMap Map<String, Object> params);

    //-------------------------------放弃抽卦压入列表-------------//
    @FormUrlEncoded
    @POST("api.php/sign/save_zhan_orders")
    Observable<BaseEntityRes<Object>> GiveUpAnswer(@FieldMap Map<String, Object> params);
    /**
     * Same path, encoding and return type as GiveUpAnswer, so calling either method sends an
     * identical request.
     */
    @FormUrlEncoded
    @POST("api.php/sign/save_zhan_orders")
    Observable<BaseEntityRes<Object>> save_zhan_orders(@FieldMap Map<String, Object> params);

    //-------------------------------抽卦加收藏---------------//
    @FormUrlEncoded
    @POST("api.php/sign/collection")
    Observable<BaseEntityRes<Object>> Collect(@FieldMap Map<String, Object> params);

    //-------------------------------抽卦收藏列表---------------//
    @FormUrlEncoded
    @POST("api.php/sign/me_collection")
    Observable<BaseEntityRes<ArrayList<CollectBean>>> CollectList(@FieldMap Map<String, Object> params);

    //-------------------------------粉丝列表---------------//
    @FormUrlEncoded
    @POST("api.php/sign/me_fans")
    Observable<BaseEntityRes<ArrayList<FensiBean>>> FensiList(@FieldMap Map<String, Object> params);

    //-------------------------------关注列表---------------//
    @FormUrlEncoded
    @POST("api.php/sign/me_fans_guan")
    Observable<BaseEntityRes<ArrayList<FollowBean>>> FollowList(@FieldMap Map<String, Object> params);

    //-------------------------------价格列表---------------//
    @FormUrlEncoded
    @POST("api.php/sign/price_list")
    Observable<BaseEntityRes<ArrayList<PriceBean>>> ForePrice(@FieldMap Map<String, Object> params);

    //-------------------------------点击关注---------------//
    @FormUrlEncoded
    @POST("api.php/sign/add_fans")
    Observable<BaseEntityRes<Object>> ToFollow(@FieldMap Map<String, Object> params);


    /**
     * get_comment is read as a list of AssessBean, not CommentBean, which commentDetails uses.
     */
    @FormUrlEncoded
    @POST("api.php/Sign/get_comment")
    Observable<BaseEntityRes<ArrayList<AssessBean>>> EvaList(@FieldMap Map<String, Object> params);


    /**
     * evaluate_ping posts a form and returns an untyped Object; Evaluate and VoiceEvaluate go to
     * different paths.
     */
    @FormUrlEncoded
    @POST("api.php/Sign/evaluate_ping")
    Observable<BaseEntityRes<Object>> Evaluate(@FieldMap Map<String, Object> params);

    //-----------------------------------------帖子详情--------------------------------------
    @FormUrlEncoded
    @POST("api.php/user/invitation_details")
    Observable<BaseEntityRes<InvitationBean>> InviaDetail(@FieldMap Map<String, Object> params);

    //-----------------------------------------查看别人的帖子列表--------------------------------------
    @FormUrlEncoded
    @POST("api.php/user/all_invitation")
    Observable<BaseEntityRes<ArrayList<CollectBean>>> AllTiezi(@FieldMap Map<String, Object> params);
    //-----------------------------------------我的帖子列表--------------------------------------
    @FormUrlEncoded
    @POST("api.php/user/me_invitation?parameter=")
    Observable<BaseEntityRes<ArrayList<CollectBean>>> TieZilist(@FieldMap Map<String, Object> params);

    //-----------------------------------------回复帖子--------------------------------------
    @FormUrlEncoded
    @POST("api.php/user/reply_invitation")
    Observable<BaseEntityRes<Object>> ReplyTiezi(@FieldMap Map<String, Object> params);

    //------------------------------------------查看问题的语音评论--------------------------------------------------//
    @FormUrlEncoded
    @POST("api.php/user/comment_details")
    Observable<BaseEntityRes<CommentBean>> commentDetails(@FieldMap Map<String, Object> params);

    //-----------------------------------------添加卜卦信息--------------------------------------
    @Multipart
    @POST("api.php/User/save_divine")
    Observable<BaseEntityRes<Object>> SaveDivine(@PartMap Map<String, RequestBody> params);


    //--------------圈子资讯--------------//
    @FormUrlEncoded
    @POST("api.php/Index/Information")
    Observable<BaseEntityRes<QZZiXunHomeBean>> Information(@FieldMap Map<String, Object> params);

    //--------------圈子资讯详情--------------//
    @FormUrlEncoded
    @POST("api.php/Index/Informationdetail")
    Observable<BaseEntityRes<ZiXunDetailBean>> Informationdetail(@FieldMap Map<String, Object> params);


    //-----------------------------------------语音咨询列表--------------------------------------
    @FormUrlEncoded
    @POST("api.php/User/voice_list")
    Observable<BaseEntityRes<ArrayList<ConsulationBean>>> ConsulationList(@FieldMap Map<String, Object> params);

}
