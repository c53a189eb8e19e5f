package com.ixvafen.wuhuhui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER, filled by the Wallet issue: only declared so the call's balance check (4564) can
 * open it. Delete this file when that issue lands.
 */
public class RechargeActivity extends AppCompatActivity {
}
