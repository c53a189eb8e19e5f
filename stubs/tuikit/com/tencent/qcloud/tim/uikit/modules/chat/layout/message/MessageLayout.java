/*
 * Keeps its own copy of the messages, redraws every row on each setMessages call and scrolls to
 * the last one. View type 1 marks own messages, so each row is built once for its side. Own rows
 * put the avatar on the right and use a different bubble color; other rows show the peer's name
 * above the bubble. The avatar, its corner radius, its size in dp and the name font are read at
 * bind time, so the setters affect only rows bound afterwards. Custom elements go to the draw
 * listener through addMessageContentView; without a listener their bubble stays empty.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's message list: one row per message with avatar, the other side's name and
 * a bubble; own messages on the right. Texts are shown as they are, custom messages through the
 * custom drawer.
 */
public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private String peerName;
    private int avatar;
    private int avatarRadius;
    private int[] avatarSize = {48, 48};
    private int nameFontSize = 12;
    private int nameFontColor = 0xFF999999;
    private IOnCustomMessageDrawListener customDrawer;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<Row>() {
            @NonNull
            @Override
            public Row onCreateViewHolder(@NonNull ViewGroup parent, int self) {
                return new Row(parent.getContext(), self == 1);
            }

            @Override
            public void onBindViewHolder(@NonNull Row row, int position) {
                row.bind(messages.get(position));
            }

            @Override
            public int getItemViewType(int position) {
                return messages.get(position).isSelf() ? 1 : 0;
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    /** Shows these messages of the chat with peerName, the newest in view. */
    public void setMessages(List<MessageInfo> list, String peerName) {
        messages.clear();
        messages.addAll(list);
        this.peerName = peerName;
        getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) scrollToPosition(messages.size() - 1);
    }

    public void setAvatar(int resId) {
        avatar = resId;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setAvatarSize(int[] size) {
        avatarSize = size;
    }

    public void setNameFontSize(int size) {
        nameFontSize = size;
    }

    public void setNameFontColor(int color) {
        nameFontColor = color;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customDrawer = listener;
    }

    private class Row extends ViewHolder implements ICustomMessageViewGroup {
        final boolean self;
        final ImageView avatarView;
        final TextView name;
        final FrameLayout bubble;

        Row(Context context, boolean self) {
            super(new LinearLayout(context));
            this.self = self;
            float dp = context.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.setPadding((int) (10 * dp), (int) (6 * dp), (int) (10 * dp), (int) (6 * dp));
            row.setGravity(self ? Gravity.END : Gravity.START);
            avatarView = new ImageView(context);
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(self ? Gravity.END : Gravity.START);
            column.setPadding((int) (8 * dp), 0, (int) (8 * dp), 0);
            name = new TextView(context);
            bubble = new FrameLayout(context);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(self ? 0xFFA0E75A : Color.WHITE);
            bg.setCornerRadius(6 * dp);
            bubble.setBackground(bg);
            bubble.setPadding((int) (10 * dp), (int) (8 * dp), (int) (10 * dp), (int) (8 * dp));
            column.addView(name);
            column.addView(bubble);
            LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            if (self) {
                row.addView(column, columnParams);
                row.addView(avatarView);
            } else {
                row.addView(avatarView);
                row.addView(column, columnParams);
            }
        }

        void bind(MessageInfo info) {
            float dp = itemView.getResources().getDisplayMetrics().density;
            avatarView.setLayoutParams(new LinearLayout.LayoutParams((int) (avatarSize[0] * dp), (int) (avatarSize[1] * dp)));
            if (avatar != 0) avatarView.setImageResource(avatar);
            final float radius = avatarRadius * dp;
            avatarView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            avatarView.setClipToOutline(true);
            name.setVisibility(self ? GONE : VISIBLE);
            name.setText(peerName);
            name.setTextSize(nameFontSize);
            name.setTextColor(nameFontColor);
            bubble.removeAllViews();
            if (info.getTimMessage().getCustomElem() == null) {
                TextView text = new TextView(itemView.getContext());
                text.setTextSize(15);
                text.setTextColor(0xFF333333);
                text.setText(info.getTimMessage().getText());
                bubble.addView(text);
            } else if (customDrawer != null) {
                customDrawer.onDraw(this, info);
            }
        }

        @Override
        public void addMessageContentView(View view) {
            bubble.addView(view);
        }
    }
}
