/*
 * Exercises the community screens under Robolectric: the news and posts tabs, post detail with
 * comments, likes, favourites, follows and reports, the comment thread, publishing with its word
 * checks, and the lists of my posts, favourites, follows and fans. Most tests sign in through
 * switchUser, which clears the stored model first, then tap rows found by their exact visible
 * text. clickText climbs from that text to the nearest parent with a click listener. Results are
 * checked both on screen and in the server's tables. Paging is tested by padding a table with
 * copies of a seeded row.
 */
package com.ixvafen.wuhuhui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixvafen.wuhuhui.Emoji.EmojiSpan;
import com.ixvafen.wuhuhui.activity.CollectActivity;
import com.ixvafen.wuhuhui.activity.CommentDetailActivity;
import com.ixvafen.wuhuhui.activity.FensiActivity;
import com.ixvafen.wuhuhui.activity.FollowActivity;
import com.ixvafen.wuhuhui.activity.IndexTieZiActivity;
import com.ixvafen.wuhuhui.activity.MainActivity;
import com.ixvafen.wuhuhui.activity.ReleaseActivity;
import com.ixvafen.wuhuhui.activity.TieziActivity;
import com.ixvafen.wuhuhui.activity.TieziDetailActivity;
import com.ixvafen.wuhuhui.activity.ZiXunDetailActivity;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.chat.ChatActivity;
import com.ixvafen.wuhuhui.fragment.QZTieZiFragment;
import com.ixvafen.wuhuhui.fragment.QZZiXunFragment;
import com.ixvafen.wuhuhui.widget.PostKeyboard;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import com.ixvafen.wuhuhui.base.BaseAdapter;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community: news, posts, comments and replies, publishing, my posts, favourites, follows and
 * fans.
 */
public class CommunityTest extends AppTest {
    /**
     * Title of the seeded post that most tests open.
     */
    private static final String POST = "今日塔罗分享";

