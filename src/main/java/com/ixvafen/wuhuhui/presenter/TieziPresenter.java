/*
 * Lists posts into an EntityView with a pull-to-refresh spinner, and deletes a post and then
 * reloads the list. After a successful deletion TieZiList runs again, so the view gets the
 * refreshed list through the same path as a normal load. setSwipeRefreshLayout must be called
 * before any request, because the list callbacks clear the spinner through the field without a
 * null check.
 */
package com.ixvafen.wuhuhui.presenter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.wuhuhui.base.BaseApp;
import com.ixvafen.wuhuhui.base.BasePresenter;
import com.ixvafen.wuhuhui.beans.CollectBean;
import com.ixvafen.wuhuhui.network.HttpUtils;
import com.ixvafen.wuhuhui.network.SubscriberRes;
import com.ixvafen.wuhuhui.view.EntityView;

import java.util.ArrayList;
import java.util.HashMap;

public class TieziPresenter extends BasePresenter<EntityView<ArrayList<CollectBean>>> {
    private SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public void TieZiList(View rootView, HashMap<String, Object> map) {
        HttpUtils.TieZilist(
                new SubscriberRes<ArrayList<CollectBean>>(rootView) {

                    @Override
                    public void completeDialog() {
                        swipeRefreshLayout.setRefreshing(false);
                        super.completeDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<CollectBean> tieziBean) {
                        swipeRefreshLayout.setRefreshing(false);
                        view.model(tieziBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        failed();
                    }
                }, HttpUtils.getMap(map));
    }

    /**
     * Called when a request fails; a screen that advanced its page for the request steps it back.
     */
    public void failed() {
    }

    public void del_invitation( View rootView, String invitationId) {
        HashMap<String, Object> map = new HashMap<>();
        // Unlike TieZiList, which takes a ready map, this method reads the member id itself from
        // the app-wide model.
        map.put("memberId", BaseApp.getModel().getId());
        map.put("invitation_id", invitationId);
        HttpUtils.del_invitation(
                new SubscriberRes<ArrayList>(rootView) {

                    // This override is left empty without calling super, so the inherited
                    // completeDialog behaviour is skipped for deletions.
                    @Override
                    public void completeDialog() {
                    }

                    @Override
                    public void onSuccess(ArrayList tieziBean) {
                        // This new map shadows the outer one and resets paging to page 1 with 20
                        // items, so a screen that had scrolled to later pages gets only the first
                        // page back.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("memberId", BaseApp.getModel().getId());
                        map.put("page", 1);
                        map.put("size", 20);
                        TieZiList(rootView, map);
                    }
                }, HttpUtils.getMap(map));
    }
}
