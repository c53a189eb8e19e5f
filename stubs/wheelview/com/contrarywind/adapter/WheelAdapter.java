package com.contrarywind.adapter;

/**
 * Stand-in for wheelview's item source (com.contrarywind, not served): what a wheel shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
