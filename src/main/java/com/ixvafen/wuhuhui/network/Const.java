/*
 * Holds the server address and the relative endpoint paths the app calls, plus a few app-wide
 * settings. BASE and BASE_URL are both read from the same system property once, when the class is
 * first loaded, so changing the property later does not move requests. Endpoint paths carry no
 * leading slash and are meant to be joined to the base, either by getbase or by Retrofit's baseUrl
 * in Net; the default base ends in a slash, so plain concatenation gives a well-formed URL. Two
 * fields, IsTrao and DivineType, are non-final statics shared by all code that reads them.
 */
package com.ixvafen.wuhuhui.network;

public class Const {
    /**
     * The system property "wuhuhui.server" points BASE and BASE_URL at another server, such as
     * a local test server.
     */
    public static final String BASE = System.getProperty("wuhuhui.server", "https://app-server.example/");

//微信id
    public static  final  String WX_APPID="WX_APP_ID_PLACEHOLDER";
    /**
     * Builds a full URL from a server-relative path, treating any name that already starts with
     * "http" as absolute and returning it unchanged. For example, Login gives BASE followed by
     * api.php/user/login, while LOGOTU comes back as it is. A null name falls through to string
     * concatenation, which yields BASE followed by the text null.
     */
    public static String getbase(String name) {
        if (name != null && name.startsWith("http"))
            return name;
        return BASE + name;
    }
    /**
     * The code of a successful reply.
     */
    public static final int OK = 200;
    /**
     * Starts as the string "0"; any class may overwrite it, and readers get whatever value was
     * last assigned in the process.
     */
    public static   String IsTrao="0";
    // 腾讯云IM
    public static  final  int TengXunYunIM_sdkAppID=0;
    public static   String DivineType="";
    /**
     * 用户登录模块
     */
    public static final String Login = "api.php/user/login";
    public static final String WeChat = "api.php/user/wx_login";
    /**
     * Differs from WeChat only by the _two suffix; the two constants name separate endpoints and
     * are not interchangeable.
     */
    public static final String IsWeChat = "api.php/user/wx_login_two";
    public static final String CompleteRegister = "api.php/user/register";
    public static final String AboutUs = "api.php/sign/about_me";
    /**
     * 首页数据
     */
    public static final String UserSign = "api.php/user/get_sign";
    /**
     * HOMEPAGE and IndexData are distinct paths (homePage versus home_page), so swapping one for
     * the other reaches a different endpoint.
     */
    public static final String HOMEPAGE = "api.php/user/homePage";
    /**
     * FORGET points at forget_pwd and forget_pwd further down points at forget_pwd_2; keep them
     * apart when editing either.
     */
    public static final String FORGET = "api.php/user/forget_pwd";
    public static final String IndexData = "api.php/user/home_page";
    /**
     * Same property and default as BASE; Net passes this one to Retrofit, so a test server set
     * with -Dwuhuhui.server affects both, provided it is set before Const loads.
     */
    public static final String BASE_URL = System.getProperty("wuhuhui.server", "https://app-server.example/");
    /**
     * An absolute address, so getbase returns it as is, and the wuhuhui.server property does not
     * change it.
     */
    public static final String LOGOTU = "https://app-server.example/company_logo.png";
    /**
     * Ends with id/ so callers append the item id; for example, this path plus 15 gives
     * api.php/Detail/sharePage2/id/15.
     */
    public static final String SHAREPAGE = "api.php/Detail/sharePage2/id/";
    public static final String AnswerData = "api.php/sign/responder";
    public static final String Oponione = "api.php/sign/idea";
    /**
     * 个人信息
     */
    public static final String ProfitRecord = "api.php/User/profit_list";

