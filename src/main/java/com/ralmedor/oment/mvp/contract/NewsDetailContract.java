/*
 * Contract for a news detail screen: Model fetches one NewsDetailVO by id and View displays it,
 * and getActivity here returns a FragmentActivity rather than a plain Activity.
 */
package com.ralmedor.oment.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.NewsDetailVO;

import io.reactivex.Observable;

public interface NewsDetailContract {

    interface View extends IView {

        FragmentActivity getActivity();

        void showNewsDetail(NewsDetailVO data);
    }

    interface Model extends IModel {
        Observable<NewsDetailVO> fetchNewsDetail(String id);
    }

}
