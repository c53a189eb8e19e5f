package com.ixvafen.wuhuhui.chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER, filled by the Messages, chat and voice calls issue: only declared so the consultant
 * rows and page compile; the chat itself is that issue's. Delete this file when that issue lands.
 */
public class ChatActivity extends AppCompatActivity {
}
