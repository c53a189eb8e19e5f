/*
 * Robolectric tests that drive the app's question screens against a fake server whose JSON tables
 * each test edits before or during the run, then check both the views and the rows the app wrote
 * back. Each test signs in, taps its way to a screen, and polls with waitUntil until the expected
 * text or count appears, because the screens load their data asynchronously. The private helpers
 * at the end search the decor view tree: visible and showing walk only VISIBLE views depth first,
 * and tap, tapRow, dialogShowing and started wrap them in waits so a test acts only once its
 * target is there.
 */
package com.ixvafen.wuhuhui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvafen.wuhuhui.TraoUtil.OnClickCallBack;
import com.ixvafen.wuhuhui.TraoUtil.TarotFiveSelectionView;
import com.ixvafen.wuhuhui.TraoUtil.TarotSelectionView;
import com.ixvafen.wuhuhui.activity.AnswerActivity;
import com.ixvafen.wuhuhui.activity.ConsultationActivity;
import com.ixvafen.wuhuhui.activity.DiceActivity;
import com.ixvafen.wuhuhui.activity.DiceDetailActivity;
import com.ixvafen.wuhuhui.activity.DiceRandomActivity;
import com.ixvafen.wuhuhui.activity.FiveTraoActivity;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.activity.PayFiveTraoActivity;
import com.ixvafen.wuhuhui.activity.PayTraoActivity;
import com.ixvafen.wuhuhui.activity.QuestionsActivity;
import com.ixvafen.wuhuhui.activity.ThreeTraoActivity;
import com.ixvafen.wuhuhui.activity.TraoStartActivity;
import com.ixvafen.wuhuhui.fragment.QuestionFragment;
import com.ixvafen.wuhuhui.network.Const;

import com.ixvafen.wuhuhui.base.BaseAdapter;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Q&A tab, the tarot and dice readings, a question's detail, my questions and my
 * consultations.
 */
public class QuestionTest extends AppTest {

    @Test
    public void qaTabShowsTheFeedConsultantsAndTheSubTabSetFragmentAsks() {
        // Thirteen older questions make the feed exactly one full page of twenty.
        for (int i = 0; i < 13; i++) {
            // deepCopy leaves the seeded row 901 untouched; each copy gets its own orderId, 500
            // through 512, and an older create_time. Since thirteen copies fill the page of
            // twenty, the seeded feed holds seven questions.
            JsonObject q = server.find("questions", "orderId", "901").deepCopy();
            q.addProperty("orderId", String.valueOf(500 + i));
            q.addProperty("create_time", "2020-01-01 00:00:00");
            server.table("questions").add(q);
        }
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.tab_wenda);
        View root = main.getWindow().getDecorView();
        // The feed loads asynchronously, so the test waits for both the newest question and its
        // answer count before asserting anything.
        waitUntil(() -> shows(root, "最近的感情会有结果吗？") && shows(root, "1人回答"));
        assertTrue(shows(root, "占星骰子"));
        assertFalse(shows(root, "提问"));
        click(main, R.id.ll_zaxun);
        waitUntil(() -> shows(root, "星月塔罗") && shows(root, "骰子先生"));
        // Switches back to the feed sub-tab in code; waiting until 星月塔罗 is gone checks that the
        // consultants list no longer shows.
        main.SetFragment(0);
        waitUntil(() -> shows(root, "今年适合换工作吗？") && !shows(root, "星月塔罗"));
        // The page after the full one is empty: the footer goes (header and twenty rows are left).
        RecyclerView feed = (RecyclerView) visible(root, R.id.recycle_view);
        // 22 is the header, twenty rows and the loading footer; once the empty next page comes
        // back only the footer is dropped, leaving 21.
        assertEquals(22, feed.getAdapter().getItemCount());
        toEnd(feed);
        waitUntil(() -> feed.getAdapter().getItemCount() == 21);

