package sj.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

/**
 * Stand-in for XhsEmoticonsKeyboard's page: the emoticons of one page, its grid size, where its
 * delete button goes and the view made for it.
 */
public class EmoticonPageEntity<T> {

    /** Where a page shows its delete button: in its last cell. */
    public enum DelBtnStatus {
        LAST
    }

    private final List<T> emoticonList;
    private final int line;
    private final int row;
    private final DelBtnStatus delBtnStatus;
    private final PageViewInstantiateListener<EmoticonPageEntity<T>> instantiateListener;
    private View rootView;

    EmoticonPageEntity(List<T> emoticonList, int line, int row, DelBtnStatus delBtnStatus,
                       PageViewInstantiateListener<EmoticonPageEntity<T>> instantiateListener) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtnStatus = delBtnStatus;
        this.instantiateListener = instantiateListener;
    }

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    public int getLine() {
        return line;
    }

    /** The number of cells in one line of the grid. */
    public int getRow() {
        return row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /** The view of this page, made by the page set's listener. */
    public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity<T> pageEntity) {
        return instantiateListener.instantiateItem(container, position, pageEntity);
    }
}
