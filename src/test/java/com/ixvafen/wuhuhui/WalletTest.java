/*
 * Walks the wallet screens (balance, recharge, withdrawal, Alipay binding and the record lists)
 * against the server object from AppTest. Tests read and write its tables users, recharges,
 * cash_records and cash_settings directly, both to set up a case and to check what a screen
 * caused. As asserted here, user 1 (13800000001) starts at 0.00 and user 2 (13800000002) at
 * 260.00. The wallet and open helpers keep each screen's ActivityController, so a test can pause
 * and resume a screen and then wait for the values it shows afterwards.
 */
package com.ixvafen.wuhuhui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvafen.wuhuhui.activity.BalanceActivity;
import com.ixvafen.wuhuhui.activity.CashActivity;
import com.ixvafen.wuhuhui.activity.CashRecordActivity;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.activity.ProfitRecordActivity;
import com.ixvafen.wuhuhui.activity.RechargeActivity;
import com.ixvafen.wuhuhui.activity.RechargeRecordActivity;
import com.ixvafen.wuhuhui.activity.SetAlipayActivity;
import com.ixvafen.wuhuhui.activity.WalletActivity;

import com.ixvafen.wuhuhui.base.BaseAdapter;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import replacement.server.WalletApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet: balance, recharge, withdrawal with the Alipay account, and the records.
 */
public class WalletTest extends AppTest {

    @Test
    public void walletShowsTheServersBalanceAndLeadsToRechargeWithdrawalAndDetails() {
        WalletActivity wallet = wallet("13800000002").get();
        // The balance text is awaited rather than read at once, and must match user 2's 260.00.
        waitUntil(() -> text(wallet, R.id.tv_money).equals("260.00"));
        click(wallet, R.id.tv_edit);
        // started() consumes the intent it reads. Each click is therefore matched to exactly one
        // start, and the next check sees only the following one.
        assertEquals(BalanceActivity.class.getName(), started(wallet));
        click(wallet, R.id.tv_recharge);
        assertEquals(RechargeActivity.class.getName(), started(wallet));
        click(wallet, R.id.tv_cash);
        assertEquals(CashActivity.class.getName(), started(wallet));
    }

    @Test
    public void rechargeIsOrderedButCreditedOnlyOnThePlatformsNoticeOfPayment() {
        ActivityController<WalletActivity> walletScreen = wallet("13800000001");
        WalletActivity wallet = walletScreen.get();
        // User 1's balance starts at 0.00 here, so any later growth comes from the payment notice
        // alone.
        waitUntil(() -> text(wallet, R.id.tv_money).equals("0.00"));
        click(wallet, R.id.tv_recharge);
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        // An empty amount and an amount of 0 are each refused with their own toast before the 50
        // is accepted.
        click(recharge, R.id.ll_alipay);
        waitForToast("请填写充值金额");
        type(recharge, R.id.et_money, "0");
        click(recharge, R.id.ll_alipay);
        waitForToast("请输入正确的充值金额");
        type(recharge, R.id.et_money, "50");
        click(recharge, R.id.ll_alipay);
        // No Alipay app here: the SDK answers unpaid, and nothing is credited.
        waitForToast("支付失败");
        // After the failed payment, the recharge screen stays open.
        assertFalse(recharge.isFinishing());
        JsonArray orders = server.table("recharges");
        // The newest order is the last row of recharges. Its price 50 is stored as "50.00", and
        // pay_state stays "0" after the failed payment.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("1", order.get("memberId").getAsString());
        assertEquals("50.00", order.get("yuan_price").getAsString());
        assertEquals("0", order.get("pay_state").getAsString());
        // The WeChat tap only changes payment on the last order to "2". The user's wallet is still
        // 0.00 afterwards.
        click(recharge, R.id.ll_wechat);
        waitUntil(() -> orders.get(orders.size() - 1).getAsJsonObject().get("payment").getAsString().equals("2"));
        assertEquals("0.00", server.find("users", "memberId", "1").get("wallet").getAsString());

        // The payment platform's notice: the wallet grows by the order, once.
        WalletApi.paid(server, order.get("orderId").getAsString());
        // The second notice repeats the same orderId. The balance still ends at 50.00, not 100.00,
        // so the order is credited once.
        WalletApi.paid(server, order.get("orderId").getAsString());
        // The controller kept by wallet() lets the test leave and return to the wallet screen
        // before waiting for 50.00.
        walletScreen.pause().resume();
        waitUntil(() -> text(wallet, R.id.tv_money).equals("50.00"));
        click(wallet, R.id.tv_edit);
        BalanceActivity balance = next(wallet, BalanceActivity.class);
        click(balance, R.id.ll_recharge);
        View records = root(next(balance, RechargeRecordActivity.class));
        waitUntil(() -> shows(records, "+50.00"));
        // The record shows +50.00 but not 微信充值, even though the WeChat tap was the last to set
        // this order's payment.
        assertFalse(shows(records, "微信充值"));
    }

