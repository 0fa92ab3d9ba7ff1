/*
 * Dagger module for the message list screen, supplying the constructor's view, an empty message
 * list, a stored id and the injected MessageListModel as the contract Model.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.contract.MessageListContract;
import com.ralmedor.oment.mvp.model.MessageListModel;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MessageListModule {

    private MessageListContract.View view;

    /**
     * 构建MessageListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageListModule(MessageListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageListContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    List<MessageInfoVO.DataBean> provideMessageList() {
        // Returns a new empty ArrayList; the activity scope makes one list shared within a
        // component.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    String providePsId() {
        // Needs the view's activity, so view must be non-null when this is first requested; the
        // stored value is converted with toString.
        return SharedPreferencesUtils.getValue(view.getActivity(), "keyMonitorPsId", "").toString();
    }

    @ActivityScope
    @Provides
    MessageListContract.Model provideModel(MessageListModel model) {
        return model;
    }
}
