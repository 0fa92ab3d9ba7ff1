/*
 * Loads outlet and pollutant-factor data for a selector screen and turns it into a tree for the
 * view. loadDefaultPollutantCode fetches one default factor code and ignores failures.
 * loadPortFactorTree takes the monitored enterprise id and fetches the factor list as raw JSON,
 * then cuts out and parses its content array. It next fetches the set of allowed outlet keys,
 * keeps only the matching items and groups them under one node per outlet. Parsing and tree
 * building happen before the switch to the main thread, and both requests are bound to the view's
 * lifecycle.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.PortFactorSelectContract;
import com.ralmedor.oment.mvp.model.entity.PortFactorItem;
import com.ralmedor.oment.mvp.model.entity.PortFactorTreeNode;
import com.ralmedor.oment.utils.UserInfoUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 排口因子选择器 Presenter
 */
@ActivityScope
public class PortFactorSelectPresenter extends BasePresenter<PortFactorSelectContract.Model, PortFactorSelectContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Gson gson;

    @Inject
    public PortFactorSelectPresenter(PortFactorSelectContract.Model model, PortFactorSelectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        // gson is cleared with the other references. If parsePortFactorItems ran after this, the
        // NullPointerException would be caught and the method would return null.
        this.gson = null;
    }

    /**
     * 加载默认因子编码
     */
    public void loadDefaultPollutantCode() {
        mModel.fetchDefaultCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String pollutantCode) {
                        super.onNext(pollutantCode);
                        // A null code reaches the view as the empty string, so
                        // showDefaultPollutantCode never receives null.
                        mRootView.showDefaultPollutantCode(pollutantCode != null ? pollutantCode : "");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // 默认因子获取失败不影响主流程
                    }
                });
    }

    /**
     * 加载排口-因子树形数据
     * <p>
     * 先获取因子列表，再获取排口键集合进行匹配过滤。
     */
    public void loadPortFactorTree() {
        // Without an enterprise id no request is made; the view gets showError and no loading
        // indicator.
        String psId = UserInfoUtil.getMonitorPsId();
        if (TextUtils.isEmpty(psId)) {
            mRootView.showError("未获取到企业信息");
            return;
        }

        mModel.fetchDefaultPollutant(psId)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List<PortFactorItem>>() {
                    @Override
                    public List<PortFactorItem> apply(String json) {
                        // parsePortFactorItems returns null for missing, empty or unparsable
                        // content. That null becomes an empty list because an RxJava 2 map
                        // function may not emit null.
                        List<PortFactorItem> items = parsePortFactorItems(json);
                        return items != null ? items : Collections.<PortFactorItem>emptyList();
                    }
                })
                .flatMap(new Function<List<PortFactorItem>, ObservableSource<List<PortFactorTreeNode>>>() {
                    @Override
                    public ObservableSource<List<PortFactorTreeNode>> apply(List<PortFactorItem> portFactorItems) {
                        // An empty list ends the chain early with an empty tree. fetchFactorKeys
                        // is then never requested, and the view ends up in showDataEmpty.
                        if (portFactorItems == null || portFactorItems.isEmpty()) {
                            return Observable.just(Collections.emptyList());
                        }
                        // 获取排口键集合用于过滤因子
                        return mModel.fetchFactorKeys(psId)
                                .map(new Function<Set<String>, List<PortFactorTreeNode>>() {
                                    @Override
                                    public List<PortFactorTreeNode> apply(Set<String> factorKeys) {
                                        // psId is captured from the enclosing method, so both
                                        // requests use the same enterprise id. buildPortFactorTree
                                        // receives a non-empty list here and therefore returns a
                                        // list, never null.
                                        return buildPortFactorTree(portFactorItems, factorKeys);
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This runs after observeOn in the chain, so showLoading fires on the calling
                    // thread as soon as subscribe is called.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<List<PortFactorTreeNode>>(errorHandler) {
                    @Override
                    public void onNext(List<PortFactorTreeNode> portFactorTree) {
                        super.onNext(portFactorTree);
                        if (portFactorTree == null || portFactorTree.isEmpty()) {
                            mRootView.showDataEmpty();
                        } else {
                            mRootView.showPortFactorTree(portFactorTree);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base handler runs first; the view then gets its own error text with
                        // the exception message appended.
                        mRootView.showError("获取数据失败: " + t.getMessage());
                    }
                });
    }

    /**
     * 解析因子列表响应数据，取 "content" 后的第一个 JSON 数组
     */
    private List<PortFactorItem> parsePortFactorItems(String json) {
        try {
            // Slicing works on the raw text. For {"content":[{...}],"total":1} the search finds
            // the key, then the first '[' after it, then the first ']' after that, giving the
            // slice [{...}], which Gson reads as the list.
            int contentIndex = json.indexOf("\"content\"");
            if (contentIndex < 0) {
                return null;
            }
            int listStart = json.indexOf("[", contentIndex);
            // Adding 1 keeps the closing bracket in the slice. If no '[' follows the key,
            // listStart is -1 and substring throws, which the catch turns into null.
            int listEnd = json.indexOf("]", listStart) + 1;
            String contentJson = json.substring(listStart, listEnd);
            Type listType = new TypeToken<List<PortFactorItem>>() {
            }.getType();
            List<PortFactorItem> result = gson.fromJson(contentJson, listType);
            return result != null && !result.isEmpty() ? result : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据因子列表构建排口-因子树形结构
     *
     * @param portFactorItems 因子列表
     * @param factorKeys      排口键集合，格式为 portTypeId#portId；为 null 时不过滤
     */
    private List<PortFactorTreeNode> buildPortFactorTree(List<PortFactorItem> portFactorItems, Set<String> factorKeys) {
        if (portFactorItems == null || portFactorItems.isEmpty()) {
            return null;
        }

        // 使用 LinkedHashMap 保持排口顺序并按排口分组
        LinkedHashMap<String, PortFactorTreeNode> portMap = new LinkedHashMap<>();

        for (PortFactorItem item : portFactorItems) {
            String portId = item.getPortId();
            String portTypeId = item.getPortTypeId();

            // 根据排口键集合过滤，格式为 portTypeId#portId
            if (factorKeys != null) {
                // For example, portTypeId 1 and portId 7 give the key 1#7, and the item is kept
                // only if the set holds exactly that string.
                String factorKey = portTypeId + "#" + portId;
                // While filtering, an item with an empty portId is dropped even if its key is in
                // the set. With a null set, no item is dropped.
                if (TextUtils.isEmpty(portId) || !factorKeys.contains(factorKey)) {
                    continue;
                }
            }

            // 获取或创建排口节点
            PortFactorTreeNode portNode = portMap.get(portId);
            if (portNode == null) {
                // The outlet node takes its name and type from the first item seen for that
                // portId; later items only add children.
                portNode = PortFactorTreeNode.createPortNode(portId, item.getPortName(), portTypeId);
                portMap.put(portId, portNode);
            }

            // 创建因子节点并添加到排口节点
            PortFactorTreeNode factorNode = PortFactorTreeNode.createPollutantNode(
                    item.getPollutantCode(),
                    item.getPollutantName(),
                    item.getPollutantType()
            );
            // Items are not deduplicated, so the same pollutant listed twice for one outlet gives
            // two children.
            portNode.addChild(factorNode);
        }

        // 转换为树形结构列表（已按照加入顺序排列）
        if (portMap.isEmpty()) {
            // If no item survives, the result is an empty list.
            return Collections.emptyList();
        }

        // For example, items (P1,A), (P2,B), (P1,C) that all pass the filter give [P1 with A and
        // C, P2 with B].
        return new ArrayList<>(portMap.values());
    }
}
