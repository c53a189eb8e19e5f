/*
 * Exercises the home tab, the older index tab, category and search screens, rankings and a
 * consultant's page under Robolectric against the AppTest server fixture. Each test signs in,
 * waits for a list to load, then finds rows by their tv_name text through names and row. Both read
 * only the views a RecyclerView currently has laid out, so tests scroll or wait before reading.
 * shown and shownList find the visible fragment on screens that swap fragments, and stored scans a
 * server table for a row matching two fields. Voice clips are checked through ShadowMediaPlayer,
 * with media info registered for the clip's URL and a create listener collecting every player
 * built.
 */
package com.ixvafen.wuhuhui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvafen.wuhuhui.activity.BangDanActivity;
import com.ixvafen.wuhuhui.activity.HomeErJiActivity;
import com.ixvafen.wuhuhui.activity.HomeErSearchActivity;
import com.ixvafen.wuhuhui.activity.HomeZhanBuShiActivity;
import com.ixvafen.wuhuhui.activity.HomeZhanBuZiXunActivity;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.activity.QuanBuActivity;
import com.ixvafen.wuhuhui.activity.RechargeActivity;
import com.ixvafen.wuhuhui.activity.TieziDetailActivity;
import com.ixvafen.wuhuhui.activity.TouSuActivity;
import com.ixvafen.wuhuhui.activity.TraoDetailActivity;
import com.ixvafen.wuhuhui.adapter.MyViewPagerAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.beans.FlagBean;
import com.ixvafen.wuhuhui.chat.ChatActivity;
import com.ixvafen.wuhuhui.fragment.QuanBuFragment;
import com.ixvafen.wuhuhui.network.Const;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home, the old home, consultant lists and search, rankings and the consultant's page.
 */
public class HomeTest extends AppTest {

    @Test
    public void homeListsConsultantsByCategoryAndOpensOne() {
        MainActivity main = home("13800000001");
        View root = main.getWindow().getDecorView();
        // The scrolling notice line combines a user's name, a time and the consultant consulted.
        assertTrue(shows(root, "用户 小雨 2024-05-03 20:00:00咨询了星月塔罗老师"));
        // Only the first two recommended names are compared, as more may follow.
        assertEquals(Arrays.asList("月影", "星月塔罗"), names(main.findViewById(R.id.recycle_view01)).subList(0, 2));
        RecyclerView list = main.findViewById(R.id.recycle_view);
        // names reads only laid-out children, so the list is scrolled to bring its rows on screen.
        list.scrollBy(0, 600);
        waitUntil(() -> names(list).equals(Arrays.asList("李明", "周宁")));
        // The divination category replaces the list with its three consultants.
        click(main, R.id.lin_zhanbu);
        waitUntil(() -> names(list).equals(Arrays.asList("星月塔罗", "骰子先生", "月影")));
        // The tapped row passes its consultant id, 25, to the detail screen.
        click(row(list, "骰子先生"));
        TraoDetailActivity page = next(main, TraoDetailActivity.class);
        assertEquals("25", page.getIntent().getStringExtra("id"));
        waitUntil(() -> shows(page.getWindow().getDecorView(), "占星骰子，快问快答"));
    }

    @Test
    public void homeRowPlaysTheVoiceIntroAndStartsAChat() {
        String url = Const.getbase("uploads/voice_21.mp3");
        // Media info must be registered for the exact URL built by Const.getbase, or the player
        // can't start the clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(15000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity main = home("13800000001");
        View row = row(main.findViewById(R.id.recycle_view), "李明");
        click(row.findViewById(R.id.lin_yuyin));
        // The last player created is the one the tap started, and its data source must be that
        // URL.
        waitUntil(() -> !players.isEmpty() && players.get(players.size() - 1).isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(players.get(players.size() - 1)).getDataSource());
        // Another row binds while it plays; a second tap still stops it.
        RecyclerView list = main.findViewById(R.id.recycle_view);
        list.scrollBy(0, 600);
        waitUntil(() -> names(list).contains("周宁"));
        click(row(list, "李明").findViewById(R.id.lin_yuyin));
        // The second tap must stop the first player even though rows rebound after the scroll.
        assertFalse(players.get(0).isPlaying());
        // The call icon opens a chat, and its ChatInfo carries the consultant's id, name and
        // price.
        click(row.findViewById(R.id.img_boda));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("21", info.getId());
        assertEquals("李明", info.getChatName());
        assertEquals("3", info.getPrice());
    }