    @Test
    public void withdrawalBindsAlipayAndTakesTheAmountFromTheBalance() {
        // The withdrawal day in cash_settings is set to today before the screen opens. The day
        // text below therefore names today.
        allowWithdrawalsOn(today());
        WalletActivity wallet = wallet("13800000002").get();
        click(wallet, R.id.tv_cash);
        ActivityController<CashActivity> cashScreen = open(wallet, CashActivity.class);
        CashActivity cash = cashScreen.get();
        waitUntil(() -> text(cash, R.id.tv_money).equals("260.00"));
        // Before binding, tv_set offers 去设置. The fee and day texts come from the settings, showing
        // 5% and today's day.
        assertEquals("去设置", text(cash, R.id.tv_set));
        assertEquals("提现手续费比例是5%", text(cash, R.id.tv_beli));
        assertEquals("每月" + today() + "号可申请提现，提现金额不做限制", text(cash, R.id.tv_day));

        click(cash, R.id.tv_set);
        SetAlipayActivity set = next(cash, SetAlipayActivity.class);
        // Saving refuses an empty account first, then an empty name. Only with both filled does it
        // succeed.
        click(set, R.id.tv_save);
        waitForToast("请填写支付宝账号");
        type(set, R.id.et_account, "xingyue@example.com");
        click(set, R.id.tv_save);
        waitForToast("请填写支付宝账姓名");
        type(set, R.id.et_name, "林星月");
        click(set, R.id.tv_save);
        waitForToast("设置成功");
        // A successful save finishes SetAlipayActivity and stores the name as realname on user 2.
        assertTrue(set.isFinishing());
        assertEquals("林星月", user2().get("realname").getAsString());
        // The cash screen is paused and resumed, then awaited until it shows the bound account
        // instead of 去设置.
        cashScreen.pause().resume();
        waitUntil(() -> text(cash, R.id.tv_set).equals("xingyue@example.com"));

        // 全部 fills the whole balance, 260.00, into the amount field before it is overwritten with
        // 100.
        click(cash, R.id.tv_quanbu);
        assertEquals("260.00", text(cash, R.id.et_money));
        type(cash, R.id.et_money, "100");
        click(cash, R.id.tv_next);
        // The balance and record are checked only once the result dialog shows.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Worked numbers: 260.00 − 100 leaves 160.00. The fee is 5% of 100 = 5.00, and 100 − 5.00
        // = 95.00 is paid to the bound account.
        assertEquals("160.00", user2().get("wallet").getAsString());
        JsonArray records = server.table("cash_records");
        JsonObject record = records.get(records.size() - 1).getAsJsonObject();
        assertEquals("100.00 5.00 95.00 xingyue@example.com", record.get("amount").getAsString() + " "
                + record.get("process_price").getAsString() + " " + record.get("zhen_price").getAsString()
                + " " + record.get("alipay_number").getAsString());
        // Tapping ok in the result dialog finishes the cash screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(cash.isFinishing());
    }

    @Test
    public void theServerRefusesWhatTheWithdrawalScreenDoesNotCheck() {
        // today() % 28 + 1 is always a day from 1 to 28 that differs from today. For example, 5
        // gives 6, 28 gives 1 and 31 gives 4.
        allowWithdrawalsOn(today() % 28 + 1);
        // The account is bound straight in the users table, so the screen opens with it already
        // set.
        user2().addProperty("alipay_number", "xingyue@example.com");
        WalletActivity wallet = wallet("13800000002").get();
        click(wallet, R.id.tv_cash);
        CashActivity cash = next(wallet, CashActivity.class);
        waitUntil(() -> text(cash, R.id.tv_set).equals("xingyue@example.com"));
        click(cash, R.id.tv_next);
        // The refusals come in this order: no amount, wrong day, a non-number, then more than the
        // balance (260.01 against 260.00).
        waitForToast("请填写提现金额");
        type(cash, R.id.et_money, "100");
        click(cash, R.id.tv_next);
        waitForToast("每月" + (today() % 28 + 1) + "号才可申请提现");
        // The day is moved to today while the screen stays open, so the later refusals are not
        // about the day.
        allowWithdrawalsOn(today());
        type(cash, R.id.et_money, "abc");
        click(cash, R.id.tv_next);
        waitForToast("请输入正确的提现金额");
        type(cash, R.id.et_money, "260.01");
        click(cash, R.id.tv_next);
        waitForToast("余额不足");
        // A bound account is removed at once.
        click(cash, R.id.tv_set);
        waitForToast("解绑成功");
        // After unbinding, the label returns to 去设置, and a valid amount is then refused for lack
        // of an account.
        waitUntil(() -> text(cash, R.id.tv_set).equals("去设置"));
        type(cash, R.id.et_money, "100");
        click(cash, R.id.tv_next);
        waitForToast("请先设置提现账号");
        // None of the refused tries changed the balance or added a row; cash_records still holds a
        // single row.
        assertEquals("260.00", user2().get("wallet").getAsString());
        assertEquals(1, server.table("cash_records").size());
        assertFalse(cash.isFinishing());
    }

