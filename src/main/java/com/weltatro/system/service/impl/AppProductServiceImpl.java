package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppProduct;
import com.weltatro.system.mapper.AppProductMapper;
import com.weltatro.system.service.IAppProductService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * APP产品Service业务层处理
 */
@Service
public class AppProductServiceImpl implements IAppProductService {
    /**
     * Injected by Spring. Unlike the other services, keys here are Strings, not Longs.
     */
    @Autowired
    private AppProductMapper appProductMapper;

    /**
     * 查询APP产品
     *
     * @param id APP产品主键
     * @return APP产品
     */
    @Override
    public AppProduct selectAppProductById(String id) {
        // Looked up by a String key, so the id is not parsed or validated here.
        return appProductMapper.selectAppProductById(id);
    }

    /**
     * 查询APP产品列表
     *
     * @param appProduct APP产品
     * @return APP产品
     */
    @Override
    public List<AppProduct> selectAppProductList(AppProduct appProduct) {
        return appProductMapper.selectAppProductList(appProduct);
    }

    /**
     * 新增APP产品
     *
     * @param appProduct APP产品
     * @return 结果
     */
    @Override
    public int insertAppProduct(AppProduct appProduct) {
        // Sets the create time from the server clock, replacing any client value. The passed
        // object itself is modified.
        appProduct.setCreateTime(DateUtils.getNowDate());
        return appProductMapper.insertAppProduct(appProduct);
    }

    /**
     * 修改APP产品
     *
     * @param appProduct APP产品
     * @return 结果
     */
    @Override
    public int updateAppProduct(AppProduct appProduct) {
        // Stamps the update time on each call, even if no other field changed.
        appProduct.setUpdateTime(DateUtils.getNowDate());
        return appProductMapper.updateAppProduct(appProduct);
    }

    /**
     * 批量删除APP产品
     *
     * @param ids 需要删除的APP产品主键
     * @return 结果
     */
    @Override
    public int deleteAppProductByIds(String[] ids) {
        // The String ids go straight to the mapper. Duplicates or an empty array are left to the
        // mapper's SQL.
        return appProductMapper.deleteAppProductByIds(ids);
    }

    /**
     * 删除APP产品信息
     *
     * @param id APP产品主键
     * @return 结果
     */
    @Override
    public int deleteAppProductById(String id) {
        return appProductMapper.deleteAppProductById(id);
    }
}