    @Test
    public void viewAllShowsEachCategoryInItsTab() {
        MainActivity main = home("13800000001");
        click(main, R.id.tv_chakanquanbu02);
        QuanBuActivity all = next(main, QuanBuActivity.class);
        // The view-all screen's pager adapter holds one fragment per category; the fourth page is
        // titled 占卜.
        MyViewPagerAdapter pages = (MyViewPagerAdapter) ((ViewPager) all.findViewById(R.id.viewPager)).getAdapter();
        assertEquals("占卜", pages.getPageTitle(3));
        RecyclerView first = pages.getItem(0).getView().findViewById(R.id.recycle_view);
        waitUntil(() -> names(first).equals(Arrays.asList("李明", "周宁")));
        // A clip played from the list stops on a second tap, though the list was refreshed between.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Const.getbase("uploads/voice_21.mp3")), new ShadowMediaPlayer.MediaInfo(15000, 0));
        click(row(first, "李明").findViewById(R.id.lin_yuyin));
        waitUntil(() -> !players.isEmpty() && players.get(0).isPlaying());
        QuanBuFragment tab = (QuanBuFragment) pages.getItem(0);
        // Refreshing rebinds the rows; the wait includes pending adapter updates so the row found
        // next is the rebound one.
        tab.requestDataRefresh();
        waitUntil(() -> !tab.mSwipeRefreshWidget.isRefreshing() && !first.hasPendingAdapterUpdates());
        click(row(first, "李明").findViewById(R.id.lin_yuyin));
        assertFalse(players.get(0).isPlaying());
        ((ViewPager) all.findViewById(R.id.viewPager)).setCurrentItem(3);
        RecyclerView zhanbu = pages.getItem(3).getView().findViewById(R.id.recycle_view);
        waitUntil(() -> names(zhanbu).equals(Arrays.asList("星月塔罗", "骰子先生", "月影")));
    }

    @Test
    public void oldHomeShowsProfileFortuneAndPostsAndRoutesItsLinks() {
        MainActivity main = signIn("13800000001", "123456");
        // tab_index shows the older home layout; the user name and a post title mark it as loaded.
        click(main, R.id.tab_index);
        View root = main.getWindow().getDecorView();
        waitUntil(() -> shows(root, "小雨") && shows(root, "今日塔罗分享"));
        assertTrue(shows(root, "86"));
        assertTrue(shows(root, "今天财运亨通，适合整理计划，感情上多些耐心。"));
        assertTrue(shows(root, "星月塔罗"));
        // A post row opens the post detail with id 1.
        click(row(shownList(main), "星月塔罗"));
        assertEquals("1", next(main, TieziDetailActivity.class).getIntent().getStringExtra("id"));
        // The banner's pager is the first child of convenientBanner. Its first page opens rankings
        // with type 3, and its second opens consultant 2.
        ViewGroup banner = (ViewGroup) ((ViewGroup) shown(main).findViewById(R.id.convenientBanner)).getChildAt(0);
        click(banner.getChildAt(0));
        assertEquals("3", next(main, BangDanActivity.class).getIntent().getStringExtra("type"));
        click(banner.getChildAt(1));
        assertEquals("2", next(main, TraoDetailActivity.class).getIntent().getStringExtra("id"));
        // This entry switches to the wenda tab and posts a sticky FlagBean with message 1.
        click(main, R.id.ll_zhanbushi);
        assertTrue(main.findViewById(R.id.tab_wenda).isSelected());
        assertEquals(1, EventBus.getDefault().getStickyEvent(FlagBean.class).message);
    }

    @Test
    public void searchFindsConsultantsByNameAndNeedsAName() {
        MainActivity main = home("13800000001");
        click(main, R.id.lin_search);
        HomeErSearchActivity search = next(main, HomeErSearchActivity.class);
        // A name made only of spaces is refused.
        type(search, R.id.et_content, "  ");
        click(search, R.id.tv_sure);
        waitForToast("请输入咨询师姓名");
        // A single character matches the consultants whose names contain it.
        type(search, R.id.et_content, "王");
        click(search, R.id.tv_sure);
        RecyclerView list = search.findViewById(R.id.recycle_view);
        waitUntil(() -> names(list).equals(Arrays.asList("王心怡")));
    }

    @Test
    public void categoryEntryListsThatCategory() {
        MainActivity main = home("13800000001");
        // The law entry shows its category title and one lawyer, id 24.
        click(main, R.id.lin_er_falv);
        HomeErJiActivity category = next(main, HomeErJiActivity.class);
        assertTrue(shows(category.getWindow().getDecorView(), "法律咨询"));
        RecyclerView list = category.findViewById(R.id.recycle_view);
        waitUntil(() -> names(list).equals(Arrays.asList("陈律")));
        click(row(list, "陈律"));
        TraoDetailActivity lawyer = next(category, TraoDetailActivity.class);
        assertEquals("24", lawyer.getIntent().getStringExtra("id"));
        // A lawyer's page shows no certification and no diviner badges.
        waitUntil(() -> shows(root(lawyer), "婚姻家事，合同纠纷"));
        assertEquals(View.GONE, lawyer.findViewById(R.id.tv_athuen).getVisibility());
        assertEquals(View.GONE, lawyer.findViewById(R.id.lin_jineng_biaozhi).getVisibility());
    }

