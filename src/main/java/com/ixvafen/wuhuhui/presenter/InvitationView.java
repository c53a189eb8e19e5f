/*
 * Extends EntityView with five no-argument callbacks a presenter can invoke after actions.
 */
package com.ixvafen.wuhuhui.presenter;

import com.ixvafen.wuhuhui.view.EntityView;

public interface InvitationView<T> extends EntityView<T> {
    void DianZan();
    void Follow();
    void Collect();
    void Report();
    void Reply();
}
