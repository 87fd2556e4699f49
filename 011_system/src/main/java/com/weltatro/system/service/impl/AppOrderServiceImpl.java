/*
 * Creates and settles orders through the remote OrderRepo and mirrors each accepted order into the
 * local table through AppOrderMapper. A paid order starts in create, which prices a product and
 * stores the order as unpaid. updateOrder later marks it paid once the remote side accepts the
 * third-party order id. giveVipDay skips payment and records a free order that is already paid and
 * covers a number of days. In every path the local row is written only after the remote call
 * reports success, and the id returned by the remote side becomes the local order id; a failure
 * yields null.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.constant.Constants;
import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.repo.OrderRepo;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppOrder;
import com.weltatro.system.domain.AppProduct;
import com.weltatro.system.domain.vo.CreateOrderReq;
import com.weltatro.system.mapper.AppOrderMapper;
import com.weltatro.system.mapper.AppProductMapper;
import com.weltatro.system.service.IAppOrderService;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单Service业务层处理
 *
 */
@Service
public class AppOrderServiceImpl implements IAppOrderService
{
    @Autowired
    private AppOrderMapper appOrderMapper;

    @Autowired
    private AppProductMapper appProductMapper;

    @Autowired
    private OrderRepo orderRepo;

    /**
     * 查询订单
     * 
     * @param orderId 订单主键
     * @return 订单
     */
    @Override
    public AppOrder selectAppOrderByOrderId(String orderId)
    {
        return appOrderMapper.selectAppOrderByOrderId(orderId);
    }

    /**
     * 查询订单列表
     * 
     * @param appOrder 订单
     * @return 订单
     */
    @Override
    public List<AppOrder> selectAppOrderList(AppOrder appOrder)
    {
        return appOrderMapper.selectAppOrderList(appOrder);
    }

    /**
     * 新增订单
     * 
     * @param appOrder 订单
     * @return 结果
     */
    @Override
    public int insertAppOrder(AppOrder appOrder)
    {
        appOrder.setCreateTime(DateUtils.getNowDate());
        return appOrderMapper.insertAppOrder(appOrder);
    }

    /**
     * 修改订单
     * 
     * @param appOrder 订单
     * @return 结果
     */
    @Override
    public int updateAppOrder(AppOrder appOrder)
    {
        appOrder.setUpdateTime(DateUtils.getNowDate());
        return appOrderMapper.updateAppOrder(appOrder);
    }

    /**
     * 批量删除订单
     * 
     * @param orderIds 需要删除的订单主键
     * @return 结果
     */
    @Override
    public int deleteAppOrderByOrderIds(String[] orderIds)
    {
        return appOrderMapper.deleteAppOrderByOrderIds(orderIds);
    }

    /**
     * 删除订单信息
     * 
     * @param orderId 订单主键
     * @return 结果
     */
    @Override
    public int deleteAppOrderByOrderId(String orderId)
    {
        return appOrderMapper.deleteAppOrderByOrderId(orderId);
    }

    @Override
    public AppOrder create(CreateOrderReq createOrderReq) {
        String productId = createOrderReq.getProductId();
        AppProduct appProduct = appProductMapper.selectAppProductById(productId);
        // An unknown product id returns null before any remote call is made, so callers must treat
        // null as meaning no order was created.
        if (Objects.isNull(appProduct)) {
            return null;
        }
        //创建订单
        String orderCallbackUrl = "";

        // The product id is sent as the remote pid and the order type is "0". The channel goes
        // both into the auth entry and to the repository as a separate argument.
        ApiResult apiResult = orderRepo.create(fillOrderParam(createOrderReq.getUid(), productId + "", appProduct.getPrice(), appProduct.getName(), "0", appProduct.getDays(),
                orderCallbackUrl, createOrderReq.getChannel()), createOrderReq.getChannel());
        if (apiResult.getSuccess()) {
            // The result data is treated as a map with an "id" entry, and the string form of that
            // entry becomes the local order key.
            Map<String, Object> orderMap = (Map<String, Object>) apiResult.getData();
            String orderId = orderMap.get("id").toString();
            AppOrder appOrder = new AppOrder();
            appOrder.setOrderId(orderId);
            appOrder.setUid(createOrderReq.getUid());
            appOrder.setChannel(createOrderReq.getChannel());
            appOrder.setTitle(appProduct.getName());
            // The local copy starts unpaid with payStatus 0, and updateOrder changes it to 1 after
            // payment.
            appOrder.setPayStatus(0);
            appOrder.setPayType(appProduct.getPayType());
            appOrder.setAddDays(appProduct.getDays());
            appOrder.setPrice(appProduct.getPrice());
            appOrder.setCreateTime(new Date());
            appOrder.setUpdateTime(new Date());
            appOrderMapper.insertAppOrder(appOrder);
            return appOrder;
        }
        return null;
    }

