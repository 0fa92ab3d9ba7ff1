/*
 * Serves the port and pollutant selection screen with three remote reads: a set of port keys
 * matching a factor name, the raw pollutant list for a port code as a string, and a configured
 * default pollutant code. Each result is reshaped in a map step, so the presenter receives plain
 * strings or sets. The injected gson and application are held but not read here, and onDestroy
 * clears them.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.PortFactorSelectContract;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class PortFactorSelectModel extends BaseModel implements PortFactorSelectContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PortFactorSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Set<String>> fetchFactorKeys(String factorName) {
        // Empty or null input returns an empty set without a network call.
        if (TextUtils.isEmpty(factorName)) {
            return Observable.just(Collections.emptySet());
        }
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryPortPage(factorName, null, "+port_name", "id,portName,portTypeId", "1", 0)
                .map(new Function<PagePortInfoPageVO, Set<String>>() {
                    @Override
                    public Set<String> apply(PagePortInfoPageVO vo) {
                        // keys are "portTypeId#id"
                        Set<String> keys = new HashSet<>();
                        // A missing page or content list yields an empty set rather than an error.
                        if (vo == null || vo.getContent() == null) {
                            return keys;
                        }
                        for (PortInfoVONew item : vo.getContent()) {
                            if (item == null || TextUtils.isEmpty(item.getId())) {
                                continue;
                            }
                            // For example, portTypeId 3 and id 17 give "3#17"; ports without an id
                            // are skipped, and duplicates collapse in the set.
                            keys.add(item.getPortTypeId() + "#" + item.getId());
                        }
                        return keys;
                    }
                });
    }

    @Override
    public Observable<String> fetchDefaultPollutant(String portCode) {
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryPollutants(portCode, "1", 0, "id,pollutantCode,pollutantName,portId,portName,portTypeId,enable")
                .map(body -> {
                    try {
                        // The body is read as a whole string for the caller to parse.
                        return body.string();
                    } catch (IOException e) {
                        // IOException is checked and cannot leave the lambda, so it is wrapped and
                        // reaches the subscriber as an error.
                        throw new RuntimeException(e);
                    }
                });
    }

    @Override
    public Observable<String> fetchDefaultCode() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class)
                .getDbConfig("openInfo.default.pollutant")
                .map(dataResult -> {
                    // Any failure flag, missing data or empty value gives ""; a value of "  "
                    // passes the check but also trims to "".
                    if (dataResult != null && dataResult.isSuccess() && dataResult.getData() != null
                            && !TextUtils.isEmpty(dataResult.getData().getValue())) {
                        return dataResult.getData().getValue().trim();
                    }
                    return "";
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