        // Recreated, as on a configuration change, the tab shows its restored feed, and only it.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        click(again.get(), R.id.tab_wenda);
        again.recreate();
        ViewGroup frame = (ViewGroup) visible(root(again.get()), R.id.frame);
        waitUntil(() -> shows(frame, "最近的感情会有结果吗？"));
        // Counts the frame's visible children: exactly one means the restored sub-tab fragments
        // don't show on top of each other.
        int shown = 0;
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        }
        assertEquals(1, shown);
    }

    @Test
    public void consultantsLoadAFailedPageAgainAndKeepTheirRowsAtTheEnd() throws Exception {
        // Forty consultants: two full pages.
        addDiceDiviners(37);
        // With 37 added consultants making forty in all, the seeded list holds three.
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.tab_wenda);
        click(main, R.id.ll_zaxun);
        View root = root(main);
        waitUntil(() -> shows(root, "星月塔罗"));
        RecyclerView list = (RecyclerView) visible(root, R.id.recycle_view);
        // Header, the first twenty consultants and the footer.
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
        // The second page fails to load while the server can't be reached; asked for again, it
        // brings rows 21 to 40.
        toEndAfterAFailedTry(list);
        // Header, forty rows and footer, so the retried page was appended and not lost.
        waitUntil(() -> list.getAdapter().getItemCount() == 42);
        // The third page is empty: the forty rows stay and the footer goes.
        toEnd(list);
        // Waits only for the count to change and then asserts 41, so that a wrong count fails with
        // its value instead of timing out the wait.
        waitUntil(() -> list.getAdapter().getItemCount() != 42);
        assertEquals(41, list.getAdapter().getItemCount());
    }

    @Test
    public void divinerSeesLevelsGrabsQuestionsAndHearsNoAnswerHeDidNotAsk() {
        // One grab left for the diviner, which the text 剩余1次抢答机会 must reflect.
        server.find("users", "memberId", "2").addProperty("qi_answer_num", "1");
        MainActivity main = signIn("13800000002", "123456");
        click(main, R.id.tab_wenda);
        View root = main.getWindow().getDecorView();
        waitUntil(() -> shows(root, "还差70经验升级") && shows(root, "剩余1次抢答机会"));
        assertFalse(shows(root, "还差100经验升级"));
        click(visible(root, R.id.tv_Responder));
        next(main, AnswerActivity.class);
        JsonObject grabbed = server.find("questions", "orderId", "303");
        // The grab is recorded on the server by setting question 303's zhan_user_id to the
        // diviner's memberId.
        waitUntil(() -> "2".equals(grabbed.get("zhan_user_id").getAsString()));
        // A grabbed question not yet answered: asked to go on with it.
        click(visible(root, R.id.tv_Responder));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertEquals("com.ixvafen.wuhuhui.activity.AnswerActivity", started(main).getComponent().getClassName());
        // Clearing the grab leaves no pending question, and the only chance is spent, so the next
        // tap gets the daily-limit toast.
        grabbed.addProperty("zhan_user_id", "");
        click(visible(root, R.id.tv_Responder));
        waitForToast("今日抢答次数已用完");

        tapRow(main, "最近的感情会有结果吗？");
        DiceDetailActivity detail = next(main, DiceDetailActivity.class);
        // Signed in as the diviner, who didn't ask this question, the tap on the answer's voice is
        // refused.
        tapAnswerVoice(detail);
        waitForToast("只有提问者可听");
    }

    @Test
    public void consultantsFilterByTarotAndDiceAndOpenTheirPage() {
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.tab_wenda);
        click(main, R.id.ll_zaxun);
        View root = main.getWindow().getDecorView();
        waitUntil(() -> shows(root, "星月塔罗"));
        // Each filter tab reloads the list: the dice filter hides the tarot consultant and the
        // tarot filter hides the dice one.
        click(visible(root, R.id.tv_dice));
        waitUntil(() -> !shows(root, "星月塔罗") && shows(root, "骰子先生"));
        click(visible(root, R.id.tv_trao));
        waitUntil(() -> shows(root, "星月塔罗") && !shows(root, "骰子先生"));
        tapRow(main, "星月塔罗");
        Intent page = started(main);
        assertEquals("com.ixvafen.wuhuhui.activity.TraoDetailActivity", page.getComponent().getClassName());
        // The tapped consultant's id travels to the detail page as the id extra.
        assertEquals("2", page.getStringExtra("id"));
    }

    @Test
    public void threeCardReadingIsOrderedAtTheServersPriceAndStaysUnpaid() {
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.tab_wenda);
        // MAX_CARD_COUNT is a static field that can outlive a test, so it is reset to 0 to let the
        // wait below see TraoStartActivity set it to 22.
        TarotSelectionView.MAX_CARD_COUNT = 0;
        tap(main, R.id.ll_trao_three);
        TraoStartActivity start = next(main, TraoStartActivity.class);
        waitUntil(() -> TarotSelectionView.MAX_CARD_COUNT == 22);
        click(start, R.id.rl_star);
        ThreeTraoActivity draw = next(start, ThreeTraoActivity.class);
        TarotSelectionView cards = draw.findViewById(R.id.tarot_selection_view);
        // Cards are picked only once the view has its callback and is visible; clicking earlier
        // would have no handler.
        waitUntil(() -> cards.mCallBack != null && cards.getVisibility() == View.VISIBLE);
        pick(cards.findViewById(R.id.container), 3);
        PayTraoActivity pay = next(draw, PayTraoActivity.class);
        // The first card's picture, loaded from the server's uploads.
        waitUntil(() -> cards.mFirstOpenImage.getDrawable() != null);
        // CardId holds the three picked cards as a comma-separated list.
        assertEquals(3, pay.getIntent().getStringExtra("CardId").split(",").length);
        // Each card name is followed by · and its orientation, upright 正位 or reversed 逆位.
        assertTrue(((TextView) pay.findViewById(R.id.tv_text3)).getText().toString().matches(".+·(正位|逆位)"));

        click(pay, R.id.rl_star);
        waitForToast("请填写问题");
        type(pay, R.id.et_content, "我能考上研究生吗？");
        click(pay, R.id.rl_star);
        View prices = dialogShowing("39.9");
        // The price changes on the server while the dialog is open: the old one is refused.
        server.find("prices", "id", "1").addProperty("price", "12.9");
        click(prices.findViewById(R.id.ll_alipay));
        waitForToast("请选择价格");
        // The refused attempt must not have created an order.
        assertNull(order("我能考上研究生吗？"));
        click(pay, R.id.rl_star);
        // Opening the dialog again fetches the new price.
        click(dialogShowing("12.9").findViewById(R.id.ll_alipay));
        // Payment doesn't complete here, yet the order stays on the server at the new price with
        // pay_state 0 and no next screen opens.
        waitForToast("支付失败");
        JsonObject order = order("我能考上研究生吗？");
        assertEquals("12.9", order.get("yuan_price").getAsString());
        assertEquals("0", order.get("pay_state").getAsString());
        assertEquals(pay.getIntent().getStringExtra("mPosition"), order.get("position").getAsString());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void fiveCardReadingFromTheAskTabIsOrderedForWeChat() {
        MainActivity main = signIn("13800000002", "123456");
        click(main, R.id.tab_wenda);
        click(main, R.id.ll_tiwen);
        TarotFiveSelectionView.MAX_CARD_COUNT = 0;
        tap(main, R.id.ll_trao_five);
        TraoStartActivity start = next(main, TraoStartActivity.class);
        waitUntil(() -> TarotFiveSelectionView.MAX_CARD_COUNT == 22);
        // mCallBack is static too; keeping the previous value lets the wait below tell when
        // FiveTraoActivity has installed its own.
        OnClickCallBack old = TarotFiveSelectionView.mCallBack;
        click(start, R.id.rl_star);
        FiveTraoActivity draw = next(start, FiveTraoActivity.class);
        View cards = draw.findViewById(R.id.tarot_selection_view);
        waitUntil(() -> TarotFiveSelectionView.mCallBack != old && cards.getVisibility() == View.VISIBLE);
        // A row starts with its first card at the middle of the screen.
        assertTrue(cards.findViewById(R.id.container2).getPaddingLeft() > 0);
        pick(cards.findViewById(R.id.container2), 5);
        PayFiveTraoActivity pay = next(draw, PayFiveTraoActivity.class);
        assertTrue(((TextView) pay.findViewById(R.id.tv_text5)).getText().toString().matches(".+·(正位|逆位)"));
        type(pay, R.id.et_content, "新工作顺利吗？");
        click(pay, R.id.rl_star);
        click(dialogShowing("19.9").findViewById(R.id.ll_wechat));
        waitUntil(() -> order("新工作顺利吗？") != null);
        JsonObject order = order("新工作顺利吗？");
        assertEquals("5", order.get("num").getAsString());
        // A five-card order (num 5) placed through WeChat is stored with payment 2 and stays
        // unpaid.
        assertEquals("2", order.get("payment").getAsString());
        assertEquals("0", order.get("pay_state").getAsString());
    }

    @Test
    public void diceReadingShowsFacesAndIsPublishedOnlyOncePaid() {
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.tab_wenda);
        tap(main, R.id.ll_dice);
        DiceActivity dice = next(main, DiceActivity.class);
        ViewGroup cloud = dice.findViewById(R.id.tag_cloud);
        // The dice screen's cloud holds twelve tags; tapping one opens a dialog with that tag's
        // meaning.
        waitUntil(() -> cloud.getChildCount() == 12);
        click(cloud.getChildAt(1));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "代表情绪、安全感与内心需求"));
        ShadowDialog.getLatestDialog().dismiss();
        click(dice, R.id.tv_dice);
        waitForToast("请填写问题");
        // Spaces around the question are trimmed before it is passed on as the content extra.
        type(dice, R.id.et_content, "  我适合做设计吗？ ");
        click(dice, R.id.tv_dice);
        DiceRandomActivity thrown = next(dice, DiceRandomActivity.class);
        assertEquals("我适合做设计吗？", thrown.getIntent().getStringExtra("content"));
        View faces = thrown.getWindow().getDecorView();
        waitUntil(() -> shows(faces, "太阳") || shows(faces, "月亮") || shows(faces, "金星") || shows(faces, "火星"));
        // The third die's text names a house in the form 第…宫.
        assertTrue(((TextView) thrown.findViewById(R.id.tv_three_name)).getText().toString().matches("第.+宫"));
        click(thrown, R.id.tv_dice);
        click(dialogShowing("9.9").findViewById(R.id.ll_alipay));
        waitForToast("支付失败");
        JsonObject order = order("我适合做设计吗？");
        // A dice order is stored with type 1.
        assertEquals("1", order.get("type").getAsString());
        assertEquals("0", order.get("pay_state").getAsString());

        // The payment platform's notice of payment: the question now shows in the feed.
        order.addProperty("pay_state", "1");
        feed(main).requestDataRefresh();
        waitUntil(() -> shows(main.getWindow().getDecorView(), "我适合做设计吗？"));
    }

    @Test
    public void detailShowsTheQuestionPlaysTheAskersAnswerAndTakesAnAppeal() {
        // A second answer, bound after the first: the first one's countdown stays on its own row.
        JsonObject second = server.find("answers", "id", "951").deepCopy();
        second.addProperty("id", "952");
        second.addProperty("time_long_miao", "38");
        second.addProperty("shou_price", "0");
        server.table("answers").add(second);
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.tab_wenda);
        tapRow(main, "最近的感情会有结果吗？");
        DiceDetailActivity detail = next(main, DiceDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> shows(root, "星月塔罗") && shows(root, "45s"));
        assertTrue(shows(root, "19.9") && shows(root, "10"));
        assertFalse(shows(root, "去评价"));
        String url = server.find("answers", "id", "951").get("voice_url").getAsString();
        // ShadowMediaPlayer can prepare only sources it knows, so the answer's full URL, built
        // with Const.getbase, is registered with a 45000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Const.getbase(url)), new ShadowMediaPlayer.MediaInfo(45000, 0));
        tapAnswerVoice(detail);
        // After 1.5 seconds the playing row counts down from 45s to 44s, while the second row
        // stays at its own 38s.
        idleFor(1500);
        assertTrue(shows(root, "44s") && shows(root, "38s"));

        click(visible(root, R.id.tv_appeal));
        View appeal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(appeal.findViewById(R.id.ok));
        // Submitting the appeal with an empty reason is refused with a toast.
        waitForToast("请填写原因");
        ((TextView) appeal.findViewById(R.id.et_content)).setText("解答和问题无关");
        click(appeal.findViewById(R.id.ok));
        waitForToast("提交申诉");
        // The appeal is stored under the question's orderId 901 with the typed reason.
        assertEquals("解答和问题无关", server.find("appeals", "orderId", "901").get("content").getAsString());
    }

    /** MeFragment's 我的提问 row starts QuestionsActivity; from it the asker rates an answer. */
    @Test
    public void myQuestionsListTheAskersOwnAndLetHimRateAnAnswer() {
        MainActivity main = signIn("13800000001", "123456");
        // Built directly with an intent from the signed-in activity, as the 我的提问 row would start
        // it.
        Activity mine = Robolectric.buildActivity(QuestionsActivity.class, new Intent(main, QuestionsActivity.class)).setup().get();
        View list = mine.getWindow().getDecorView();
        waitUntil(() -> shows(list, "今年适合换工作吗？") && shows(list, "塔罗问题"));
        tapRow(mine, "最近的感情会有结果吗？");
        DiceDetailActivity detail = next(mine, DiceDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitUntil(() -> shows(root, "去评价"));
        click(visible(root, R.id.tv_eva));
        View rating = dialogShowing("解答一般");
        // Five stars show that score's tags and 5.0.
        click(rating.findViewById(R.id.iv_five));
        waitUntil(() -> shows(rating, "耐心细致") && shows(rating, "5.0"));
        click(rating.findViewById(R.id.tv_submit));
        waitForToast("评价成功");
        JsonObject answer = server.find("answers", "id", "951");
        // Only the fifth star was tapped, yet the answer is saved with five stars and the text
        // 非常准确.
        assertEquals("5", answer.get("star").getAsString());
        assertEquals("非常准确", answer.get("experience_content").getAsString());
        // Once rated, the detail drops its 去评价 button and shows the stored text.
        waitUntil(() -> !shows(root, "去评价") && shows(root, "非常准确"));
    }

    /** MeFragment's 我的咨询 row starts ConsultationActivity. */
    @Test
    public void myConsultationsAreListedAndAnUnratedOneIsRated() throws Exception {
        // Twenty older calls: the second page, failed once while the server is down, comes on the
        // next try.
        JsonArray older = new JsonArray();
        // Twenty copies of call 802 come first in the new array and the seeded calls follow, so
        // the table holds 22 calls.
        for (int i = 0; i < 20; i++) older.add(server.find("voice_calls", "id", "802").deepCopy());
        older.addAll(server.table("voice_calls"));
        // Replaces the voice_calls table in the server's data with the longer array.
        server.db.add("voice_calls", older);
        MainActivity main = signIn("13800000001", "123456");
        Activity calls = Robolectric.buildActivity(ConsultationActivity.class, new Intent(main, ConsultationActivity.class)).setup().get();
        View root = calls.getWindow().getDecorView();
        waitUntil(() -> shows(root, "去评价") && shows(root, "已评价") && shows(root, "通话时长:05:12"));
        RecyclerView list = calls.findViewById(R.id.recycle_view);
        toEndAfterAFailedTry(list);
        // 22 rows in the adapter's data means both pages arrived, the second after its failed try.
        waitUntil(() -> ((BaseAdapter<?, ?>) list.getAdapter()).mData.size() == 22);
        // visible finds only views that are in the tree, so the list is scrolled back to its top
        // rows first.
        list.scrollToPosition(0);
        idleFor(100);
        click(visible(root, R.id.tv_eva));
        View rating = dialogShowing("还算清楚");
        // With no options for one star, the score still follows the tap.
        JsonArray tags = server.table("comment_tags");
        // One-star tags are removed back to front so that each removal leaves the indices still to
        // be checked unchanged.
        for (int i = tags.size() - 1; i >= 0; i--) if ("1".equals(tags.get(i).getAsJsonObject().get("star").getAsString())) tags.remove(i);
        click(rating.findViewById(R.id.iv_one));
        waitUntil(() -> shows(rating, "1.0"));
        click(rating.findViewById(R.id.iv_two));
        waitUntil(() -> shows(rating, "帮助不大"));
        click(rating.findViewById(R.id.tv_submit));
        waitForToast("评价成功");
        JsonObject call = server.find("voice_calls", "id", "801");
        // The call's rating records the last tap, two stars, with that score's text 解答简单.
        assertEquals("2", call.get("star").getAsString());
        assertEquals("解答简单", call.get("ping_content").getAsString());
        waitUntil(() -> !shows(root, "去评价"));
    }

    /** Raises and then picks count cards of a row, one after another. */
    private static void pick(ViewGroup row, int count) {
        // Each card is clicked twice, once to raise it and once to pick it, and 2000 ms of idling
        // lets its animation end before the next card.
        for (int i = 0; i < count; i++) {
            click(row.getChildAt(i));
            click(row.getChildAt(i));
            idleFor(2000);
        }
    }

    private static void tapAnswerVoice(Activity detail) {
        View root = detail.getWindow().getDecorView();
        // The voice row appears only after the answers load.
        waitUntil(() -> visible(root, R.id.ll_voice) != null);
        click(visible(root, R.id.ll_voice));
    }

    /** The question ordered with this title, or null. */
    private static JsonObject order(String title) {
        return server.find("questions", "title", title);
    }

    private static Intent started(Activity activity) {
        // peek leaves the intent queued while waiting; getNext then takes it off, so a later call
        // sees the next one started.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static QuestionFragment feed(MainActivity main) {
        // The question feed is a child fragment of a top-level tab, so each tab's child fragments
        // are searched.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                if (child instanceof QuestionFragment) return (QuestionFragment) child;
            }
        }
        // Fails the test outright if no tab holds the feed.
        throw new AssertionError("no question feed");
    }

    /** The dialog once it shows this text. */
    private static View dialogShowing(String text) {
        // Only the latest dialog is checked, and the wait holds until it is showing and contains
        // the text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the visible view with this id once it is there. */
    private static void tap(Activity activity, int id) {
        // The view may not be laid out yet, so the click waits until a visible view with this id
        // exists.
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> visible(root, id) != null);
        click(visible(root, id));
    }

    /** Taps the list row (its ll_item) that shows this text. */
    private static void tapRow(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> showing(root, text) != null);
        View row = showing(root, text);
        while (row.getId() != R.id.ll_item) row = (View) row.getParent();
        click(row);
    }

    private static View visible(View view, int id) {
        // Returning at an invisible view skips its whole subtree, so views inside hidden parents
        // are never found.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, so the first match in child order wins when several views share the
                // id.
                View found = visible(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly, not a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
