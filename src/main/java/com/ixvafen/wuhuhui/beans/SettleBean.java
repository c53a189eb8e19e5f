package com.ixvafen.wuhuhui.beans;

/**
 * What a finished voice call cost.
 */
public class SettleBean {
}