    /** The publish screen, once the sensitive words that its checks read have come. */
    private static ReleaseActivity release(MainActivity main) {
        click(main, R.id.img_fabu);
        ReleaseActivity release = next(main, ReleaseActivity.class);
        // The form's word checks read mMinGanCiBean, which is null until the server answers.
        // Waiting here makes later saves meet every check.
        waitUntil(() -> {
            try {
                Field words = ReleaseActivity.class.getDeclaredField("mMinGanCiBean");
                words.setAccessible(true);
                return words.get(release) != null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return release;
    }

    @Test
    public void communityTabShowsNewsAndPostsAndHidesPublishFromPlainUsers() {
        JsonObject first = server.find("news", "informationId", "1");
        // Gives the first news item a picture under uploads/.
        first.addProperty("head_img", "uploads/tarot_101.png");
        MainActivity main = community("13800000001");
        waitUntil(() -> shows(root(main), "四月星座运势：金牛座财运上扬"));
        // The news's picture shows, cropped to the view; once the news drops it, a refresh no
        // longer shows it.
        ImageView picture = ((View) findText(root(main), "四月星座运势：金牛座财运上扬").getParent().getParent()).findViewById(R.id.img_tu);
        // The intrinsic width equals the view's width once the loaded picture has been fitted to
        // the view.
        waitUntil(() -> picture.getDrawable().getIntrinsicWidth() == picture.getWidth());
        Drawable loaded = picture.getDrawable();
        first.addProperty("head_img", "");
        // The news list is a child fragment of one of main's fragments, so it is found by type
        // across the child managers.
        QZZiXunFragment news = (QZZiXunFragment) main.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof QZZiXunFragment).findFirst().get();
        news.requestDataRefresh();
        // Waits until the refresh has ended and the adapter has no pending updates, so the row has
        // been bound again without its picture.
        waitUntil(() -> !news.mSwipeRefreshWidget.isRefreshing() && !((RecyclerView) news.getView().findViewById(R.id.recycle_view)).hasPendingAdapterUpdates());
        assertNotSame(loaded, picture.getDrawable());
        // User 1 is a plain member, so the publish button stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.img_fabu).getVisibility());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("资讯", tabs.getTabAt(0).getText());
        assertEquals("帖子", tabs.getTabAt(1).getText());
        assertEquals(2, tabs.getTabCount());
        // Recreated, as on a configuration change, the tab shows its pages again.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        click(again.get(), R.id.tab_quanzi);
        waitUntil(() -> shows(root(again.get()), "四月星座运势：金牛座财运上扬"));
        // Moves to another tab so that recreate() runs while the community tab is not showing.
        click(again.get(), R.id.tab_home);
        again.recreate();
        click(again.get(), R.id.tab_quanzi);
        waitUntil(() -> shows(root(again.get()), "四月星座运势：金牛座财运上扬"));
    }

    @Test
    public void newsRowOpensTheArticle() {
        MainActivity main = community("13800000001");
        waitUntil(() -> shows(root(main), "塔罗入门：大阿卡纳的二十二张牌"));
        clickText(main, "塔罗入门：大阿卡纳的二十二张牌");
        Activity detail = next(main, ZiXunDetailActivity.class);
        waitUntil(() -> shows(root(detail), "大阿卡纳从愚人开始，到世界结束，讲述了一个人成长的完整旅程。"));
        assertTrue(shows(root(detail), "塔罗入门：大阿卡纳的二十二张牌"));
    }

    @Test
    public void postsOfTheTabAndOfTheHomeShortcutOpenThePost() {
        MainActivity main = community("13800000001");
        TieziDetailActivity detail = openPost(main, POST);
        waitUntil(() -> shows(root(detail), "今天抽到了星星牌，愿大家都怀抱希望。"));
        assertTrue(shows(root(detail), "星月塔罗"));
        // Opens the home shortcut's post list.
        Activity all = start(main, IndexTieZiActivity.class);
        waitUntil(() -> shows(root(all), POST));
        clickText(all, POST);
        next(all, TieziDetailActivity.class);
    }

    @Test
    public void postDetailCommentsWithEmojiLikesCollectsFollowsAndReports() {
        TieziDetailActivity detail = openPost(community("13800000001"), POST);
        PostKeyboard keyboard = detail.findViewById(R.id.post_keyboard);
        waitUntil(() -> shows(root(detail), "关注"));
        // An emoji from the emoji pages goes into the input as its token, drawn as its image.
        click(detail, R.id.iv_face);
        idleFor(100);
        // The first page of the emoji pager holds a grid; its third cell is tapped.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.vp_emoticon)).getChildAt(0)).getChildAt(0);
        click(grid.getChildAt(2));
        keyboard.getEdit().append("好牌");
        assertEquals("[a_3]好牌", keyboard.getEdit().getText().toString());
        // The token "[a_3]" is five characters, so spans 0 to 5 cover exactly the one emoji image.
        assertEquals(1, keyboard.getEdit().getText().getSpans(0, 5, EmojiSpan.class).length);
        // Sends through the keyboard's IME send action rather than the button.
        keyboard.getEdit().onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForToast("评论成功");
        // The commenter's name, 小雨 (user 1), shows once the comment is listed.
        waitUntil(() -> shows(root(detail), "小雨"));
        assertEquals("", keyboard.getEdit().getText().toString());

        click(keyboard.rlZan);
        waitForToast("已点赞");
        // The like count goes from 0 to 1.
        waitUntil(() -> "1".equals(keyboard.tvZanNum.getText().toString()));
        click(keyboard.rlCollect);
        waitForToast("已收藏");
        waitUntil(() -> "1".equals(keyboard.tvCollectNum.getText().toString()));
        click(detail, R.id.tv_follow);
        waitForToast("已关注");
        assertTrue(shows(root(detail), "已关注"));

        // The report icon shows on another member's post. On one's own post it is hidden, as
        // checked later.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_col).getVisibility());
        click(detail, R.id.iv_col);
        // The popup's ll_item row files the report.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_item));
        waitForToast("举报成功!");
        assertEquals(1, server.db.getAsJsonArray("reports").size());

        clickText(detail, "回复");
        // The intent is only read, not launched, to check its extras.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("tiziId"));
        assertEquals("1", intent.getStringExtra("memberId"));
    }

    @Test
    public void commentDetailRepliesAndRetargetsToATappedReply() {
        // User 1 comments first, so user 2 replies to 小雨 below.
        comment(openPost(community("13800000001"), POST), "第一条评论");
        TieziDetailActivity detail = openPost(community("13800000002"), POST);
        waitUntil(() -> shows(root(detail), "第一条评论"));
        clickText(detail, "回复");
        CommentDetailActivity comment = next(detail, CommentDetailActivity.class);
        PostKeyboard keyboard = comment.findViewById(R.id.post_keyboard);
        waitUntil(() -> shows(root(comment), "第一条评论"));
        keyboard.getEdit().setText("同意");
        click(keyboard.tvSend);
        waitForToast("评论成功!");
        // A reply shows as replier, 回复, target, a colon, then the text.
        waitUntil(() -> shows(root(comment), "星月塔罗回复小雨:同意"));
        clickText(comment, "星月塔罗回复小雨:同意");
        // Tapping a reply makes its author the target of the next one, which the hint shows.
        assertEquals("回复 星月塔罗:", keyboard.etInput.getHint().toString());
        keyboard.getEdit().setText("谢谢[a_2]");
        click(keyboard.tvSend);
        waitUntil(() -> shows(root(comment), "星月塔罗回复星月塔罗:谢谢[a_2]"));
        Spanned reply = (Spanned) findText(root(comment), "星月塔罗回复星月塔罗:谢谢[a_2]").getText();
        // The token stays in the text and is drawn as one emoji span.
        assertEquals(1, reply.getSpans(0, reply.length(), EmojiSpan.class).length);
    }

    @Test
    public void blankCommentsAreRefused() {
        TieziDetailActivity detail = openPost(community("13800000001"), POST);
        comment(detail, "评论");
        clickText(detail, "回复");
        CommentDetailActivity comment = next(detail, CommentDetailActivity.class);
        PostKeyboard keyboard = comment.findViewById(R.id.post_keyboard);
        // An empty input is refused.
        keyboard.getEdit().onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForToast("请填写评论内容");
        ShadowToast.reset();
        // Input made only of a space is refused as well.
        keyboard.getEdit().setText(" ");
        click(keyboard.tvSend);
        waitForToast("请填写评论内容");
        // Only the comment made through the helper above exists.
        assertEquals(1, server.db.getAsJsonArray("comments").size());
    }

    @Test
    public void publishedPostWithImagesShowsInPostsAndMyPosts() throws Exception {
        MainActivity main = community("13800000002");
        // User 2 may publish, so the button turns visible.
        waitUntil(() -> main.findViewById(R.id.img_fabu).getVisibility() == View.VISIBLE);
        ReleaseActivity release = release(main);
        click(release, R.id.iv_select);
        Intent picked = new Intent().setData(Uri.fromFile(image()));
        // Answers the picker's started intent with a file Uri, as a chosen picture would come
        // back.
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivity(), Activity.RESULT_OK, picked);
        assertEquals(1, ((RecyclerView) release.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        type(release, R.id.et_title, "新手求问");
        type(release, R.id.et_content, "第一次抽牌[a_1]");
        click(release, R.id.save);
        // Saving asks for confirmation in a dialog that has an ok button.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertTrue(release.isFinishing());

        QZTieZiFragment posts = (QZTieZiFragment) main.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof QZTieZiFragment).findFirst().get();
        posts.requestDataRefresh();
        waitUntil(() -> shows(root(main), "新手求问"));
        Activity mine = start(main, TieziActivity.class);
        waitUntil(() -> shows(root(mine), "新手求问"));
        clickText(mine, "新手求问");
        TieziDetailActivity detail = next(mine, TieziDetailActivity.class);
        waitUntil(() -> shows(root(detail), "第一次抽牌[a_1]"));
        // On one's own post the follow and report controls are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_follow).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_col).getVisibility());
        // The new post follows the seeded one at index 1. Its picture is stored as a path under
        // uploads/.
        String path = server.db.getAsJsonArray("posts").get(1).getAsJsonObject()
                .getAsJsonArray("invitation_list_img").get(0).getAsString();
        assertTrue(path.startsWith("uploads/"));
        View picture = ((ViewGroup) detail.findViewById(R.id.recycle_view)).getChildAt(0);
        click(picture);
        // Tapping a picture opens a dialog with a gallery.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.gallery01));
    }

    @Test
    public void publishRefusesEmptyAndSensitiveText() {
        MainActivity main = community("13800000002");
        // Saved before the sensitive words have come (the server answers nothing while held), the
        // other checks still run.
        synchronized (server) {
            click(main, R.id.img_fabu);
            ReleaseActivity early = next(main, ReleaseActivity.class);
            type(early, R.id.et_title, "心得");
            click(early, R.id.save);
            // The toast is read at once, without waiting, so the content check ran in the click
            // before any server answer.
            assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        }
        // Now that the server is released, the sensitive words can arrive.
        ReleaseActivity release = release(main);
        click(release, R.id.save);
        waitForToast("请填写标题");
        // The title alone trips the word check.
        type(release, R.id.et_title, "网络诈骗揭秘");
        click(release, R.id.save);
        waitForToast("您填写的内容包含敏感词");
        type(release, R.id.et_title, "心得");
        click(release, R.id.save);
        waitForToast("请填写内容");
        // The content alone trips the word check too.
        type(release, R.id.et_content, "远离赌博");
        click(release, R.id.save);
        waitForToast("您填写的内容包含敏感词");
        // No refused save added a post; only the seeded one remains.
        assertEquals(1, server.db.getAsJsonArray("posts").size());
    }

    @Test
    public void myPostsDeletesAPostAfterConfirming() throws Exception {
        MainActivity main = signIn("13800000002", "123456");
        // Kept as the source of copies, since the row is deleted from the table below.
        JsonObject post = server.table("posts").get(0).getAsJsonObject();
        TieziActivity mine = start(main, TieziActivity.class);
        waitUntil(() -> shows(root(mine), POST));
        // Only one post exists, so the first delete icon belongs to it.
        click(mine.findViewById(R.id.iv_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        waitUntil(() -> !shows(root(mine), POST));
        assertEquals(0, server.db.getAsJsonArray("posts").size());
        // Twenty-one posts: the second page, failed once while the server is down, comes on the
        // next try.
        for (int i = 0; i < 21; i++) server.table("posts").add(post.deepCopy());
        mine.requestDataRefresh();
        RecyclerView posts = mine.findViewById(R.id.recycle_view);
        // The refresh shows the copied posts.
        waitUntil(() -> posts.getAdapter().getItemCount() == 21);
        toEndAfterAFailedTry(posts);
        waitUntil(() -> ((BaseAdapter<?, ?>) posts.getAdapter()).mData.size() == 21);
    }

    @Test
    public void favouritesListCollectedPostsAndOpenThem() {
        MainActivity main = community("13800000001");
        TieziDetailActivity detail = openPost(main, POST);
        waitUntil(() -> shows(root(detail), "关注"));
        click(((PostKeyboard) detail.findViewById(R.id.post_keyboard)).rlCollect);
        waitForToast("已收藏");
        // Twenty more favourites: the list pages, and coming back from a post shows it from the start.
        for (int i = 0; i < 20; i++) server.table("collections").add(server.table("collections").get(0).deepCopy());
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class, new Intent(main, CollectActivity.class)).setup();
        Activity collect = controller.get();
        RecyclerView list = collect.findViewById(R.id.recycle_view);
        BaseAdapter<?, ?> rows = (BaseAdapter<?, ?>) list.getAdapter();
        // The first page holds 20 of the 21 favourites.
        waitUntil(() -> rows.mData.size() == 20 && shows(root(collect), POST));
        // Scrolling to the end loads the second page.
        list.smoothScrollToPosition(20);
        waitUntil(() -> rows.mData.size() == 21);
        clickText(collect, POST);
        next(collect, TieziDetailActivity.class);
        // Leaving and returning reloads the list from the first page, back to 20 rows.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> rows.mData.size() == 20);
    }

    @Test
    public void followsListAndUnfollowAndFansOpenAChat() {
        // Twenty more follows: after paging, an unfollow shows the list again from the start.
        for (int i = 0; i < 20; i++) server.table("follows").add(server.table("follows").get(0).deepCopy());
        MainActivity main = community("13800000001");
        TieziDetailActivity detail = openPost(main, POST);
        waitUntil(() -> shows(root(detail), "关注"));
        click(detail, R.id.tv_follow);
        waitForToast("已关注");

        // Switches to user 2, the member just followed, to see the new fan.
        MainActivity other = switchUser("13800000002");
        Activity fans = start(other, FensiActivity.class);
        waitUntil(() -> shows(root(fans), "小雨"));
        clickText(fans, "私信");
        Intent chat = shadowOf(fans).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opened from the fan row is with user 1, the follower.
        assertEquals("1", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        MainActivity me = switchUser("13800000001");
        Activity follows = start(me, FollowActivity.class);
        RecyclerView list = follows.findViewById(R.id.recycle_view);
        BaseAdapter<?, ?> rows = (BaseAdapter<?, ?>) list.getAdapter();
        waitUntil(() -> shows(root(follows), "星月塔罗"));
        list.smoothScrollToPosition(20);
        // Scrolling to the end loads the further page, 22 rows in all.
        waitUntil(() -> rows.mData.size() == 22);
        // Goes back to the top so that the first row's unfollow button is among the laid-out
        // views.
        list.scrollToPosition(0);
        idleFor(100);
        clickText(follows, "取消关注");
        waitForToast("取消关注");
        waitUntil(() -> !shows(root(follows), "星月塔罗"));
        // After the unfollow the list is reloaded from its first page of 20.
        assertEquals(20, rows.mData.size());
        assertEquals(23, server.db.getAsJsonArray("follows").size()); // the seeded ones stay
    }

    // ---------------------------------------------------------------------------------------

    private static MainActivity community(String mobile) {
        MainActivity main = switchUser(mobile);
        click(main, R.id.tab_quanzi);
        return main;
    }

    /** Logs out as the settings do and signs in as another member. */
    private static MainActivity switchUser(String mobile) {
        // Clearing the model logs out as the settings do, so signIn starts fresh.
        BaseApp.getModel().clear();
        return signIn(mobile, "123456");
    }

    /** Opens the posts tab and the post with this title. */
    private static TieziDetailActivity openPost(MainActivity main, String title) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Waits for the post list to load its titles before tapping one.
        waitUntil(() -> shows(root(main), title));
        clickText(main, title);
        return next(main, TieziDetailActivity.class);
    }

    /** Comments on the post through the keyboard's send action. */
    private static void comment(TieziDetailActivity detail, String text) {
        PostKeyboard keyboard = detail.findViewById(R.id.post_keyboard);
        // The 关注 button shows once the post detail has loaded.
        waitUntil(() -> shows(root(detail), "关注"));
        keyboard.getEdit().setText(text);
        keyboard.getEdit().onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Done when the input is cleared and the comment is listed.
        waitUntil(() -> keyboard.getEdit().length() == 0 && shows(root(detail), text));
    }

    /** Starts a screen as the Me tab and the home tab do. */
    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        // Built straight from an intent, as those tabs start the screen, not from a recorded
        // started intent.
        return Robolectric.buildActivity(screen, new Intent(from, screen)).setup().get();
    }

    private static TextView findText(View view, String text) {
        // Hidden subtrees are skipped, so text in gone or invisible views never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches only the whole text, not part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text, or the nearest row around it that takes taps. */
    private static void clickText(Activity activity, String text) {
        View view = findText(root(activity), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    private static File image() throws Exception {
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a few header bytes, so the picked .png file is not empty.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        return file;
    }
}
