/*
 * Shows one forum post with its author, pictures, comments and like and collect counts, and lets
 * the user reply, follow the author, collect, like or report it. The post id comes in as the "id"
 * intent extra, and every load goes through presenter.InvitDetail, which answers by calling
 * model(). model() copies the post id, author id and the user's follow, collect and like flags
 * into fields, and the click handlers read those fields to build request maps with type_p 1 to add
 * or 2 to remove. After a reply, collect or like succeeds, the callback asks for the post again so
 * model() redraws it; a follow only flips local state. The emoji list must be filled before the
 * keyboard's page set is built, because the builder reads it.
 */
package com.ixvafen.wuhuhui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.zhouwei.library.CustomPopWindow;
import com.ixvafen.wuhuhui.Emoji.EmojiDisplay;
import com.ixvafen.wuhuhui.Emoji.EmojiSpan;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.CommentAdapter;
import com.ixvafen.wuhuhui.adapter.ImageAdapterTwo;
import com.ixvafen.wuhuhui.adapter.PicturePageAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.EmojiBean;
import com.ixvafen.wuhuhui.beans.InvitationBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.DetailPresenter;
import com.ixvafen.wuhuhui.presenter.InvitationView;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.SoftKeyboardUtil;
import com.ixvafen.wuhuhui.utils.StringUtil;
import com.ixvafen.wuhuhui.widget.PostKeyboard;
import com.ixvafen.wuhuhui.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.interfaces.EmoticonFilter;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.utils.imageloader.ImageBase;
import sj.keyboard.widget.EmoticonPageView;

/**
 * Serves as the view for DetailPresenter: results come back through model(), Reply(), Report(),
 * Follow(), Collect() and DianZan().
 */
