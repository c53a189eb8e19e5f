package com.ixvafen.wuhuhui.beans;

/**
 * One news article.
 */
public class ZiXunDetailBean {
}
