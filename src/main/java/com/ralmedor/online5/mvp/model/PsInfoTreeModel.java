/*
 * Loads a company page and a region tree from the data service, and zips them so the result emits
 * only once both have delivered; an error in either fails it. The two are flattened into one
 * ordered list of BaseCompany rows that a tree view can indent by level. Region rows get IDs
 * prefixed with "REGION_" and company rows keep their own IDs, and each row names its parent the
 * same way. buildCompanyTree groups companies by regionId, then walks the region tree depth first,
 * with hasCompanyData pruning branches without companies and appendTreeNodes emitting rows.
 * Companies whose region is not in the tree are left out.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.PsInfoTreeContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.BaseCompany;
import com.ralmedor.online5.mvp.model.entity.PagePsInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PsInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.TreeNodeVo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 企业树形结构Model
 * - 加载企业数据和地区树数据
 * - 在客户端组装成树形结构
 */
@FragmentScope
public class PsInfoTreeModel extends BaseModel implements PsInfoTreeContract.Model {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public PsInfoTreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected Gson and Application are released on destroy, after the base cleanup.
        this.gson = null;
        this.application = null;
    }

    /**
     * 加载企业树形结构
     * @param regionCode 地区编码，用于加载地区树数据
     * @param companyId 用于查询企业数据
     * @return 企业树形结构列表
     */
    @Override
    public Observable<List<BaseCompany>> loadCompanyTree(String regionCode, String companyId) {
        // 1. 加载企业数据
        Observable<PagePsInfoPageVO> companiesObservable = mRepositoryManager
                .obtainRetrofitService(OnlineDataService.class)
                .getPsInfoPage(
                        null,
                        null,
                        companyId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "1",
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        "regionId,monitorTypeId,psName,enable,regulationIndustryId,isRubbish,psState,psTypeId,prRegionId"
                );

        // 2. 加载地区树数据
        Observable<List<TreeNodeVo>> regionTreeObservable = mRepositoryManager
                .obtainRetrofitService(OnlineDataService.class)
                .getRegionTree(TextUtils.isEmpty(regionCode) ? "130000000" : regionCode);

        // 3. 组合数据并组装成树形结构
        return Observable.zip(companiesObservable, regionTreeObservable,
                (companiesResponse, regionTree) -> {
                    // 构建企业树形结构
                    return buildCompanyTree(companiesResponse.getContent(), regionTree);
                });
    }

    /**
     * 构建企业树形结构
     * 按地区分组展示，同一地区下显示地区节点和该地区的企业
     * @param companies 企业列表
     * @param regionTree 地区树
     * @return 企业树形结构
     */
    private List<BaseCompany> buildCompanyTree(List<PsInfoPageVO> companies, List<TreeNodeVo> regionTree) {
        // Rows are appended in pre-order: a region row, then its child regions' rows, then the
        // region's own companies. Example: root "1" with child "2", company Y in "1" and X in "2"
        // gives REGION_1 at level 0, REGION_2 at level 1, X at level 2 and Y at level 1.
        List<BaseCompany> result = new ArrayList<>();
        
        // 如果地区树为空，直接返回空列表
        if (regionTree == null || regionTree.isEmpty()) {
            // An empty or null region tree gives an empty list even when companies were loaded,
            // because companies are reached only through region nodes.
            return result;
        }
        
        // 建立地区ID到企业列表的映射
        Map<String, List<PsInfoPageVO>> regionCompanyMap = new HashMap<>();
        if (companies != null) {
            for (PsInfoPageVO company : companies) {
                // Companies with a null regionId are skipped and never appear. Within a region,
                // companies keep their input order.
                String regionId = company.getRegionId();
                if (regionId != null) {
                    if (!regionCompanyMap.containsKey(regionId)) {
                        regionCompanyMap.put(regionId, new ArrayList<>());
                    }
                    regionCompanyMap.get(regionId).add(company);
                }
            }
        }
        
        // 递归遍历地区树，构建企业树形结构（按地区分组展示）
        for (TreeNodeVo rootRegion : regionTree) {
            // 只处理有企业的地区（地区或其子地区下有企业才显示）
            if (hasCompanyData(rootRegion, regionCompanyMap)) {
                // Roots start at level 0. A root with no companies anywhere below it emits no
                // rows.
                appendTreeNodes(rootRegion, regionCompanyMap, result, 0);
            }
        }
        
        return result;
    }

    /**
     * 检查地区树中是否有企业数据（地区或其子地区下有企业）
     * @param region 地区节点
     * @param regionCompanyMap 地区ID到企业列表的映射
     * @return 如果地区或其子地区下有企业返回true，否则返回false
     */
    private boolean hasCompanyData(TreeNodeVo region, Map<String, List<PsInfoPageVO>> regionCompanyMap) {
        // 1. 检查当前地区是否有自己的企业
        boolean hasOwnCompanies = regionCompanyMap.get(region.getKey()) != null
                && !regionCompanyMap.get(region.getKey()).isEmpty();
        
        // 2. 检查子地区下是否有企业（递归检查）
        boolean hasChildCompanies = false;
        // A subtree is searched only until a region with companies is found; appendTreeNodes calls
        // this again for each child it considers.
        if (region.getChildren() != null && !region.getChildren().isEmpty()) {
            for (TreeNodeVo child : region.getChildren()) {
                if (hasCompanyData(child, regionCompanyMap)) {
                    hasChildCompanies = true;
                    break; // 找到有企业的子地区，可以提前退出
                }
            }
        }
        
        // 地区或其子地区下有企业才返回true
        return hasOwnCompanies || hasChildCompanies;
    }

    /**
     * 递归构建企业树形节点
     * 1. 添加当前地区节点
     * 2. 递归处理有企业的子地区
     * 3. 添加当前地区自己的企业
     * @param region 当前地区节点
     * @param regionCompanyMap 地区ID到企业列表的映射
     * @param result 结果列表
     * @param level 当前层级
     */
    private void appendTreeNodes(TreeNodeVo region, Map<String, List<PsInfoPageVO>> regionCompanyMap,
                                 List<BaseCompany> result, int level) {
        // 检查当前地区是否有自己的企业
        List<PsInfoPageVO> regionCompanies = regionCompanyMap.get(region.getKey());
        // Region keys are looked up exactly as getKey returns them, so they must equal the
        // companies' regionId strings to match.
        boolean hasOwnCompanies = regionCompanies != null && !regionCompanies.isEmpty();
        
        // 检查当前地区是否有子地区
        boolean hasChildren = region.getChildren() != null && !region.getChildren().isEmpty();
        
        // 1. 创建地区节点
        boolean hasChildCompany = hasOwnCompanies || (hasChildren);
        // hasChildCompany is true when the region has its own companies or any child regions, even
        // if none of those children end up emitted.
        BaseCompany regionCompany = createRegionCompany(region, level, hasChildCompany);
        result.add(regionCompany);
        
        // 2. 递归处理子地区（无论是否有自己的企业都要处理子地区）
        if (hasChildren) {
            // Child regions are emitted before this region's own companies, each one level deeper.
            for (TreeNodeVo child : region.getChildren()) {
                // 检查子地区下是否有企业（递归检查）
                if (hasCompanyData(child, regionCompanyMap)) {
                    // 递归处理子地区
                    appendTreeNodes(child, regionCompanyMap, result, level + 1);
                }
            }
        }
        
        // 3. 如果当前地区有自己的企业，添加该地区的企业（作为地区节点的子节点）
        if (hasOwnCompanies) {
            for (PsInfoPageVO company : regionCompanies) {
                // Companies sit one level below their region row.
                BaseCompany baseCompany = createPsCompany(company, level + 1);
                result.add(baseCompany);
            }
        }
    }

    /**
     * 创建地区类型的BaseCompany
     * @param region 地区节点
     * @param level 层级
     * @param hasChildCompany 是否有子节点
     * @return 地区BaseCompany
     */
    private BaseCompany createRegionCompany(TreeNodeVo region, int level, boolean hasChildCompany) {
        BaseCompany regionCompany = new BaseCompany();
        // The prefix keeps region IDs apart from company IDs in the same list and matches the
        // parent IDs that createPsCompany builds.
        regionCompany.setCompanyID("REGION_" + region.getKey());
        regionCompany.setCompanyName(region.getTitle());
        regionCompany.setCompanyLevel(level);
        // The parent id carries the same "REGION_" prefix as the parent region node.
        regionCompany.setParentCompanyID(region.getParentId() == null ? null : "REGION_" + region.getParentId());
        regionCompany.setHasChildCompany(hasChildCompany);
        regionCompany.setNotLoadChildData(false); // 树形结构，子节点已加载
        return regionCompany;
    }

    /**
     * 创建PsInfoPageVO转换为BaseCompany
     * @param company PsInfoPageVO对象
     * @param level 层级
     * @return BaseCompany对象
     */
    private BaseCompany createPsCompany(PsInfoPageVO company, int level) {
        BaseCompany baseCompany = new BaseCompany();
        baseCompany.setCompanyID(company.getId());
        baseCompany.setCompanyName(company.getPsName());
        baseCompany.setCompanyLevel(level);
        // The parent ID is built from the company's regionId, which buildCompanyTree has already
        // required to be non-null.
        baseCompany.setParentCompanyID("REGION_" + company.getRegionId());
        baseCompany.setHasChildCompany(false);
        baseCompany.setNotLoadChildData(false);
        return baseCompany;
    }

}