public class TieziDetailActivity extends ToolBarActivity<DetailPresenter> implements InvitationView<InvitationBean> {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_UserImg)
    ImageView ivUserImg;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.post_keyboard)
    PostKeyboard postKeyboard;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The most recently loaded post; the picture click listener reads its image list at tap time,
     * so it always uses the latest load.
     */
    public InvitationBean invitationBean;
    /**
     * Circle-crop options shared by every avatar load; the placeholder and error images are added
     * in model().
     */
    RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
    /**
     * Post id from the intent; every detail request sends it.
     */
    private String id = "";
    /**
     * Post id copied from the loaded bean. It stays empty until model() runs, so a reply, collect,
     * like or report sent before the first load carries an empty id.
     */
    private String TieZiId = "";
    /**
     * Author's member id; replies and follow requests target it.
     */
    private String other_id = "";
    /**
     * Sent with every reply; nothing in this class changes it from "0".
     */
    private String top_id = "0";
    /**
     * Follow, collect and like flags from the last load: 0 means not yet done, and any other value
     * counts as done, which picks type_p 2.
     */
    private int isFans;
    private int meCollection;
    private int meZan;
    public ArrayList<String> mListPicPath;
    /**
     * Viewer dialog and its pager; showPictureDialog replaces both on every call.
     */
    public Dialog mDialog;
    public ViewPagerFixed pager;
    /**
     * Set by showPopBottom and dismissed by the report row's click.
     */
    CustomPopWindow popWindow;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);

        // The toolbar's right icon opens the report popup (see OnClick).
        iv_col.setImageResource(R.mipmap.gengduo);
        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // id.
        id = getIntent().getStringExtra("id");

        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("id", id);
        // First load; onResume sends the same request each time the screen comes back to the
        // front.
        presenter.InvitDetail(rootView, map);

        // Must run before the page set entity below is built, since setEmoticonList reads sublist.
        initEmojiListData();
        postKeyboard.getEdit().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                        // Only fully empty text is rejected; text made only of spaces is still
                        // sent.
                        if (postKeyboard.getEdit().getText().toString().equals("")) {
                            toast("请填写评论内容");
                            // Returning true marks the empty send as handled; after a real send
                            // the code breaks out and returns false.
                            return true;
                        } else {

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("memberId", BaseApp.getModel().getId());
                            map.put("invitation_id", TieZiId);
                            map.put("other_id", other_id);
                            map.put("content", postKeyboard.getEdit().getText().toString());
                            map.put("top_id", top_id);
                            // On success the presenter calls Reply(), which clears the box and
                            // reloads the post.
                            presenter.Reply(rootView, map);
                        }
                        break;
                }
                return false;
            }
        });
        //表情监听
        EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {

                // The delete cell fakes a backspace key press on the chat box, so removal follows
                // that box's own key handling.
                if (isDelBtn) {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    postKeyboard.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
                } else {
                    if (o == null) {
                        return;
                    }
                    String content = null;
                    // Only an EmojiBean supplies text; for any other object content stays null.
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;

                    }
                    // Inserts at the cursor: with "ab" and the cursor at 1, picking "[a_3]" gives
                    // "a[a_3]b", and the filter below then draws it as an image.
                    int index = postKeyboard.getEtChat().getSelectionStart();
                    //输入文本信息到输入框
                    Editable editable = postKeyboard.getEtChat().getText();
                    editable.insert(index, content);

                }
            }
        };
        // Draws each grid cell. An empty cell that is not the delete button is left blank; the
        // delete cell gets its own icon.
        EmoticonDisplayListener emoticonDisplayListener = new EmoticonDisplayListener<Object>() {
            @Override
            public void onBindView(int i, ViewGroup viewGroup, EmoticonsAdapter.ViewHolder viewHolder, final Object o, final boolean isDelBtn) {
                final EmojiBean info = (EmojiBean) o;
                if (o == null && !isDelBtn) {
                    return;
                }
                viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
                if (isDelBtn) {
                    viewHolder.iv_emoticon.setImageResource(R.drawable.shanchu);
                } else {
                    viewHolder.iv_emoticon.setImageResource(info.icon);
                }
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every cell click, delete included, goes through emoticonClickListener
                        // with actionType 0.
                        emoticonClickListener.onEmoticonClick(o, 0, isDelBtn);
                    }
                });

            }
        };
        // Builds a page view only the first time; it is stored on the page entity, so later calls
        // return the cached view.
        PageViewInstantiateListener pageViewInstantiateListener = new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup viewGroup, int i, EmoticonPageEntity pageEntity) {
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(viewGroup.getContext());
                    // The builder's setRow(7) value is used here as the column count.
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);
                    try {
                        EmoticonsAdapter pageSetAdapter = new EmoticonsAdapter<>(viewGroup.getContext(), pageEntity, null);
                        pageSetAdapter.setOnDisPlayListener(emoticonDisplayListener);
                        pageView.getEmoticonsGridView().setAdapter(pageSetAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pageEntity.getRootView();
            }
        };
        //数据绑定
        EmoticonPageSetEntity pageSetEntity
                = new EmoticonPageSetEntity.Builder<EmojiBean>().setLine(3).setRow(7)
                .setEmoticonList(sublist).setIPageViewInstantiateItem(pageViewInstantiateListener)
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST).setIconUri(ImageBase.Scheme.DRAWABLE.toUri("a_1")).build();
        // The keyboard gets one page set: the 27 entries of sublist laid out in 3 lines of 7, with
        // the delete button placed LAST on each page.
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        pageSetAdapter.add(pageSetEntity);
        postKeyboard.setAdapter(pageSetAdapter);
        // Turns "[key]" markers in the chat box into emoji image spans whenever its text changes.
        EmoticonFilter emoticonFilter = new EmoticonFilter() {
            // Font height is measured on the first call and cached, so every span is sized to the
            // text.
            private int emojiSize = -1;

            @Override
            public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int eventType) {
                emojiSize = emojiSize == -1 ? EmoticonsKeyboardUtils.getFontHeight(editText) : emojiSize;
                // Drops old emoji spans from start to the end of the text before scanning again,
                // so edited markers do not keep stale images.
                clearSpan(editText.getText(), start, text.toString().length());
                // Matches an opening bracket, one or more characters other than a closing bracket,
                // and a closing bracket.
                Pattern p = Pattern.compile("\\[[^\\]]+\\]");
                // Only the text from start onward is scanned, so match offsets are relative and
                // start is added back below.
                Matcher m = p.matcher(text.toString().substring(start, text.toString().length()));
                if (m != null) {
                    while (m.find()) {
                        // Strips the brackets to get the key. For example, with "hi[a_2]" and
                        // start 2, the match sits at 0..6 in the substring, the key is "a_2" and
                        // the span covers 2..8.
                        String key = m.group().substring(1, m.group().length() - 1);
                        EmojiDisplay.emojiDisplay(editText.getContext(), editText.getText(), key, emojiSize, start + m.start(), start + m.end());
                    }
                }
            }

            private void clearSpan(Spannable body, int start, int end) {
                // An empty range has nothing to clear.
                if (start == end) return;
                EmojiSpan[] spans = body.getSpans(start, end, EmojiSpan.class);
                for (int i = 0; i < spans.length; i++) {
                    body.removeSpan(spans[i]);
                }
            }
        };
        postKeyboard.getEtChat().addEmoticonFilter(emoticonFilter);

        postKeyboard.rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("invitation_id", TieZiId);
                // Chooses add or remove from the collect flag of the last load; Collect() then
                // reloads, which refreshes the flag.
                if (meCollection == 0) { //收藏，增加
                    map.put("type_p", 1);

                } else { //取消，减少
                    map.put("type_p", 2);
                }
                presenter.Collect(rootView, map);
            }
        });
        postKeyboard.rlZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("invitation_id", TieZiId);
                // Same toggle for likes, using meZan; DianZan() reloads afterwards.
                if (meZan == 0) {
                    map.put("type_p", 1);

                } else {
                    map.put("type_p", 2);
                }
                presenter.DianZan(rootView, map);
            }
        });
    }

    @Override
    public DetailPresenter createPresenter() {
        return new DetailPresenter();
    }

    @Override
    public void model(InvitationBean invitationBean) {
        this.invitationBean = invitationBean;
        TieZiId = invitationBean.id;
        other_id = invitationBean.memberId;
        isFans = invitationBean.is_fans;
        meCollection = invitationBean.me_collection;
        meZan = invitationBean.me_zan;
        // A non-empty avatar path is passed through Const.getbase; an empty one shows the
        // placeholder directly.
        if (!StringUtil.isEmpty(invitationBean.image_head)) {
            Glide.with(getContext()).load(Const.getbase(invitationBean.image_head))
                    .apply(requestOptions.placeholder(R.mipmap.zhanwietu).error(R.mipmap.zhanwietu)).into(ivUserImg);
        } else {
            Glide.with(getContext()).load(R.mipmap.zhanwietu).apply(requestOptions).into(ivUserImg);
        }
        tvName.setText(invitationBean.nickName);
        // One fixed value shows one sex icon and any other non-empty value shows the other; an
        // empty value leaves the icon unchanged.
        if (!StringUtil.isEmpty(invitationBean.sex)) {
            if ("男".equals(invitationBean.sex)) {
                ivSex.setImageResource(R.mipmap.nan);
            } else {
                ivSex.setImageResource(R.mipmap.nv);
            }
        }
        //判断之前的关注状态
        if (invitationBean.memberId.equals(BaseApp.getModel().getId())) {
            tvFollow.setVisibility(View.GONE);
            iv_col.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            iv_col.setVisibility(View.VISIBLE);
        }
        if (invitationBean.is_fans == 0) {
            tvFollow.setText("关注");
        } else {
            tvFollow.setText("已关注");
        }

        //判断之前的收藏点赞状态
        if (invitationBean.me_collection == 0) {
            postKeyboard.ivCollect.setImageResource(R.mipmap.shoucang2);
        } else {
            postKeyboard.ivCollect.setImageResource(R.mipmap.shoucang0);
        }
        if (invitationBean.me_zan == 0) {
            postKeyboard.ivZan.setImageResource(R.mipmap.dianzan1);
        } else {
            postKeyboard.ivZan.setImageResource(R.mipmap.dianzan0);
        }
        //点赞收藏数
        if (!StringUtil.isEmpty(invitationBean.zan_num)) {
            if (Integer.parseInt(invitationBean.zan_num) < 99) {
                postKeyboard.tvZanNum.setText(invitationBean.zan_num);
            } else {
                postKeyboard.tvZanNum.setText("99+");
            }
        } else {
            postKeyboard.tvZanNum.setText("0");
        }
        if (!StringUtil.isEmpty(invitationBean.collection_num)) {
            if (Integer.parseInt(invitationBean.collection_num) < 99) {
                postKeyboard.tvCollectNum.setText(invitationBean.collection_num);
            } else {
                postKeyboard.tvCollectNum.setText("99+");
            }
        } else {
            postKeyboard.tvCollectNum.setText("0");
        }
        //帖子内容
        tvTitle.setText(invitationBean.title);
        tvContent.setText(invitationBean.conment_p);
        tvTime.setText(invitationBean.addtime2);

        //图片
        ImageAdapterTwo imageAdapter = new ImageAdapterTwo(getContext(), 0);
        imageAdapter.addDatas(invitationBean.invitation_list_img, 1);
        // Post pictures go in a three-column grid.
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycleView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //查看大图
                showPictureDialog(position, TieziDetailActivity.this.invitationBean.invitation_list_img);

            }
        });

        //评论
        CommentAdapter commentAdapter = new CommentAdapter(getContext());
        commentAdapter.addDatas(invitationBean.comment, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commentAdapter);
        // Both the item click and the second click open CommentDetailActivity with the comment id,
        // the post id under "tiziId" and the commenter's member id.
        commentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                startActivity(new Intent(getContext(), CommentDetailActivity.class)
                        .putExtra("id", commentAdapter.mData.get(position).id)
                        .putExtra("tiziId", TieZiId)
                        .putExtra("memberId", commentAdapter.mData.get(position).member_id));
            }
        });
        commentAdapter.setOnItemClickListenerTwo(new BaseAdapter.OnItemClickListenerTwo() {
            @Override
            public void onItemClickTwo(View itemView, int position) {
                startActivity(new Intent(getContext(), CommentDetailActivity.class)
                        .putExtra("id", commentAdapter.mData.get(position).id)
                        .putExtra("tiziId", TieZiId)
                        .putExtra("memberId", commentAdapter.mData.get(position).member_id));
            }
        });

    }

    @OnClick({R.id.iv_col, R.id.tv_follow})
    public void OnClick(View v) {
        // iv_col opens the report popup; tv_follow sends follow (type_p 1) or unfollow (type_p 2)
        // based on isFans.
        switch (v.getId()) {
            case R.id.iv_col:
                showPopBottom();
                break;
            case R.id.tv_follow:

                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("other_id", other_id);
                if (isFans == 0) { //关注
                    map.put("type_p", 1);

                } else { //取消
                    map.put("type_p", 2);

                }
                // On success the presenter calls Follow(), which flips isFans locally without
                // reloading.
                presenter.ToFollow(rootView, map);
                break;
        }
    }

    @Override
    public void Reply() {
        toast("评论成功");
        postKeyboard.getEdit().setText("");
        SoftKeyboardUtil.hideSoftKeyboard(this);
        postKeyboard.reset();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("id", id);
        presenter.InvitDetail(rootView, map);
    }

    @Override
    public void Report() {
        toast("举报成功!");
    }

    @Override
    public void Follow() {

        // isFans still holds the value the request was built from, so flipping it here keeps it in
        // step with the server and sets the next click's type_p.
        if (isFans == 0) {
            isFans = 1;
            tvFollow.setText("已关注");
            toast("已关注");
        } else {
            isFans = 0;
            tvFollow.setText("关注");
            toast("取消关注");
        }
    }

    @Override
    public void Collect() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("id", id);
        presenter.InvitDetail(rootView, map);
        if (meCollection == 0) {
            toast("已收藏");
        } else {
            toast("取消收藏");
        }
    }

    @Override
    public void DianZan() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("id", id);
        presenter.InvitDetail(rootView, map);
        if (meZan == 0) {
            toast("已点赞");
        } else {
            toast("取消点赞");
        }
    }


    /**
     * Builds a new popup on each tap and drops it 10 px to the right under the menu icon; it is
     * focusable and closes on an outside touch.
     */
    private void showPopBottom() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ui_pop_reprot, null);
        //处理popWindow 显示内容
        handlerView(contentView);
        //创建并显示popWindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        popWindow.showAsDropDown(iv_col, 10, 0);
    }

    /**
     * The report row sends the post id as belong_id with fixed content, then closes the popup; the
     * presenter confirms through Report().
     */
    public void handlerView(View contentView) {
        LinearLayout linearLayout = contentView.findViewById(R.id.ll_item);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("belong_id", TieZiId);
                map.put("memberId", BaseApp.getModel().getId());
                map.put("content", "举报");
                presenter.Report(rootView, map);
                popWindow.dissmiss();
            }
        });

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_tiezi_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("id", id);
        presenter.InvitDetail(rootView, map);
    }

    /**
     * The 27 emoji entries behind the keyboard's single page set, filled by initEmojiListData.
     */
    ArrayList<EmojiBean> sublist;

    /**
     * Each entry pairs the text "[a_n]" with drawable a_n. That bracketed text is what the
     * filter's regex finds, and it passes "a_n" as the key to EmojiDisplay.
     */
    private void initEmojiListData() {
        sublist = new ArrayList<>();
        EmojiBean emojiBean = new EmojiBean();
        emojiBean.emoji = "[a_1]";
        emojiBean.icon = R.drawable.a_1;
        sublist.add(emojiBean);

        EmojiBean emojiBean2 = new EmojiBean();
        emojiBean2.emoji = "[a_2]";
        emojiBean2.icon = R.drawable.a_2;
        sublist.add(emojiBean2);

        EmojiBean emojiBean3 = new EmojiBean();
        emojiBean3.emoji = "[a_3]";
        emojiBean3.icon = R.drawable.a_3;
        sublist.add(emojiBean3);

        EmojiBean emojiBean4 = new EmojiBean();
        emojiBean4.emoji = "[a_4]";
        emojiBean4.icon = R.drawable.a_4;
        sublist.add(emojiBean4);


        EmojiBean emojiBean5 = new EmojiBean();
        emojiBean5.emoji = "[a_5]";
        emojiBean5.icon = R.drawable.a_5;
        sublist.add(emojiBean5);

        EmojiBean emojiBean6 = new EmojiBean();
        emojiBean6.emoji = "[a_6]";
        emojiBean6.icon = R.drawable.a_6;
        sublist.add(emojiBean6);

        EmojiBean emojiBean7 = new EmojiBean();
        emojiBean7.emoji = "[a_7]";
        emojiBean7.icon = R.drawable.a_7;
        sublist.add(emojiBean7);

        EmojiBean emojiBean8 = new EmojiBean();
        emojiBean8.emoji = "[a_8]";
        emojiBean8.icon = R.drawable.a_8;
        sublist.add(emojiBean8);

        EmojiBean emojiBean9 = new EmojiBean();
        emojiBean9.emoji = "[a_9]";
        emojiBean9.icon = R.drawable.a_9;
        sublist.add(emojiBean9);

        EmojiBean emojiBean10 = new EmojiBean();
        emojiBean10.emoji = "[a_10]";
        emojiBean10.icon = R.drawable.a_10;
        sublist.add(emojiBean10);

        EmojiBean emojiBean11 = new EmojiBean();
        emojiBean11.emoji = "[a_11]";
        emojiBean11.icon = R.drawable.a_11;
        sublist.add(emojiBean11);

        EmojiBean emojiBean12 = new EmojiBean();
        emojiBean12.emoji = "[a_12]";
        emojiBean12.icon = R.drawable.a_12;
        sublist.add(emojiBean12);

        EmojiBean emojiBean13 = new EmojiBean();
        emojiBean13.emoji = "[a_13]";
        emojiBean13.icon = R.drawable.a_13;
        sublist.add(emojiBean13);

        EmojiBean emojiBean14 = new EmojiBean();
        emojiBean14.emoji = "[a_14]";
        emojiBean14.icon = R.drawable.a_14;
        sublist.add(emojiBean14);

        EmojiBean emojiBean15 = new EmojiBean();
        emojiBean15.emoji = "[a_15]";
        emojiBean15.icon = R.drawable.a_15;
        sublist.add(emojiBean15);

        EmojiBean emojiBean16 = new EmojiBean();
        emojiBean16.emoji = "[a_16]";
        emojiBean16.icon = R.drawable.a_16;
        sublist.add(emojiBean16);

        EmojiBean emojiBean17 = new EmojiBean();
        emojiBean17.emoji = "[a_17]";
        emojiBean17.icon = R.drawable.a_17;
        sublist.add(emojiBean17);

        EmojiBean emojiBean18 = new EmojiBean();
        emojiBean18.emoji = "[a_18]";
        emojiBean18.icon = R.drawable.a_18;
        sublist.add(emojiBean18);

        EmojiBean emojiBean19 = new EmojiBean();
        emojiBean19.emoji = "[a_19]";
        emojiBean19.icon = R.drawable.a_19;
        sublist.add(emojiBean19);

        EmojiBean emojiBean20 = new EmojiBean();
        emojiBean20.emoji = "[a_20]";
        emojiBean20.icon = R.drawable.a_20;
        sublist.add(emojiBean20);

        EmojiBean emojiBean21 = new EmojiBean();
        emojiBean21.emoji = "[a_21]";
        emojiBean21.icon = R.drawable.a_21;
        sublist.add(emojiBean21);

        EmojiBean emojiBean22 = new EmojiBean();
        emojiBean22.emoji = "[a_22]";
        emojiBean22.icon = R.drawable.a_22;
        sublist.add(emojiBean22);

        EmojiBean emojiBean23 = new EmojiBean();
        emojiBean23.emoji = "[a_23]";
        emojiBean23.icon = R.drawable.a_23;
        sublist.add(emojiBean23);

        EmojiBean emojiBean24 = new EmojiBean();
        emojiBean24.emoji = "[a_24]";
        emojiBean24.icon = R.drawable.a_24;
        sublist.add(emojiBean24);

        EmojiBean emojiBean25 = new EmojiBean();
        emojiBean25.emoji = "[a_25]";
        emojiBean25.icon = R.drawable.a_25;
        sublist.add(emojiBean25);

        EmojiBean emojiBean26 = new EmojiBean();
        emojiBean26.emoji = "[a_26]";
        emojiBean26.icon = R.drawable.a_26;
        sublist.add(emojiBean26);

        EmojiBean emojiBean27 = new EmojiBean();
        emojiBean27.emoji = "[a_27]";
        emojiBean27.icon = R.drawable.a_27;
        sublist.add(emojiBean27);

    }


    @Override
    protected String provideTitle() {
        return "帖子详情";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Opens a full-screen dialog whose pager starts at position in list; tapping a picture clears
     * the full-screen flag and closes the dialog.
     */
    public void showPictureDialog(int position, ArrayList<String> list) {
        mDialog = new Dialog(getContext(), R.style.PictureDialog);
        Window window = mDialog.getWindow();
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is sized to the full display height and width.
        lp.height = (int) (display.getHeight() * 1.0);
        lp.width = (int) (display.getWidth() * 1.0);
        window.setAttributes(lp);
        View view = View.inflate(getContext(), R.layout.picture_dialog, null);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The content view takes the screen width in pixels and the full parent height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(view, params);

        pager = view.findViewById(R.id.gallery01);
        // The page change listener has empty bodies, so page changes have no side effect.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        PicturePageAdapter adapter = new PicturePageAdapter(list, getContext());
        pager.setAdapter(adapter);
        pager.setPageMargin(0);
        pager.setCurrentItem(position);
        //设置全屏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mDialog.show();

        // The listener is set after show(); taps before this line runs are not handled.
        adapter.setOnPictureClickListener(new PicturePageAdapter.OnPictureClickListener() {
            @Override
            public void OnClick() {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.dismiss();
            }
        });
    }

}
