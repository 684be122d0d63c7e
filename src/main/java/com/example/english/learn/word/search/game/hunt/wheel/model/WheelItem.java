/*
 * Plain data read field by field by LuckyWheelView.onDraw, where a null text or an icon of 0 is
 * not drawn.
 */
package com.example.english.learn.word.search.game.hunt.wheel.model;

/**
 * One slice of the lucky wheel: its label, icon drawable and fill colour.
 */
public class WheelItem {
    public String text;
    public int icon;
    public int color;
}
