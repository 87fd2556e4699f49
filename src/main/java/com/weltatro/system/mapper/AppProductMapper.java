package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppProduct;
import java.util.List;

/**
 * 产品Mapper接口
 */
public interface AppProductMapper
{
    /**
     * 查询产品
     */
    public AppProduct selectAppProductById(String id);

    /**
     * 查询产品列表
     */
    public List<AppProduct> selectAppProductList(AppProduct appProduct);
}
