package com.ixvafen.wuhuhui.TraoUtil;

/**
 * One card's horizontal extent in its row, [startX, endX).
 */
public class CardXLocation {
    /**
     * Nothing here keeps startX at or below endX; callers set both.
     */
    public int startX;
    public int endX;
}
