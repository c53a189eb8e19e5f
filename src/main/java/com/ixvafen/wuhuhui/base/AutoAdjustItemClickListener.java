package com.ixvafen.wuhuhui.base;

import android.view.View;

/**
 * Item click callback that receives the data-list index rather than the raw adapter position.
 */
public interface AutoAdjustItemClickListener {
	/**
	 * @param view 具体的view
	 * @param position 当前项对应应当处于数据列表的位置
	 */
	void onItemClick(View view, int position);
}
