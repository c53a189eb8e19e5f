/*
 * Feeds a wheel picker with the data strings of a list of OneItemSelectBean. The item count is the
 * list size, and item i is the data of entry i, read from the list at each call.
 */
package com.ixvafen.wuhuhui.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.ixvafen.wuhuhui.beans.OneItemSelectBean;

import java.util.List;

public class OneItemSelectAdapter implements WheelAdapter<String> {

    List<OneItemSelectBean> oneItemSelectBeanList;

    public OneItemSelectAdapter(List<OneItemSelectBean> oneItemSelectBeanList) {
        // The list is stored by reference, so later changes to it show up in the wheel.
        this.oneItemSelectBeanList = oneItemSelectBeanList;
    }

    @Override
    public int getItemsCount() {
        return oneItemSelectBeanList.size();
    }

    @Override
    public String getItem(int index) {
        return oneItemSelectBeanList.get(index).data;
    }

    @Override
    public int indexOf(String s) {
        return 0;
    }
}
