package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IM SDK's manager (Tencent's IM service can't be had here): one in-process
 * service that keeps each one-to-one conversation's messages by pair of users, so what one user
 * sends is there for the other, and tells the open chat and conversation list of every change.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    /** Messages by pair of users, the pair whose last message is newest last. */
    private final LinkedHashMap<String, List<V2TIMMessage>> conversations = new LinkedHashMap<>();
    private final Map<String, String> nickNames = new HashMap<>();
    private final List<Runnable> listeners = new ArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** Sends msg from the signed-in user to peer; false when nobody is signed in or no peer. */
    public boolean send(V2TIMMessage msg, String peer) {
        String self = TUIKit.getLoginUser();
        if (self == null || peer == null || peer.isEmpty()) return false;
        synchronized (this) {
            msg.setRoute(self, peer);
            List<V2TIMMessage> list = conversations.remove(pair(self, peer));
            if (list == null) list = new ArrayList<>();
            list.add(msg);
            conversations.put(pair(self, peer), list);
        }
        changed();
        return true;
    }

    /** Deletes a kept message. */
    public boolean remove(V2TIMMessage msg) {
        boolean removed = false;
        synchronized (this) {
            for (List<V2TIMMessage> list : conversations.values()) removed |= list.remove(msg);
        }
        if (removed) changed();
        return removed;
    }

    /** The messages between user and peer, oldest first. */
    public synchronized List<V2TIMMessage> getMessages(String user, String peer) {
        List<V2TIMMessage> list = conversations.get(pair(user, peer));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The users user has messages with, the latest conversation first. */
    public synchronized List<String> getPeers(String user) {
        List<String> peers = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> e : conversations.entrySet()) {
            String[] ids = e.getKey().split("\\|");
            if (e.getValue().isEmpty()) continue;
            if (ids[0].equals(user)) peers.add(0, ids[1]);
            else if (ids[1].equals(user)) peers.add(0, ids[0]);
        }
        return peers;
    }

    public synchronized void setNickName(String userId, String nickName) {
        if (nickName != null && !nickName.isEmpty()) nickNames.put(userId, nickName);
    }

    /** The name this device knows the user by, or the user's id. */
    public synchronized String getNickName(String userId) {
        String name = nickNames.get(userId);
        return name == null ? userId : name;
    }

    public synchronized void addMessageListener(Runnable listener) {
        listeners.add(listener);
    }

    public synchronized void removeMessageListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void changed() {
        List<Runnable> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Runnable listener : copy) listener.run();
    }
}
