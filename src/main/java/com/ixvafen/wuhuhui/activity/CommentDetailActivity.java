/*
 * Shows one comment (author avatar, name, sex icon, time, text) with its child replies, and lets
 * the user post a reply from an input panel with an emoji grid. initAllMembersView reads the
 * comment, post and addressee IDs from the intent and requests the comment detail. It then wires
 * both send paths, the emoji pages and a text filter that draws bracketed emoji codes as images.
 * The CommentView callbacks model() and Reply() fill the screen and refresh it after a post.
 * other_id is shared state: it starts as the intent's memberId and is replaced whenever a reply
 * row is tapped.
 */
package com.ixvafen.wuhuhui.activity;

import android.text.Editable;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.wuhuhui.Emoji.EmojiDisplay;
import com.ixvafen.wuhuhui.Emoji.EmojiSpan;
import com.ixvafen.wuhuhui.R;
import com.ixvafen.wuhuhui.adapter.ReplyCpmAdapter;
import com.ixvafen.wuhuhui.base.BaseAdapter;
import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.ToolBarActivity;
import com.ixvafen.wuhuhui.beans.CommentBean;
import com.ixvafen.wuhuhui.beans.EmojiBean;
import com.ixvafen.wuhuhui.network.Const;
import com.ixvafen.wuhuhui.presenter.ComDetailPresenter;
import com.ixvafen.wuhuhui.utils.ActivityUtil;
import com.ixvafen.wuhuhui.utils.SoftKeyboardUtil;
import com.ixvafen.wuhuhui.view.CommentView;
import com.ixvafen.wuhuhui.widget.PostKeyboardTwo;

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
 * Gets its presenter from createPresenter() and its layout, title and toolbar button from the
 * provide* overrides; the view fields below are filled by CommentDetailActivity_ViewBinding.
 */
