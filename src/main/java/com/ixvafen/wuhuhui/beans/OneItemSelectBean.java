/*
 * Wraps a single data String with no logic; it stays null until assigned.
 */
package com.ixvafen.wuhuhui.beans;

public class OneItemSelectBean {
    public String data;
}
