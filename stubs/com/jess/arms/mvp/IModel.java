// Stand-in for MVPArms (com.jess.arms), which no registry serves: the model side of MVP.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
