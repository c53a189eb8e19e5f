package com.ixvafen.wuhuhui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER, filled by the Community issue: src/main holds the real one, still left out of the
 * build; this stands in so the post rows of the old home and the consultant's page compile. Delete
 * this file when that issue lands.
 */
public class TieziDetailActivity extends AppCompatActivity {
}