    @Override
    public AppOrder updateOrder(String orderId, String thirdPartOrderId, String remark) {
        AppOrder orderInfo = appOrderMapper.selectAppOrderByOrderId(orderId);
        if (Objects.isNull(orderInfo)) {
            return null;
        }
        // An order that is already paid is returned unchanged without a second remote call, so
        // repeated settlement of the same order leaves it as it is.
        if (orderInfo.getPayStatus() == 1) {
            return orderInfo;
        }

        // The local row is marked paid, and the third-party id and remark are stored, only when
        // the remote update succeeds. On failure the row keeps payStatus 0 and null is returned.
        ApiResult apiResult = orderRepo.update(orderId, thirdPartOrderId);
        if (apiResult.getSuccess()) {
            orderInfo.setPayStatus(1);
            orderInfo.setThirdPartOrderId(thirdPartOrderId);
            orderInfo.setRemark(remark);
            orderInfo.setUpdateTime(new Date());
            appOrderMapper.updateAppOrder(orderInfo);
            return orderInfo;
        }
        return null;
    }



    @Override
    public AppOrder giveVipDay(String uid, String channelCode, String title, Integer day) {
        // Builds the same kind of payload as fillOrderParam, with these differences: price 0, the
        // project pid as both pid and gid, status "2" instead of "0", the channel code under
        // "dist" and an empty passback field.
        Map<String, Object> param = new HashMap<>();
        param.put("bizCode", Constants.BIZ_CODE);
        param.put("uid", uid);
        param.put("pid", Constants.PROJECT_PID);
        param.put("price", 0);

        param.put("title", title);
        param.put("gid", Constants.PROJECT_PID);
        param.put("type", Constants.ORDER_TYPE);
        param.put("addDays", day);
        param.put("status", "2");

        param.put("insertAuth", "true");
        param.put("callbackUrl", "");

        param.put("passbackParams", "");
        param.put("dist", channelCode);

        Map<String, Object> authParam = new HashMap<>();
        authParam.put("bizCode", Constants.BIZ_CODE);
        authParam.put("uid", uid);
        authParam.put("pid", Constants.PROJECT_PID);
        authParam.put("type", Constants.ORDER_TYPE);
        authParam.put("title", title);
        authParam.put("addDays", day);
        authParam.put("channelCode", channelCode);
        // authList holds exactly one entry, which repeats the user, project, type, title, days and
        // channel. singletonList makes that list immutable.
        param.put("authList", Collections.singletonList(authParam));

        ApiResult apiResult = orderRepo.create(param, channelCode);
        if (apiResult.getSuccess()) {

            Map<String, Object> orderMap = (Map<String, Object>) apiResult.getData();
            String orderId = orderMap.get("id").toString();
            AppOrder appOrder = new AppOrder();
            appOrder.setOrderId(orderId);
            appOrder.setUid(uid);
            appOrder.setChannel(channelCode);
            appOrder.setTitle(title);
            // The stored copy is paid from the start, with payStatus 1, pay type 3 and price 0, so
            // updateOrder would return it at once. For example, redeeming a card worth 30 days
            // calls this method with day 30 and stores a zero-price paid order that adds 30 days.
            appOrder.setPayStatus(1);
            appOrder.setPayType(3);
            appOrder.setAddDays(day);
            appOrder.setPrice(0L);
            appOrder.setCreateTime(new Date());
            appOrder.setUpdateTime(new Date());
            appOrderMapper.insertAppOrder(appOrder);
            return appOrder;
        }
        return null;
    }

    /**
     * Assembles the remote create payload for a priced product: the top-level order fields plus an
     * authList whose single entry carries the same user, pid, type, title and days, along with the
     * channel code. Status "0" and insertAuth "true" are sent as strings.
     */
    private Map<String, Object> fillOrderParam(String uid, String pid, Long price, String title, String orderType, Integer addDays, String orderCallbackUrl, String channel) {
        Map<String, Object> param = new HashMap<>();
        param.put("bizCode", Constants.BIZ_CODE);
        param.put("uid", uid);
        param.put("pid", pid);
        param.put("price", price);

        param.put("title", title);
        param.put("type", orderType);
        param.put("addDays", addDays);
        param.put("callbackUrl", orderCallbackUrl);
        param.put("status", "0");
        param.put("insertAuth", "true");

        Map<String, Object> authParam = new HashMap<>();
        authParam.put("bizCode", Constants.BIZ_CODE);
        authParam.put("uid", uid);
        authParam.put("pid", pid);
        authParam.put("type", orderType);
        authParam.put("title", title);
        authParam.put("addDays", addDays);
        authParam.put("channelCode", channel);
        param.put("authList", Arrays.asList(authParam));
        return param;
    }

}