public class CommentDetailActivity extends ToolBarActivity<ComDetailPresenter> implements CommentView<CommentBean> {
    @BindView(R.id.iv_userImg)
    ImageView ivUserImg;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.post_keyboard)
    PostKeyboardTwo postKeyboard;
    /**
     * Sent as "id" when loading the detail and as "top_id" in every reply, so each reply attaches
     * to this comment whichever row was tapped.
     */
    private String CommentId = "";//评论ID
    private String TieZiId = "";//帖子ID
    /**
     * Addressee of the next reply; changed by tapping a reply row and never reset after a send.
     */
    private String other_id = "";//被回复用户ID
    private String top_id = "0";
    /**
     * Created after the detail request is issued; model() adds the child replies to it and reads
     * its mData on row taps.
     */
    ReplyCpmAdapter replyCpmAdapter;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);
        // getStringExtra returns null for a missing extra, which replaces the "" defaults on these
        // three fields.
        CommentId = getIntent().getStringExtra("id");
        TieZiId = getIntent().getStringExtra("tiziId");
        other_id = getIntent().getStringExtra("memberId");
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", CommentId);//评论ID
        // The response is delivered through model(); Reply() repeats this same request to refresh.
        presenter.CommentDetail(rootView, map);
        replyCpmAdapter = new ReplyCpmAdapter(getContext());
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(replyCpmAdapter);

        // Must run before the page set is built below, because setEmoticonList reads sublist.
        initEmojiListData();
        postKeyboard.getEdit().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action posts; other actions fall through to return false so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {//点击发送按钮
                    // Only an exactly empty string is rejected; whitespace-only text is still
                    // sent.
                    if (postKeyboard.getEdit().getText().toString().equals("")) {
                        toast("请填写评论内容");
                        // Returning true consumes the action so the keyboard does not act on the
                        // empty send.
                        return true;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("memberId", BaseApp.getModel().getId());
                    map.put("invitation_id", TieZiId);
                    map.put("other_id", other_id);
                    map.put("content", postKeyboard.getEdit().getText().toString());//内容
                    // top_id is always the opened comment; other_id alone decides whom the reply
                    // addresses.
                    map.put("top_id", CommentId);
                    presenter.Reply(rootView, map);
                }
                return false;
            }
        });
        // The same empty-text check as the IME send handler.
        postKeyboard.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postKeyboard.getEdit().getText().toString().equals("")) {
                    toast("请填写评论内容");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("memberId", BaseApp.getModel().getId());
                map.put("invitation_id", TieZiId);
                map.put("other_id", other_id);
                map.put("content", postKeyboard.getEdit().getText().toString());//内容
                map.put("top_id", CommentId);
                presenter.Reply(rootView, map);
            }
        });
        // The delete cell sends a synthetic DEL key-down to the input, removing text as a
        // backspace press would; any other cell inserts the EmojiBean's bracketed code at the
        // cursor, and the filter below then draws it as an image.
        EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                if (isDelBtn) {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    postKeyboard.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
                } else {
                    if (o == null) {
                        return;
                    }
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    }

                    int index = postKeyboard.getEtChat().getSelectionStart();
                    Editable editable = postKeyboard.getEtChat().getText();
                    editable.insert(index, content);

                }
            }
        };

        // Binds one grid cell: the delete cell gets the shanchu drawable, others the bean's icon,
        // and a tap forwards the same object and flag to emoticonClickListener.
        EmoticonDisplayListener emoticonDisplayListener = new EmoticonDisplayListener<Object>() {
            @Override
            public void onBindView(int i, ViewGroup viewGroup, EmoticonsAdapter.ViewHolder viewHolder, final Object o, final boolean isDelBtn) {
                // Casting null yields null, so this cast is harmless for the delete cell.
                final EmojiBean emojiBean = (EmojiBean) o;
                // Non-delete cells with no bean are left unbound.
                if (o == null && !isDelBtn) {
                    return;
                }
                viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);

                if (isDelBtn) {
                    viewHolder.iv_emoticon.setImageResource(R.drawable.shanchu);
                } else {
                    viewHolder.iv_emoticon.setImageResource(emojiBean.icon);
                }

                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emoticonClickListener.onEmoticonClick(o, 0, isDelBtn);
                    }
                });

            }
        };

        // Builds each emoji page view once and stores it on its page entity, so later
        // instantiations of the same position reuse it instead of creating a new grid.
        PageViewInstantiateListener pageViewInstantiateListener = new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    // The page's row value becomes the grid column count: with setRow(7) below,
                    // each page shows 7 columns.
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);
                    try {
                        EmoticonsAdapter adapter = new EmoticonsAdapter<>(container.getContext(), pageEntity, null);
                        adapter.setOnDisPlayListener(emoticonDisplayListener);
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return pageEntity.getRootView();
            }
        };

        // A grid of 3 lines by 7 columns per page over the 27 beans in sublist, with the delete
        // cell shown last and the a_1 drawable as the set's tab icon.
        EmoticonPageSetEntity emojiPageSetEntity
                = new EmoticonPageSetEntity.Builder<EmojiBean>()
                .setLine(3)
                .setRow(7)
                .setEmoticonList(sublist)
                .setIPageViewInstantiateItem(pageViewInstantiateListener)
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("a_1"))
                .build();

        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        pageSetAdapter.add(emojiPageSetEntity);
        postKeyboard.setAdapter(pageSetAdapter);


        // Runs on each text change in the input and redraws bracketed codes as EmojiSpans from the
        // change start to the end of the text.
        EmoticonFilter filter = new EmoticonFilter() {
            // -1 means not measured yet; the font height is read once on the first call and reused
            // as the emoji size.
            private int emojiSize = -1;

            @Override
            public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
                if (emojiSize == -1) {
                    emojiSize = EmoticonsKeyboardUtils.getFontHeight(editText);
                }
                // Old spans in the re-scanned range are removed first so an edited or deleted code
                // does not keep its image.
                clearSpan(editText.getText(), start, text.toString().length());//清除之前添加的表情样式
                // Matches '[' then one or more non-']' characters then ']'. For text "hi[a_3]"
                // with start 0, the match is "[a_3]" at 2..7, emojiStr becomes "a_3" and the span
                // covers 2..7; match offsets are rebased by start because the matcher runs on the
                // substring.
                Matcher localMatcher = Pattern.compile("\\[[^\\]]+\\]")
                        .matcher(text.toString().substring(start, text.toString().length()));
                if (localMatcher != null) {
                    while (localMatcher.find()) {
                        String emojiStr = localMatcher.group().substring(1, localMatcher.group().length() - 1);
                        EmojiDisplay.emojiDisplay(editText.getContext(), editText.getText(), emojiStr, emojiSize,
                                start + localMatcher.start(), start + localMatcher.end());
                    }
                }
            }

            // The third argument is an end index, not a length; when it equals startLoc the range
            // is empty and nothing is removed.
            private void clearSpan(Spannable text, int startLoc, int length) {
                if (startLoc == length) {
                    return;
                }
                EmojiSpan[] spans = text.getSpans(startLoc, length, EmojiSpan.class);
                for (int i = 0; i < spans.length; i++) {
                    text.removeSpan(spans[i]);
                }
            }
        };

        postKeyboard.getEtChat().addEmoticonFilter(filter);
    }

    @Override
    public void model(CommentBean model) {
        // Avatar is cropped to a circle, with zhanwietu shown until the image loads.
        Glide.with(getContext()).load(Const.getbase(model.user.image_head))
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.zhanwietu)).into(ivUserImg);
        tvName.setText(model.user.nickName);
        tvContent.setText(model.content);
        // Only the exact value "男" selects nan; any other value, null included, shows nv.
        if ("男".equals(model.user.sex)) {
            ivSex.setImageResource(R.mipmap.nan);
        } else {
            ivSex.setImageResource(R.mipmap.nv);
        }
        tvTime.setText(model.addtime2);
        if (model._child != null) {
            replyCpmAdapter.addDatas(model._child, 1);
            // Tapping a reply row makes its author the addressee, shows the author's nickname in
            // the input hint, makes the input focusable and opens the soft keyboard.
            replyCpmAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The row's memberId stays the addressee for every following send until
                    // another row is tapped.
                    other_id = replyCpmAdapter.mData.get(position).user.memberId;
                    postKeyboard.etInput.setHint("回复 " + replyCpmAdapter.mData.get(position).user.nickName + ":");
                    if (!postKeyboard.etInput.isFocused()) {
                        postKeyboard.etInput.setFocusable(true);
                        postKeyboard.etInput.setFocusableInTouchMode(true);
                    }
                    SoftKeyboardUtil.showInput(CommentDetailActivity.this, postKeyboard.etInput);
                }
            });
        }
    }

    @Override
    public void Reply() {
        toast("评论成功!");
        postKeyboard.getEdit().setText("");
        SoftKeyboardUtil.hideSoftKeyboard(this);
        postKeyboard.reset();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", CommentId);//评论ID
        presenter.CommentDetail(rootView, map);
    }

    /**
     * Filled by initEmojiListData and handed to the emoji page set; list order is grid order.
     */
    ArrayList<EmojiBean> sublist;

    @Override
    public ComDetailPresenter createPresenter() {
        return new ComDetailPresenter();
    }

    @Override
    protected String provideTitle() {
        return "评论详情";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_comment_detail;
    }

    /**
     * Builds the 27 emoji beans a_1 to a_27: each inserts the code "[a_N]", which the filter's
     * pattern matches and passes on as "a_N", and shows drawable a_N in the grid.
     */
    private void initEmojiListData() {

        sublist = new ArrayList<>();

        EmojiBean emojiBean1 = new EmojiBean();
        emojiBean1.emoji = "[a_1]";
        emojiBean1.icon = R.drawable.a_1;
        sublist.add(emojiBean1);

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
}
