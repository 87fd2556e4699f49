package com.weltatro.system.service;

import com.weltatro.system.domain.AppProduct;

import java.util.List;

/**
 * APP产品Service接口
 */
public interface IAppProductService {
    /**
     * 查询APP产品
     *
     * @param id APP产品主键
     * @return APP产品
     */
    public AppProduct selectAppProductById(String id);

    /**
     * 查询APP产品列表
     *
     * @param appProduct APP产品
     * @return APP产品集合
     */
    public List<AppProduct> selectAppProductList(AppProduct appProduct);

    /**
     * 新增APP产品
     *
     * @param appProduct APP产品
     * @return 结果
     */
    public int insertAppProduct(AppProduct appProduct);

    /**
     * 修改APP产品
     *
     * @param appProduct APP产品
     * @return 结果
     */
    public int updateAppProduct(AppProduct appProduct);

    /**
     * 批量删除APP产品
     *
     * @param ids 需要删除的APP产品主键集合
     * @return 结果
     */
    public int deleteAppProductByIds(String[] ids);

    /**
     * 删除APP产品信息
     *
     * @param id APP产品主键
     * @return 结果
     */
    public int deleteAppProductById(String id);
}
