package com.ixvafen.wuhuhui.TraoUtil;

/**
 * Told of each picked card, with the slot flags as they were before the pick: SuccessThree by the
 * three-card picker, Success by the five-card one. The int is the picked card's column.
 */
public interface OnClickCallBack {
    /**
     * Flags are the slots before this pick, so all false means the card goes to slot one.
     */
    void SuccessThree(int column, boolean select_first, boolean select_second, boolean select_third);

    void Success(int column, boolean select_first, boolean select_second, boolean select_third, boolean select_four, boolean select_five);
}