    @Test
    public void recordsListTheUsersWithdrawalsRechargesAndEarningsByMonth() throws Exception {
        WalletActivity wallet = wallet("13800000002").get();
        click(wallet, R.id.tv_edit);
        BalanceActivity balance = next(wallet, BalanceActivity.class);
        // Twenty later withdrawals: the seeded one comes on the second page, failed once while the
        // server is down, when the list is scrolled to its end again.
        for (int i = 0; i < 20; i++) {
            // Each copy is a deep copy of the first record with amount 1.00. Only the first record
            // shows as -100.00, so seeing it proves the later page arrived.
            JsonObject later = server.table("cash_records").get(0).getAsJsonObject().deepCopy();
            later.addProperty("amount", "1.00");
            server.table("cash_records").add(later);
        }
        click(balance, R.id.ll_tixian);
        View cash = root(next(balance, CashRecordActivity.class));
        RecyclerView list = cash.findViewById(R.id.recycle_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
        toEndAfterAFailedTry(list);
        waitUntil(() -> shows(cash, "-100.00"));
        assertEquals(21, list.getAdapter().getItemCount());
        // Twenty later recharges: the second page, failed once while the server is down, comes on
        // the next try.
        for (int i = 0; i < 20; i++) server.table("recharges").add(server.table("recharges").get(0).deepCopy());
        click(balance, R.id.ll_recharge);
        View recharge = root(next(balance, RechargeRecordActivity.class));
        RecyclerView recharges = recharge.findViewById(R.id.recycle_view);
        waitUntil(() -> recharges.getAdapter().getItemCount() == 21);
        toEndAfterAFailedTry(recharges);
        // getItemCount already read 21 before the second page, so the wait is on mData, the
        // adapter's data rows.
        waitUntil(() -> ((BaseAdapter<?, ?>) recharges.getAdapter()).mData.size() == 21);
        // +30.00 with 支付宝充值 is the first recharge row. It shows only once the second page is in.
        waitUntil(() -> shows(recharge, "+30.00") && shows(recharge, "支付宝充值"));

        click(balance, R.id.ll_profit);
        ProfitRecordActivity profit = next(balance, ProfitRecordActivity.class);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so month index 2 gives 3月. The current month has no
        // earnings here: 0.00 over 0 records.
        waitUntil(() -> text(profit, R.id.tv_all).equals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月收益共计: 0.00   共0笔"));
        pickMonth(profit, "2024年", "05月");
        // 9.90 + 12.00 = 21.90 over 2 records. Both amounts and the sum are then checked on
        // screen.
        waitUntil(() -> text(profit, R.id.tv_all).equals("2024年5月收益共计: 21.90   共2笔"));
        assertTrue(shows(root(profit), "+9.90") && shows(root(profit), "+12.00") && shows(root(profit), "21.90"));
        pickMonth(profit, "2024年", "04月");
        waitUntil(() -> shows(root(profit), "+26.00") && !shows(root(profit), "+9.90"));
        // A refresh stays on the picked month.
        profit.requestDataRefresh();
        idleFor(500);
        // After the refresh, the list must still hold April's +26.00 and the title must still name
        // 2024年4月, not fall back to the current month.
        waitUntil(() -> shows(root(profit), "+26.00") && text(profit, R.id.tv_all).startsWith("2024年4月"));
    }

    // ---- helpers ----

    /** Signs in and opens 钱包 from the Me tab. */
    private static ActivityController<WalletActivity> wallet(String mobile) {
        MainActivity main = signIn(mobile, "123456");
        click(main, R.id.tab_me);
        click(main, R.id.ll_qianbao);
        return open(main, WalletActivity.class);
    }

    /** As AppTest.next, keeping the screen's controller so a test can leave it and come back. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        // The intent is peeked without being consumed, so the class-name check leaves it for
        // getNextStartedActivity below.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(expected.getName(), shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        // setup() takes the built activity through create, start and resume with the started
        // intent. The returned controller can later pause and resume it.
        return Robolectric.buildActivity(expected, shadowOf(from).getNextStartedActivity()).setup();
    }

    private static String started(Activity activity) {
        // If nothing was started, getNextStartedActivity gives null and getComponent throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void pickMonth(Activity activity, String year, String month) {
        // The year item is tapped before the month item, each found by its visible text in the
        // latest AlertDialog. Then the positive button confirms the choice.
        click(activity, R.id.iv_col);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (String item : new String[]{year, month}) click(find(dialog.getWindow().getDecorView(), item));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void allowWithdrawalsOn(int day) {
        // The day is written as a string into the first cash_settings row.
        server.table("cash_settings").get(0).getAsJsonObject().addProperty("day", String.valueOf(day));
    }

    private static int today() {
        // DAY_OF_MONTH runs from 1 to 31, in the default time zone.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    private static JsonObject user2() {
        // memberId "2" is the user these tests sign in as 13800000002.
        return server.find("users", "memberId", "2");
    }
}
