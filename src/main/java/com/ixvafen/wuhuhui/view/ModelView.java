package com.ixvafen.wuhuhui.view;

import com.ixvafen.wuhuhui.beans.PayModel;
import com.ixvafen.wuhuhui.beans.PriceBean;

import java.util.ArrayList;

/**
 * A paid reading: its data, the price options and the order to pay.
 */
public interface ModelView<T> extends EntityView<T> {
    /**
     * The price options offered for the reading.
     */
    void Price(ArrayList<PriceBean> prices);

    void SuccessPay(PayModel payModel);
}
