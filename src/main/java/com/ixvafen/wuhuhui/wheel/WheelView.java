/*
 * A vertical picker built on ScrollView. A LinearLayout column holds one fixed-height TextView per
 * item plus OFFSET blank rows at each end. The view is measured to exactly 2*OFFSET+1 rows, so
 * scrolling to index times itemHeight puts that item in the middle band. Lifting the finger starts
 * a polling Runnable that waits for the scroll to settle, then snaps to the nearest item; tapping
 * a row selects it directly. Both paths go through select, which scrolls, recolours the rows and
 * notifies the listener. setItems rebuilds the rows without notifying the listener.
 */
package com.ixvafen.wuhuhui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: a column of items of which the middle one, between two lines, is selected.
 * Scrolling snaps to an item and tapping an item brings it to the middle; either selects it and
 * tells the listener.
 */
public class WheelView extends ScrollView {
    /** Items shown above and below the selected one. */
    private static final int OFFSET = 1;
    /**
     * The ScrollView's only child; child i shows item i - OFFSET, and the padding rows are blank.
     */
    private final LinearLayout column;
    private final Paint linePaint = new Paint();
    /**
     * 40 dp in pixels; every row has this height, and all scroll arithmetic uses it.
     */
    private final int itemHeight;
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private int normalColor = Color.GRAY;
    private int focusColor = Color.BLACK;
    private OnWheelViewListener listener;
    /**
     * Scroll position at the previous snap check, compared with the current one to tell when
     * scrolling has stopped.
     */
    private int lastScrollY;

    public interface OnWheelViewListener {
        void onSelected(boolean isUserScroll, int selectedIndex, String item);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2);
    }

    /** Shows these items with the one at selected in the middle. */
    public void setItems(List<String> list, int selected) {
        // Copied, so later changes to the caller's list cannot shift indexes under the rows.
        items = new ArrayList<>(list);
        column.removeAllViews();
        for (int i = -OFFSET; i < items.size() + OFFSET; i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(16);
            item.setSingleLine(true);
            // The OFFSET rows before and after the items stay empty and get no click listener, so
            // they cannot be selected.
            item.setText(i >= 0 && i < items.size() ? items.get(i) : "");
            if (i >= 0 && i < items.size()) {
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(index, true);
                    }
                });
            }
            column.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // Clamped to the list; an empty list gives 0. Example: index 3 scrolls to 3 * itemHeight,
        // which shows children 3, 4 and 5, so item 3 sits in the middle row.
        selectedIndex = Math.max(0, Math.min(selected, items.size() - 1));
        scrollTo(0, selectedIndex * itemHeight);
        paintItems();
    }

    public void setTextColor(int normal, int focus) {
        normalColor = normal;
        focusColor = focus;
        paintItems();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private void select(int index, boolean isUserScroll) {
        // Indexes outside the items, such as a snap that rounds past either end, are ignored.
        if (index < 0 || index >= items.size()) return;
        selectedIndex = index;
        smoothScrollTo(0, index * itemHeight);
        paintItems();
        // Both callers pass true for isUserScroll.
        if (listener != null) listener.onSelected(isUserScroll, index, items.get(index));
    }

    private void paintItems() {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i - OFFSET == selectedIndex ? focusColor : normalColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With OFFSET 1, the height is forced to exactly three rows, whatever the layout asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (2 * OFFSET + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            // A fling keeps scrolling after the finger lifts, so snapping waits and polls instead
            // of acting now.
            postDelayed(snap, 50);
        }
        return super.onTouchEvent(ev);
    }

    /** Once a fling has come to rest, selects the item nearest the middle. */
    private final Runnable snap = new Runnable() {
        @Override
        public void run() {
            // Checks again every 50 ms until two checks in a row read the same position.
            if (getScrollY() != lastScrollY) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
            } else {
                // Example: itemHeight 120 and scrollY 170 give 1.42, which rounds to item 1.
                select(Math.round(getScrollY() / (float) itemHeight), true);
            }
        }
    };

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The lines are drawn in content coordinates, so adding the scroll offset keeps them fixed
        // at the middle row's top and bottom.
        int top = getScrollY() + itemHeight * OFFSET;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
