package com.ixvafen.wuhuhui.activity;

import android.app.Activity;

/**
 * PLACEHOLDER until issue 4 is merged, only so that FollowAdapter (issue 7) compiles on its own
 * branch: the real TraoDetailActivity is issue 4's. Delete stubs/pending and its pom line then.
 * It sits outside a package path so that the pom's exclude of the real file misses it.
 */
public class TraoDetailActivity extends Activity {
}
