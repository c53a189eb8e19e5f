package com.ixvafen.wuhuhui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder, filled by the Wallet issue: the recharge screen that a call with too low a
 * balance (code 4564) opens.
 */
public class RechargeActivity extends AppCompatActivity {
}