    /**
     * GiveUpAnswer and save_zhan_orders hold the same path, so both names reach one endpoint.
     */
    public static final String GiveUpAnswer = "api.php/sign/save_zhan_orders";
    public static final String SoundAnswer = "api.php/Sign/sound_recording";
    public static final String IsVoice = "api.php/User/voice_call_pan";
    public static final String CallAudio = "api.php/User/voice_call";
    public static final String AnswerRecord = "api.php/Sign/me_problem_list2";
    public static final String TiWenList = "api.php/Sign/problem_list";
    public static final String QuestionList = "api.php/Sign/me_problem_list";
    public static final String DiceDetail = "api.php/Sign/problem_details";
    public static final String DianZan = "api.php/sign/add_zan";
    public static final String SaveDivine = "api.php/User/save_divine";
    public static final String Forecast = "api.php/User/forecast";
    public static final String RadomFore = "api.php/sign/random_chou";
    public static final String Appeal = "api.php/Sign/appeal_me_problem";
    public static final String AppealQuestion = "api.php/Sign/appeal";
    public static final String Evaluate = "api.php/Sign/evaluate_ping";
    public static final String HangAudio = "api.php/User/voice_hangup";
    public static final String report = "api.php/Sign/report";
    public static final String report_zhan = "api.php/Sign/report_zhan";
    public static final String VoiceEvaluate = "api.php/user/voice_ping";
    public static final String VoiceHangUp = "api.php/User/wind_up";
    public static final String save_zhan_orders = "api.php/sign/save_zhan_orders";
    /**
     * Consulation and LianMaiRecord both hold api.php/User/voice_list.
     */
    public static final String Consulation = "api.php/User/voice_list";
    public static final String CONSULT_LIST = "api.php/User/consult_list";
    public static final String INFORMATION = "api.php/Index/Information";
    public static final String INFORMATIONDETAIL = "api.php/Index/Informationdetail";
    public static final String SoundIntro = "api.php/User/uploads_voice";
    public static final String yonghuxieyi = "api.php/Detail/deal";
    public static final String yinsizhengce = "api.php/Detail/intro";
    public static final String SEARCH = "api.php/User/search";
    public static final String sensitive = "api.php/User/sensitive";


    public static final String LianMaiRecord = "api.php/User/voice_list";
    public static final String FeverList = "api.php/User/divine_list";
    public static final String UpdateInfo = "api.php/User/save_user";
    public static final String OtherInfo = "api.php/User/userinfo_see";
    public static final String forget_pwd = "api.php/user/forget_pwd_2";
    public static final String PersenterInfo = "api.php/User/userinfo";
    public static final String City = "api.php/User/get_city";
    public static final String Province = "api.php/User/get_province";
    public static final String CashConfig = "api.php/User/get_cash";
    public static final String AllTiezi = "api.php/user/all_invitation";
    /**
     * 公共接口
     */
    public static  final  String MessageList="api.php/user/me_notice_list";
    public static  final  String chat_lv="api.php/user/chat_lv";
    public static  final  String RechargeRecord="api.php/User/recharge_list";
    public static  final  String ForePrice="api.php/sign/price_list";
    public static  final  String tuiRecommen="api.php/sign/me_tui_recommend";
    public static  final  String commentDetails="api.php/user/comment_details";
    public static  final  String del_invitation="api.php/User/del_invitation";
    public static  final  String postUserstate="api.php/Talk/postUserstate";
    public static  final  String loginOut="api.php/Login/loginOut";//退出登录

    /**
     * 提现
     */
    public static final String Cash = "api.php/User/cash_withdrawal";
    public static final String CashRecord = "api.php/User/cash_list";

    /**
     *消息列表
     */

    public static final String SystemList = "api.php/user/me_notice_list";

    /**
     *我的帖子
     */
    public static final String TieZilist="api.php/user/me_invitation?parameter=";


    /**
     *收藏/取消
     */
    public static final String  Collect="api.php/sign/collection";
    /**
     *收藏列表
     */
    public static final String  CollectList="api.php/sign/me_collection";
    /**
     *粉丝列表
     */
    public static final String FensiList="api.php/sign/me_fans";
    /**
     *关注列表
     */
    public static final String FollowList="api.php/sign/me_fans_guan";
    /**
     *关注
     */
    public static final String ToFollow="api.php/sign/add_fans";
    //评价列表
    public static final String EvaList="api.php/Sign/get_comment";
    //回复帖子
    public static final String ReplyTiezi="api.php/user/reply_invitation";
    //发布帖子
    public static final String Release="api.php/User/add_invitation";
    //帖子详情
    public static final String InviaDetail="api.php/user/invitation_details";
    //充值
    public static final String Recharge="api.php/user/chong_wallet";
    //绑定电话
    public static final String UpdatePhone="api.php/user/change_mobile";
    //修改支付密码
    public static final String UpdatePay="api.php/User/set_pay_password";
    //绑定支付宝
    public static final String SetApilay="api.php/user/set_alipay";
    //解绑支付宝
    public static final String UnSetAli="api.php/user/unset_bind_alipay";
    //用户可追问订单
    public static final String PayQuestion="api.php/user/ta_question";
    //回复追问
    public static final String ContinueAnswer="api.php/sign/responder_one";
    //用户认证
    public static final String Apply="api.php/User/user_attestation";
    //注销账号
    public static final String USER_CANCEL="api.php/User/user_cancel";
}
