package com.ixvafen.wuhuhui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER, filled by the Community issue: only declared so the old home's "all posts" link
 * compiles. Delete this file when that issue lands.
 */
public class IndexTieZiActivity extends AppCompatActivity {
}
