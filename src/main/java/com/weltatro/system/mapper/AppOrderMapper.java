package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppOrder;
import java.util.List;

/**
 * 第三方订单表记录Mapper接口
 */
public interface AppOrderMapper
{
    /**
     * 查询第三方订单表记录
     */
    public AppOrder selectAppOrderByOrderId(String orderId);

    /**
     * 查询第三方订单表记录列表
     */
    public List<AppOrder> selectAppOrderList(AppOrder appOrder);

    /**
     * 新增第三方订单表记录
     */
    public int insertAppOrder(AppOrder appOrder);

    /**
     * 修改第三方订单表记录
     */
    public int updateAppOrder(AppOrder appOrder);

    /**
     * 删除第三方订单表记录
     */
    public int deleteAppOrderByOrderId(String orderId);

    /**
     * 批量删除第三方订单表记录
     */
    public int deleteAppOrderByOrderIds(String[] orderIds);
}
