package sj.keyboard.adpater;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.data.EmoticonPageSetEntity;

/**
 * Stand-in for XhsEmoticonsKeyboard's page set list: the page sets a keyboard shows.
 */
public class PageSetAdapter {
    private final List<EmoticonPageSetEntity> pageSetEntityList = new ArrayList<>();

    public void add(EmoticonPageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
    }

    public List<EmoticonPageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }
}
