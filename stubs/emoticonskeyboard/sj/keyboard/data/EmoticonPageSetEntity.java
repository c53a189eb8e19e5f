package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

/**
 * Stand-in for XhsEmoticonsKeyboard's page set: a list of emoticons cut into pages of line x row
 * cells, the last cell of each page kept for the delete button when it shows there.
 */
public class EmoticonPageSetEntity<T> {
    private final List<EmoticonPageEntity<T>> pageEntityList = new ArrayList<>();
    private final String iconUri;

    private EmoticonPageSetEntity(Builder<T> builder) {
        iconUri = builder.iconUri;
        int perPage = builder.line * builder.row - (builder.delBtnStatus == EmoticonPageEntity.DelBtnStatus.LAST ? 1 : 0);
        for (int from = 0; from < builder.emoticonList.size(); from += perPage) {
            List<T> page = new ArrayList<>(builder.emoticonList.subList(from, Math.min(from + perPage, builder.emoticonList.size())));
            pageEntityList.add(new EmoticonPageEntity<>(page, builder.line, builder.row, builder.delBtnStatus, builder.instantiateListener));
        }
    }

    public List<EmoticonPageEntity<T>> getPageEntityList() {
        return pageEntityList;
    }

    /** The address of the set's icon, such as "drawable://a_1". */
    public String getIconUri() {
        return iconUri;
    }

    public static class Builder<T> {
        private int line = 1;
        private int row = 1;
        private List<T> emoticonList = new ArrayList<>();
        private EmoticonPageEntity.DelBtnStatus delBtnStatus;
        private PageViewInstantiateListener<EmoticonPageEntity<T>> instantiateListener;
        private String iconUri;

        /** The number of lines of a page. */
        public Builder<T> setLine(int line) {
            this.line = line;
            return this;
        }

        /** The number of cells in one line of a page. */
        public Builder<T> setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder<T> setEmoticonList(List<T> emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener<EmoticonPageEntity<T>> listener) {
            this.instantiateListener = listener;
            return this;
        }

        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus delBtnStatus) {
            this.delBtnStatus = delBtnStatus;
            return this;
        }

        public Builder<T> setIconUri(String iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public EmoticonPageSetEntity<T> build() {
            return new EmoticonPageSetEntity<>(this);
        }
    }
}
