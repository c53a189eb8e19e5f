/*
 * Wraps each remote call of the app's network service in the same RxJava pattern. It takes the
 * Observable from Net.getService(), runs the request on the IO scheduler, hands the result to the
 * caller's Subscriber on the Android main thread, and records the Subscription in one shared
 * CompositeSubscription. No wrapper returns data: every result or error arrives only through the
 * Subscriber callbacks. The static Gson, scheduler and subscription fields are shared by all
 * calls. getMap and getMap1 prepare request parameters by turning a map into JSON and encrypting
 * it with AESCrypt, then return the text either under one map key or as a bare string.
 */
package com.ixvafen.wuhuhui.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.ixvafen.wuhuhui.utils.AESCrypt;
import com.ixvafen.wuhuhui.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HttpUtils {
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Collects the Subscription of every request started by this class. Nothing in this class
     * removes or unsubscribes them. If code elsewhere unsubscribes this composite, any
     * Subscription added later is unsubscribed at once by CompositeSubscription.add, so requests
     * started after that point are cancelled straight away.
     */
    protected static CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Requests are subscribed on RxJava's IO scheduler, which grows a thread pool as needed.
     * Blocking network work therefore never runs on the caller's thread, which is usually the UI
     * thread.
     */
    private static Scheduler ioScheduler = Schedulers.io();
    /**
     * All results are observed on the Android main thread, so Subscriber callbacks may touch views
     * directly. The same scheduler instance is reused by every wrapper.
     */
    private static Scheduler mainScheduler =AndroidSchedulers.mainThread();

    /**
     * Called by every wrapper right after subscribe() has already started the request, so adding
     * here only tracks the request; it does not start or delay it.
     */
    public static void addSubscription(Subscription s) {
        mCompositeSubscription.add(s);
    }

    /**
     * The pattern shared by every wrapper below: subscribeOn moves the service call onto
     * ioScheduler, and observeOn(mainScheduler) must come after it so that onNext, onError and
     * onCompleted reach the subscriber on the main thread. Because RxJava unsubscribes a
     * Subscriber once it terminates, pass a fresh Subscriber to each call rather than reusing one.
     */
    public static void Login(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().Login(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * The payload is a plain String rather than a bean, so the subscriber receives
     * BaseEntityRes<String>.
     */
    public static void UserSign(Subscriber<BaseEntityRes<String>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().UserSign(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Returns UserBean like Login. The Subscriber's type must match the service method's declared
     * Observable type or the subscribe call will not compile.
     */
    public static void forget(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().forget(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * The only wrapper with no parameter map: the service method takes no arguments, so the
     * province list depends on nothing the caller supplies.
     */
    public static void Province(Subscriber<BaseEntityRes<ArrayList<ProvinceBean>>> subscriber) {
        Subscription subscription =Net.getService().Province().subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Caller supplies the map, typically identifying which province's cities to fetch; the list
     * arrives as an ArrayList of CityBean.
     */
    public static void City(Subscriber<BaseEntityRes<ArrayList<CityBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().City(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Takes a map of OkHttp RequestBody values instead of plain objects, so callers must wrap each
     * field, including any file content, as a RequestBody before calling.
     */
    public static void CompleteRegister(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().CompleteRegister(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Like CompleteRegister, this call takes RequestBody values, while IsWeChat below takes plain
     * objects for a UserBean result.
     */
    public static void WeChat(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().WeChat(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void IsWeChat(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().IsWeChat(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void PersenterInfo(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().PersenterInfo(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Uses the raw BaseEntityRes type, so the payload is not typed and subscribers must cast
     * whatever data they read from it.
     */
    public static void postUserstate(Subscriber<BaseEntityRes> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().postUserstate(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Object payload: callers rely on the response envelope rather than a typed result. The map
     * values are RequestBody parts.
     */
    public static void Apply(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().Apply(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void QuestionList(Subscriber<BaseEntityRes<ArrayList<QuestionBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().QuestionList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void ConsulationList(Subscriber<BaseEntityRes<ArrayList<ConsulationBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().ConsulationList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void FollowList(Subscriber<BaseEntityRes<ArrayList<FollowBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().FollowList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void CollectList(Subscriber<BaseEntityRes<ArrayList<CollectBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().CollectList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Delivers a list of strings, not beans, inside the envelope.
     */
    public static void chat_lv(Subscriber<BaseEntityRes<ArrayList<String>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().chat_lv(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void FensiList(Subscriber<BaseEntityRes<ArrayList<FensiBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().FensiList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Shares CollectBean as its element type with CollectList and AllTiezi, so a Subscriber
     * written for one list works for the others.
     */
    public static void TieZilist(Subscriber<BaseEntityRes<ArrayList<CollectBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().TieZilist(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * The payload is a raw ArrayList, so its element type is unchecked and items come back as
     * Object.
     */
    public static void del_invitation(Subscriber<BaseEntityRes<ArrayList>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().del_invitation(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void RechargeRecord(Subscriber<BaseEntityRes<ArrayList<RechargeRecordBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().RechargeRecord(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void CashRecord(Subscriber<BaseEntityRes<ArrayList<CashRecordBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().CashRecord(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Unlike RechargeRecord and CashRecord above, the payload is one ProfitModel object rather
     * than a list.
     */
    public static void ProfitRecord(Subscriber<BaseEntityRes<ProfitModel>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().ProfitRecord(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void UpdatePhone(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().UpdatePhone(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void UpdatePay(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().UpdatePay(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void forget_pwd(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().forget_pwd(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }


    /**
     * Another multipart-style call: the map holds RequestBody values, not plain objects.
     */
    public static void Oponione(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().Oponione(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * MessageList and SystemList deliver the same element type and both take RequestBody maps;
     * only the service method called differs.
     */
    public static void MessageList(Subscriber<BaseEntityRes<ArrayList<MessageBean>>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().MessageList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void SystemList(Subscriber<BaseEntityRes<ArrayList<MessageBean>>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().SystemList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * IndexBean payload; homePage further down uses a different type, Index02Bean, for its own
     * service method.
     */
    public static void IndexData(Subscriber<BaseEntityRes<IndexBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().IndexData(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void FeverList(Subscriber<BaseEntityRes<ArrayList<UserBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().FeverList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void AllTiezi(Subscriber<BaseEntityRes<ArrayList<CollectBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().AllTiezi(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void InviaDetail(Subscriber<BaseEntityRes<InvitationBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().InviaDetail(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }


    public static void ReplyTiezi(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().ReplyTiezi(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * Returns one CommentBean, not a list, inside the envelope.
     */
    public static void commentDetails(Subscriber<BaseEntityRes<CommentBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().commentDetails(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }
    public static void report(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().report(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * Raw ArrayList payload like del_invitation, so elements are untyped.
     */
    public static void report_zhan(Subscriber<BaseEntityRes<ArrayList>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().report_zhan(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }
    public static void ToFollow(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().ToFollow(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }
    public static void Collect(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().Collect(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }
    public static void DianZan(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().DianZan(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * Release takes plain objects; ReleaseImg below calls a different service method with
     * RequestBody values for the same Object result.
     */
    public static void Release(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().Release(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void ReleaseImg(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().ReleaseImg(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void UpdateInfo(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().UpdateInfo(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * The image variant of UpdateInfo: same UserBean payload, but the map values must already be
     * RequestBody parts.
     */
    public static void UpdateInfoImg(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().UpdateInfoImg(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void Forecast(Subscriber<BaseEntityRes<ArrayList<ForecastBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().Forecast(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void RadomFore(Subscriber<BaseEntityRes<ArrayList<ForecastBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().RadomFore(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Delivers a list of PriceBean; the Forecast and RadomFore calls above deliver lists of
     * ForecastBean instead.
     */
    public static void ForePrice(Subscriber<BaseEntityRes<ArrayList<PriceBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().ForePrice(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void PayQuestion(Subscriber<BaseEntityRes<PayModel>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().PayQuestion(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Payload is ArrayBean<QuestionBean> rather than ArrayList, so subscribers read items through
     * ArrayBean; AnswerRecord uses the same shape.
     */
    public static void TiWenList(Subscriber<BaseEntityRes<ArrayBean<QuestionBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().TiWenList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * ArrayBean of AnswerBean; it follows the same ArrayBean shape as TiWenList, with a different
     * element type.
     */
    public static void DiceDetail(Subscriber<BaseEntityRes<ArrayBean<AnswerBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().DiceDetail(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void AnswerData(Subscriber<BaseEntityRes<AnswerDataBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().AnswerData(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Delivers the same AnswerDataBean type as AnswerData, so one Subscriber type can handle both
     * the first and the continued answer data.
     */
    public static void ContinueAnswer(Subscriber<BaseEntityRes<AnswerDataBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().ContinueAnswer(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void GiveUpAnswer(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().GiveUpAnswer(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void AnswerRecord(Subscriber<BaseEntityRes<ArrayBean<QuestionBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().AnswerRecord(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void LianMaiRecord(Subscriber<BaseEntityRes<ArrayList<LianMaiBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().LianMaiRecord(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Recharge shares PayModel with PayQuestion; both yield a payment model to the main thread.
     */
    public static void Recharge(Subscriber<BaseEntityRes<PayModel>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().Recharge(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void SetApilay(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().SetApilay(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * The method shares its name with the imported CashConfig bean. Java keeps method and type
     * names apart, so the generic argument still refers to the bean.
     */
    public static void CashConfig(Subscriber<BaseEntityRes<CashConfig>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().CashConfig(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void Cash(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().Cash(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * The "about us" page, as HTML.
     */
    public static void AboutUs(Subscriber<BaseEntityRes<String>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().AboutUs(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void tuiRecommen(Subscriber<BaseEntityRes<ArrayList<UserBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().tuiRecommen(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Map values are RequestBody parts; the result is only the envelope with an Object payload.
     */
    public static void SaveDivine(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().SaveDivine(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Takes RequestBody values and yields a list of AppealBean, whereas AppealQuestion below takes
     * plain objects and yields Object.
     */
    public static void Appeal(Subscriber<BaseEntityRes<ArrayList<AppealBean>>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().Appeal(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void EvaList(Subscriber<BaseEntityRes<ArrayList<AssessBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().EvaList(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void Evaluate(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().Evaluate(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void VoiceEvaluate(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().VoiceEvaluate(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void AppealQuestion(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().AppealQuestion(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * SoundAnswer and SoundIntro take RequestBody maps, while VoiceEvaluate and IsVoice take plain
     * maps.
     */
    public static void SoundAnswer(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().SoundAnswer(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void save_zhan_orders(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().save_zhan_orders(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void SoundIntro(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,RequestBody>map) {
        Subscription subscription =Net.getService().SoundIntro(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void OtherInfo(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().OtherInfo(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * CallAudio and HangAudio both deliver AudioBean, so the same Subscriber type fits either
     * call.
     */
    public static void CallAudio(Subscriber<BaseEntityRes<AudioBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().CallAudio(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void HangAudio(Subscriber<BaseEntityRes<AudioBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().HangAudio(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Delivers SettleBean, not AudioBean, unlike HangAudio.
     */
    public static void VoiceHangUp(Subscriber<BaseEntityRes<SettleBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().VoiceHangUp(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler).subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void IsVoice(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().IsVoice(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void UnSetAli(Subscriber<BaseEntityRes<Object>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().UnSetAli(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Index02Bean payload, distinct from IndexData's IndexBean; the two are separate service
     * methods.
     */
    public static void homePage(Subscriber<BaseEntityRes<Index02Bean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().homePage(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * consult_list and search both deliver ArrayList<HomeErJiBean>, so their Subscriber types are
     * interchangeable.
     */
    public static void consult_list(Subscriber<BaseEntityRes<ArrayList<HomeErJiBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().consult_list(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void search(Subscriber<BaseEntityRes<ArrayList<HomeErJiBean>>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().search(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    public static void Information(Subscriber<BaseEntityRes<QZZiXunHomeBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().Information(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * One ZiXunDetailBean per call, while Information delivers a QZZiXunHomeBean.
     */
    public static void Informationdetail(Subscriber<BaseEntityRes<ZiXunDetailBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().Informationdetail(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Raw BaseEntityRes like postUserstate and loginOut: the payload is untyped.
     */
    public static void user_cancel(Subscriber<BaseEntityRes> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().user_cancel(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler) .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * One MinGanCiBean inside the envelope, not a list.
     */
    public static void sensitive(Subscriber<BaseEntityRes<MinGanCiBean>> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().sensitive(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler).subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * Raw envelope type; callers read only untyped data from the response.
     */
    public static void loginOut(Subscriber<BaseEntityRes> subscriber, Map<String,Object>map) {
        Subscription subscription =Net.getService().loginOut(map)
                .subscribeOn(ioScheduler) .observeOn(mainScheduler).subscribe(subscriber);
        addSubscription(subscription);
    }


    /**
     * Serializes the caller's map to JSON, encrypts it with AESCrypt, passes it through
     * StringUtil.replaceBlank, and returns a new map whose only entry is "parameter". For {"uid":
     * 5}, Gson yields {"uid":5}, that text is encrypted, and the result is {"parameter":
     * <processed ciphertext>}. The input map itself is never modified. The return type is a raw
     * HashMap.
     */
    public static HashMap getMap(HashMap<String, Object> map) {
        HashMap<String, Object> mapString = new HashMap<String, Object>();
        // HashMap iteration order is unspecified, so for maps with several keys the field order in
        // this JSON, and therefore the encrypted text, may differ between maps that hold the same
        // entries.
        String json = gson.toJson(map);
        String data_json = null;
        // If encrypt throws, the stack trace is printed and data_json stays null, so replaceBlank
        // receives null; what comes back then depends on replaceBlank.
        try {
            data_json = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String parameter = StringUtil.replaceBlank(data_json);
        // Only the key set is logged, not the values, at error level under the tag "TAG".
        Log.e("TAG",""+map.keySet());
        // The whole request is carried under this one key, so the server sees none of the original
        // keys in the clear.
        mapString.put("parameter", parameter);

        return mapString;
    }

    /**
     * Same steps as getMap (JSON, AESCrypt, replaceBlank), but it returns the processed string
     * itself instead of wrapping it in a map under "parameter".
     */
    public static String getMap1(HashMap<String, Object> map) {
        // Gson with HTML escaping disabled, as in getMap, so both methods produce the same JSON
        // for the same map.
        String json = gson.toJson(map);
        String data_json = null;
        // An encryption failure is caught here too: the trace is printed and data_json stays null.
        try {
            data_json = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String parameter = StringUtil.replaceBlank(data_json);
        // Logs only the map's keys, the same as getMap.
        Log.e("TAG",""+map.keySet());

        // The caller receives the string directly and decides where it goes in the request.
        return parameter;
    }
}