    @Test
    public void divinationEntryOpensTheDivinersOrTheUsersPage() {
        MainActivity user = home("13800000001");
        click(user, R.id.lin_er_zhanbu);
        next(user, HomeZhanBuZiXunActivity.class);
        // Clearing the model signs the first user out so the diviner can sign in next.
        BaseApp.getModel().clear();
        MainActivity diviner = home("13800000002");
        click(diviner, R.id.lin_er_zhanbu);
        // A diviner gets the diviner's page, while the ordinary user above got the consultation
        // page.
        assertEquals(1, shownAfterRecreation(next(diviner, HomeZhanBuShiActivity.class)));
    }

    @Test
    public void rankingsOrderDivinersByFollowersPraiseAndExperience() {
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.tab_index);
        waitUntil(() -> shows(main.getWindow().getDecorView(), "小雨"));
        click(((ViewGroup) ((ViewGroup) shown(main).findViewById(R.id.convenientBanner)).getChildAt(0)).getChildAt(0));
        BangDanActivity rank = next(main, BangDanActivity.class);
        // The default tab orders the three diviners one way and ll_two another; each row opens its
        // own id.
        waitUntil(() -> names(shownList(rank)).equals(Arrays.asList("月影", "星月塔罗", "骰子先生")));
        click(rank, R.id.ll_two);
        waitUntil(() -> names(shownList(rank)).equals(Arrays.asList("星月塔罗", "月影", "骰子先生")));
        click(row(shownList(rank), "星月塔罗"));
        assertEquals("2", next(rank, TraoDetailActivity.class).getIntent().getStringExtra("id"));
        click(row(shownList(rank), "骰子先生"));
        assertEquals("25", next(rank, TraoDetailActivity.class).getIntent().getStringExtra("id"));
        // Tapping a row's astrology tag filters the list to the diviners carrying it.
        click(shownList(rank).getChildAt(0).findViewById(R.id.tv_Astrology));
        waitUntil(() -> names(shownList(rank)).equals(Arrays.asList("月影", "骰子先生")));
        // ll_three gives a third ordering of the same three.
        click(rank, R.id.ll_three);
        waitUntil(() -> names(shownList(rank)).equals(Arrays.asList("骰子先生", "星月塔罗", "月影")));
        assertEquals(1, shownAfterRecreation(rank));
    }

    @Test
    public void rankingFilterStartsItsListAtTheFirstPage() {
        // Twenty-five more dice diviners: more than a page of all diviners and of dice.
        addDiceDiviners(25);
        MainActivity main = signIn("13800000001", "123456");
        click(main, R.id.tab_index);
        waitUntil(() -> shows(main.getWindow().getDecorView(), "小雨"));
        click(((ViewGroup) ((ViewGroup) shown(main).findViewById(R.id.convenientBanner)).getChildAt(0)).getChildAt(0));
        BangDanActivity rank = next(main, BangDanActivity.class);
        click(rank, R.id.ll_two);
        RecyclerView list = shownList(rank);
        // 22 adapter items hold the first page of 20 rows, and loading the rest brings 29.
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
        toEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 29);
        // After the second page, 占星 shows its first page: twenty of its twenty-seven.
        list.scrollToPosition(0);
        idleFor(100);
        click(list.getChildAt(0).findViewById(R.id.tv_Astrology));
        // The filter shows its first page again, 22 items, rather than keeping the earlier page
        // count.
        waitUntil(() -> names(list).subList(0, 2).equals(Arrays.asList("月影", "骰子先生")));
        assertEquals(22, list.getAdapter().getItemCount());
        toEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 28);
        // And 塔罗 its only page, after 占星's second.
        list.scrollToPosition(0);
        idleFor(100);
        // The wait watches for the count to leave 28, the full astrology list, before names are
        // compared.
        click(list.getChildAt(0).findViewById(R.id.tv_Taro));
        waitUntil(() -> list.getAdapter().getItemCount() != 28);
        assertEquals(Arrays.asList("星月塔罗", "月影"), names(list));
    }

    @Test
    public void consultantPageShowsTheProfileAndFollowsAndUnfollows() {
        TraoDetailActivity page = consultant("13800000001", "星月塔罗");
        View root = page.getWindow().getDecorView();
        // The page opens with 1 follower and shows the praise count and the per-minute call price.
        assertTrue(shows(root, "粉丝  1"));
        assertTrue(shows(root, "很准 2"));
        assertTrue(shows(root, "连麦 (2/分钟)"));
        click(page, R.id.tv_follow);
        waitForToast("已关注");
        // Following stores a follows row linking user 1 to consultant 2.
        assertTrue(stored("follows", "memberId", "1", "other_id", "2"));
        // A fresh page built from the same intent shows the new follower count and the followed
        // state; tapping again removes the row.
        TraoDetailActivity again = Robolectric.buildActivity(TraoDetailActivity.class, page.getIntent()).setup().get();
        waitUntil(() -> shows(again.getWindow().getDecorView(), "粉丝  2"));
        assertEquals("已关注", ((TextView) again.findViewById(R.id.tv_follow)).getText().toString());
        click(again, R.id.tv_follow);
        waitForToast("取消关注");
        assertFalse(stored("follows", "memberId", "1", "other_id", "2"));
    }

    @Test
    public void consultantPageReportsAndTakesAComplaint() {
        TraoDetailActivity page = consultant("13800000001", "星月塔罗");
        click(page, R.id.iv_col);
        // The report menu is the latest popup window; its item stores a report with content 举报.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.ll_item));
        waitForToast("举报成功");
        assertTrue(stored("reports", "belong_id", "2", "content", "举报"));
        click(page, R.id.col);
        TouSuActivity complaint = next(page, TouSuActivity.class);
        // An empty complaint is refused; a filled one is stored as a report and closes the screen.
        click(complaint, R.id.tv_submit);
        waitForToast("请填写投诉内容");
        type(complaint, R.id.et_content, "收费不合理");
        click(complaint, R.id.tv_submit);
        waitForToast("投诉成功");
        assertTrue(complaint.isFinishing());
        assertTrue(stored("reports", "belong_id", "2", "content", "收费不合理"));
    }

    @Test
    public void consultantPageCallNeedsTheBalanceAndChatCarriesThePrice() {
        TraoDetailActivity page = consultant("13800000001", "星月塔罗");
        click(page, R.id.tv_lianmai);
        // A call with no balance is refused and the recharge screen opens.
        waitForToast("余额不足，请先充值");
        next(page, RechargeActivity.class);
        click(page, R.id.tv_chat);
        // The chat intent carries the consultant's id and per-minute price.
        ChatInfo info = (ChatInfo) shadowOf(page).getNextStartedActivity().getSerializableExtra("chatInfo");
        assertEquals("2", info.getId());
        assertEquals("2", info.getPrice());
    }

    /** Signed in, on the home tab with its first list loaded. */
    private static MainActivity home(String mobile) {
        MainActivity main = signIn(mobile, "123456");
        // The first list having any row marks the home tab as loaded.
        waitUntil(() -> names(main.findViewById(R.id.recycle_view)).size() > 0);
        return main;
    }

    /** Signed in, on the page of a recommended consultant, loaded. */
    private static TraoDetailActivity consultant(String mobile, String name) {
        MainActivity main = home(mobile);
        click(row(main.findViewById(R.id.recycle_view01), name));
        TraoDetailActivity page = next(main, TraoDetailActivity.class);
        // The certification text marks the page's profile as loaded.
        waitUntil(() -> shows(page.getWindow().getDecorView(), "官方认证: 塔罗达人"));
        return page;
    }

    /** The view of the fragment shown in the activity. */
    private static View shown(FragmentActivity activity) {
        // Returns the first fragment that is not hidden and has a view; the AssertionError is
        // thrown when none does.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no fragment shown");
    }

    private static RecyclerView shownList(FragmentActivity activity) {
        return shown(activity).findViewById(R.id.recycle_view);
    }

    /** The names on the data rows the list shows, in order. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows of BaseAdapter.TYPE_ITEM are read, so header and footer items are skipped.
            if (list.getChildViewHolder(row).getItemViewType() == BaseAdapter.TYPE_ITEM) {
                names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            }
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        // Returns the first laid-out row whose tv_name equals the name; rows without a tv_name are
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView tv = row.findViewById(R.id.tv_name);
            if (tv != null && name.equals(tv.getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static boolean stored(String table, String key, String value, String key2, String value2) {
        // True when any row has both fields equal to the given strings; each row must have both
        // keys.
        for (JsonElement e : server.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(o.get(key).getAsString()) && value2.equals(o.get(key2).getAsString())) return true;
        }
        return false;
    }
}
