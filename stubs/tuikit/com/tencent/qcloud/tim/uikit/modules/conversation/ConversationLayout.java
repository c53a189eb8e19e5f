package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for TUIKit's conversation list: the signed-in user's one-to-one conversations, the
 * latest first, each with the other side's name and the last message; it follows new messages.
 */
public class ConversationLayout extends RecyclerView {
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private OnItemClickListener listener;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    loadConversation();
                }
            });
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initDefault() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(row(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                final ConversationInfo info = conversations.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                LinearLayout texts = (LinearLayout) row.getChildAt(1);
                ((TextView) row.getChildAt(0)).setText(info.getTitle().substring(0, 1));
                ((TextView) texts.getChildAt(0)).setText(info.getTitle());
                ((TextView) texts.getChildAt(1)).setText(info.getLastMessage());
                ((TextView) row.getChildAt(2)).setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                        .format(new Date(info.getLastMessageTime() * 1000)));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onItemClick(v, position, info);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        });
        loadConversation();
    }

    private static View row(Context context) {
        int dp = (int) context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(15 * dp, 10 * dp, 15 * dp, 10 * dp);
        row.setBackgroundColor(Color.WHITE);
        TextView face = new TextView(context);
        face.setGravity(Gravity.CENTER);
        face.setTextColor(Color.WHITE);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFF7B5CD6);
        face.setBackground(circle);
        row.addView(face, new LinearLayout.LayoutParams(44 * dp, 44 * dp));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(10 * dp, 0, 10 * dp, 0);
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(0xFF333333);
        TextView last = new TextView(context);
        last.setTextColor(0xFF999999);
        last.setSingleLine(true);
        texts.addView(title);
        texts.addView(last);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView time = new TextView(context);
        time.setTextSize(12);
        time.setTextColor(0xFF999999);
        row.addView(time);
        return row;
    }

    private void loadConversation() {
        conversations.clear();
        String self = TUIKit.getLoginUser();
        if (self != null) {
            for (String peer : TIMManager.getInstance().getPeers(self)) {
                List<V2TIMMessage> messages = TIMManager.getInstance().getMessages(self, peer);
                V2TIMMessage last = messages.get(messages.size() - 1);
                conversations.add(new ConversationInfo(peer, TIMManager.getInstance().getNickName(peer),
                        last.getCustomElem() == null ? last.getText() : "[自定义消息]", last.getTimestamp()));
            }
        }
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TIMManager.getInstance().addMessageListener(refresh);
        loadConversation();
    }

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeMessageListener(refresh);
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo info);
    }
}
