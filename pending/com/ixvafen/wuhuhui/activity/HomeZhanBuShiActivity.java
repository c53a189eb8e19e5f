package com.ixvafen.wuhuhui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER, filled by the Q&A tab, tarot and dice readings issue: src/main holds the real one,
 * left out until that QuestionFragment builds; this stands in so the home's 占卜 entry
 * compiles. Delete this file when that issue lands.
 */
public class HomeZhanBuShiActivity extends AppCompatActivity {
}
