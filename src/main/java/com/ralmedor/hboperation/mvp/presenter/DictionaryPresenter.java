/*
 * Loads dictionary entries for form pages. getDictionary and getUnitTypes each get a raw JSON body
 * from the model and pass it to load, together with a key. load parses the dictionaryVoes array
 * under _embedded with the injected Gson and gives the list to the view along with that key. The
 * key is the dictionary type for one method and the monitor id for the other, so the view tells
 * results apart by that string alone. errorHandler and gson are set only after construction, so
 * load must not run from the constructor.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.hboperation.mvp.contract.DictionaryContract;
import com.ralmedor.operate.model.dictionary.DictionaryVo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * <p>描述：（表单页的字典加载）</p>
 */
@FragmentScope
public class DictionaryPresenter extends BasePresenter<DictionaryContract.Model, DictionaryContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Gson gson;

    @Inject
    public DictionaryPresenter(DictionaryContract.Model model, DictionaryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * <p>说明：（加载一类字典，结果连同 type 交给页面）</p>
     */
    public void getDictionary(String type) {
        load(mModel.fetchDictionary(type), type);
    }

    /**
     * <p>说明：（加载监测点的设备类型，结果连同 monitorId 交给页面）</p>
     */
    public void getUnitTypes(String monitorId) {
        load(mModel.fetchUnitTypes(monitorId), monitorId);
    }

    /**
     * Despite its name, type carries whichever key the caller passed: a dictionary type or a
     * monitor id.
     */
    private void load(Observable<ResponseBody> request, String type) {
        request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        super.onNext(response);
                        try {
                            JSONObject responseJson = new JSONObject(response.string());
                            // A body with an error field becomes a message, and showDictionary is
                            // not called, so the view gets no list for that key.
                            if (responseJson.has("error")) {
                                // The error and its description are joined with no separator; a
                                // missing description adds an empty string.
                                mRootView.showMessage(responseJson.getString("error") + responseJson.optString("error_description"));
                                return;
                            }
                            // 没有 _embedded 即该类字典为空
                            List<DictionaryVo> dictionaries = new ArrayList<>();
                            JSONObject embeddeds = responseJson.optJSONObject("_embedded");
                            // A missing _embedded or dictionaryVoes gives an empty list, and
                            // showDictionary is still called with it.
                            if (embeddeds != null && embeddeds.has("dictionaryVoes")) {
                                dictionaries = gson.fromJson(embeddeds.getJSONArray("dictionaryVoes").toString(),
                                        new TypeToken<List<DictionaryVo>>() {
                                        }.getType());
                            }
                            mRootView.showDictionary(type, dictionaries);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage("字典加载失败");
                        }
                    }
                });
    }
}
