/*
 * Holds an article's title, content and addtime, all as strings.
 */
package com.ixvafen.wuhuhui.beans;

/**
 * One news article.
 */
public class ZiXunDetailBean {
    public String title;
    public String content;
    public String addtime;
}
