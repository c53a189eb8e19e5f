/*
 * Gives one grid cell per emoticon. When the page's delete status is LAST, it gives line × row
 * cells instead, with the delete button in the last cell and null items past the list. Each cell
 * is an image in a LinearLayout sized from 40dp. A display listener binds the cell if set; only
 * without one does a tap go straight to the click listener.
 */
package sj.keyboard.adpater;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;

/**
 * Stand-in for XhsEmoticonsKeyboard's page grid adapter: one cell per emoticon of the page, cells
 * left empty up to the page's size when the delete button takes the last one. The display listener
 * draws each cell.
 */
public class EmoticonsAdapter<T> extends BaseAdapter {
    private final Context context;
    private final EmoticonPageEntity<T> pageEntity;
    private final EmoticonClickListener<T> clickListener;
    private EmoticonDisplayListener<T> displayListener;

    public EmoticonsAdapter(Context context, EmoticonPageEntity<T> pageEntity, EmoticonClickListener<T> clickListener) {
        this.context = context;
        this.pageEntity = pageEntity;
        this.clickListener = clickListener;
    }

    public void setOnDisPlayListener(EmoticonDisplayListener<T> displayListener) {
        this.displayListener = displayListener;
    }

    private boolean hasDelBtn() {
        return pageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST;
    }

    @Override
    public int getCount() {
        return hasDelBtn() ? pageEntity.getLine() * pageEntity.getRow() : pageEntity.getEmoticonList().size();
    }

    @Override
    public T getItem(int position) {
        return position < pageEntity.getEmoticonList().size() ? pageEntity.getEmoticonList().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context);
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final boolean isDelBtn = hasDelBtn() && position == getCount() - 1;
        final T item = getItem(position);
        holder.iv_emoticon.setImageDrawable(null);
        holder.ly_root.setBackground(null);
        if (displayListener != null) {
            displayListener.onBindView(position, parent, holder, item, isDelBtn);
        } else if (clickListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onEmoticonClick(item, 0, isDelBtn);
                }
            });
        }
        return convertView;
    }

    /** The views of one cell. */
    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;

        ViewHolder(Context context) {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
            ly_root = new LinearLayout(context);
            ly_root.setGravity(Gravity.CENTER);
            ly_root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size + size / 4));
            iv_emoticon = new ImageView(context);
            ly_root.addView(iv_emoticon, new LinearLayout.LayoutParams(size * 3 / 4, size * 3 / 4));
            rootView = ly_root;
        }
    }
}
