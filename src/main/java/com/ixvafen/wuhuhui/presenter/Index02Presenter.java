/*
 * Loads the home page data for one first-level category and splits it between two listeners and
 * the list view. getList sends the member id, category id, page and size through
 * HttpUtils.homePage. On success the whole Index02Bean goes first to MyLink and then to MyLink02,
 * and only its type_class_list is appended to the list. Both listeners must be set through
 * setMyLink and setMyLink02 before a request succeeds, since they are called without a null check.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.beans.Index02Bean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.ArrayView;

import java.util.HashMap;

public class Index02Presenter extends ListPresenter<ArrayView<Index02Bean.TypeClassListBean>> {
    private MyLink myLink;
    private MyLink02 myLink02;
    private String type_class_f;  //一级分类id

    public void setType_class_f(String type_class_f) {
        this.type_class_f = type_class_f;
    }

    @Override
    public void getList(View rootView, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", BaseApp.getModel().getId());
        params.put( "type_class_f", type_class_f);
        params.put("page", page);
        params.put( "size", size);

        view.showProgress();
        HttpUtils.homePage(new SubscriberRes<Index02Bean>(rootView){
            @Override
            public void onSuccess(Index02Bean bean) {
                view.hideProgress();
                myLink.link(bean);
                myLink02.link02(bean);
                view.addNews(bean.type_class_list,size);
            }
            @Override
            public void completeDialog() {
                super.completeDialog();
                view.hideProgress();
            }
        }, HttpUtils.getMap(params));
    }

    /**
     * Receives the entire response, so the screen can use parts of Index02Bean other than
     * type_class_list.
     */
    public interface MyLink{
        void link(Index02Bean bean);
    }

    public void setMyLink(MyLink myLink) {
        this.myLink = myLink;
    }

    public interface MyLink02{
        void link02(Index02Bean bean);
    }

    public void setMyLink02(MyLink02 myLink02) {
        this.myLink02 = myLink02;
    }
}
