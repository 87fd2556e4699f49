package com.weltatro.system.service;

import com.weltatro.system.domain.AppOrder;
import com.weltatro.system.domain.vo.CreateOrderReq;

import java.util.List;

/**
 * 第三方订单表记录Service接口
 */
public interface IAppOrderService
{
    /**
     * 查询第三方订单表记录
     *
     * @param orderId 订单号
     * @return 第三方订单表记录
     */
    public AppOrder selectAppOrderByOrderId(String orderId);

    /**
     * 查询第三方订单表记录列表
     *
     * @param appOrder 第三方订单表记录
     * @return 第三方订单表记录集合
     */
    public List<AppOrder> selectAppOrderList(AppOrder appOrder);

    /**
     * 新增第三方订单表记录
     *
     * @param appOrder 第三方订单表记录
     * @return 结果
     */
    public int insertAppOrder(AppOrder appOrder);

    /**
     * 修改第三方订单表记录
     *
     * @param appOrder 第三方订单表记录
     * @return 结果
     */
    public int updateAppOrder(AppOrder appOrder);

    /**
     * 批量删除第三方订单表记录
     *
     * @param orderIds 需要删除的订单号集合
     * @return 结果
     */
    public int deleteAppOrderByOrderIds(String[] orderIds);

    /**
     * 删除第三方订单表记录信息
     *
     * @param orderId 订单号
     * @return 结果
     */
    public int deleteAppOrderByOrderId(String orderId);

    /**
     * 创建订单
     *
     * @param createOrderReq 用户、产品和渠道
     * @return 订单, null when the product is unknown or the order service fails
     */
    public AppOrder create(CreateOrderReq createOrderReq);

    /**
     * 订单支付完成
     *
     * @param orderId 订单号
     * @param thirdPartOrderId 第三方订单号
     * @param remark 备注
     * @return 已支付的订单, null when the order is unknown or the order service fails
     */
    public AppOrder updateOrder(String orderId, String thirdPartOrderId, String remark);

    /**
     * 赠送会员天数
     *
     * @param uid 用户uid
     * @param channelCode 渠道
     * @param title 标题
     * @param day 天数
     * @return 订单, null when the order service fails
     */
    public AppOrder giveVipDay(String uid, String channelCode, String title, Integer day);
}
