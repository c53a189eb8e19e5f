package com.ixvafen.wuhuhui.chat;

import android.app.Activity;

/**
 * PLACEHOLDER until issue 9 is merged, only so that FensiActivity (issue 7) compiles on its own
 * branch: the real ChatActivity is issue 9's. Delete stubs/pending and its pom line then.
 */
public class ChatActivity extends Activity {
}
