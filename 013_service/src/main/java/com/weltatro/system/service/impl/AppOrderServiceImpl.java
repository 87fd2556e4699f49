/*
 * Manages app orders held both in a remote order service, reached through OrderRepo, and in a
 * local table reached through AppOrderMapper. create looks up the product, builds the request with
 * fillOrderParam and, only when the remote call succeeds, saves a local copy at pay status 0 keyed
 * by the id the remote service returned. updateOrder later moves that local order to pay status 1
 * after a successful remote update, and returns at once if it already has that status. giveVipDay
 * sends its own zero-price request and stores the order locally as already paid. In all three, a
 * remote failure returns null and writes nothing locally.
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
 * 订单管理Service业务层处理
 */
@Service
public class AppOrderServiceImpl implements IAppOrderService {
    @Autowired
    private AppOrderMapper appOrderMapper;

    @Autowired
    private AppProductMapper appProductMapper;

    /**
     * Remote order service; the getSuccess flag of each ApiResult it returns decides whether
     * anything is stored or changed locally.
     */
    @Autowired
    private OrderRepo orderRepo;

    /**
     * 查询订单管理
     *
     * @param orderId 订单管理ID
     * @return 订单管理
     */
    @Override
    public AppOrder selectAppOrderByOrderId(String orderId) {
        return appOrderMapper.selectAppOrderByOrderId(orderId);
    }

    /**
     * 查询订单管理列表
     *
     * @param appOrder 订单管理
     * @return 订单管理
     */
    @Override
    public List<AppOrder> selectAppOrderList(AppOrder appOrder) {
        return appOrderMapper.selectAppOrderList(appOrder);
    }

    /**
     * 新增订单管理
     *
     * @param appOrder 订单管理
     * @return 结果
     */
    @Override
    public int insertAppOrder(AppOrder appOrder) {
        // Writes only the local table; unlike create, nothing is sent to the remote order service.
        appOrder.setCreateTime(DateUtils.getNowDate());
        return appOrderMapper.insertAppOrder(appOrder);
    }

    /**
     * 修改订单管理
     *
     * @param appOrder 订单管理
     * @return 结果
     */
    @Override
    public int updateAppOrder(AppOrder appOrder) {
        // Stamps the update time and writes the local row only; the remote order is not touched.
        appOrder.setUpdateTime(DateUtils.getNowDate());
        return appOrderMapper.updateAppOrder(appOrder);
    }

    /**
     * 批量删除订单管理
     *
     * @param orderIds 需要删除的订单管理ID
     * @return 结果
     */
    @Override
    public int deleteAppOrderByOrderIds(String[] orderIds) {
        return appOrderMapper.deleteAppOrderByOrderIds(orderIds);
    }

    /**
     * 删除订单管理信息
     *
     * @param orderId 订单管理ID
     * @return 结果
     */
    @Override
    public int deleteAppOrderByOrderId(String orderId) {
        return appOrderMapper.deleteAppOrderByOrderId(orderId);
    }

    @Override
    public AppOrder create(CreateOrderReq createOrderReq) {
        // A missing product returns null before any remote call, so no remote order is opened for
        // an unknown product id.
        String productId = createOrderReq.getProductId();
        AppProduct appProduct = appProductMapper.selectAppProductById(productId);
        if (Objects.isNull(appProduct)) {
            return null;
        }

        // 请求参数
        String orderCallbackUrl = "";
        // productId is sent as both pid and gid, order type is "0", and the product's price, name
        // and days fill price, title and addDays; the channel goes into the auth entry and is also
        // passed as the second argument.
        ApiResult apiResult = orderRepo.create(fillOrderParam(createOrderReq.getUid(), productId + "",
                productId + "", appProduct.getPrice(), appProduct.getName(), "0",
                appProduct.getDays(), orderCallbackUrl, createOrderReq.getChannel()), createOrderReq.getChannel());

        // 返回结果
        if (apiResult.getSuccess()) {
            // The reply's data must be a map with an id field; that id becomes the local orderId,
            // so local and remote orders share one key.
            Map<String, Object> orderMap = (Map<String, Object>) apiResult.getData();
            String orderId = orderMap.get("id").toString();

            //本地存一份数据
            AppOrder appOrder = new AppOrder();
            appOrder.setOrderId(orderId);
            appOrder.setUid(createOrderReq.getUid());
            appOrder.setChannel(createOrderReq.getChannel());
            appOrder.setTitle(appProduct.getName());
            // Pay status starts at 0 here; updateOrder is what later sets it to 1.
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
        // Looked up by the local order id, which is the remote id stored by create or giveVipDay.
        AppOrder orderInfo = appOrderMapper.selectAppOrderByOrderId(orderId);
        if (Objects.isNull(orderInfo)) {
            return null;
        }

        // An order already at pay status 1 is returned without a remote call, so repeated
        // confirmations of one payment keep the first thirdPartOrderId and remark.
        if (orderInfo.getPayStatus() == 1) {
            return orderInfo;
        }

        // The remote update runs first and the local row changes only on success; on failure the
        // local order stays at its old pay status and null is returned.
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
        // 请求参数
        Map<String, Object> param = new HashMap<>();
        // Unlike fillOrderParam, this request fixes price at 0, uses the project pid for both pid
        // and gid, sets status "2", and adds passbackParams and dist, the latter carrying the
        // channel code.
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

        // The single auth entry mirrors the order's uid, pid, type, title and addDays and adds the
        // channel code, the same shape fillOrderParam builds.
        Map<String, Object> authParam = new HashMap<>();
        authParam.put("bizCode", Constants.BIZ_CODE);
        authParam.put("uid", uid);
        authParam.put("pid", Constants.PROJECT_PID);
        authParam.put("type", Constants.ORDER_TYPE);
        authParam.put("title", title);
        authParam.put("addDays", day);
        authParam.put("channelCode", channelCode);

        param.put("authList", Collections.singletonList(authParam));

        ApiResult apiResult = orderRepo.create(param, channelCode);
        // 返回结果
        if (apiResult.getSuccess()) {
            Map<String, Object> orderMap = (Map<String, Object>) apiResult.getData();
            String orderId = orderMap.get("id").toString();

            //本地存一份数据
            AppOrder appOrder = new AppOrder();
            appOrder.setOrderId(orderId);
            appOrder.setUid(uid);
            appOrder.setChannel(channelCode);
            appOrder.setTitle(title);
            // Stored at pay status 1, pay type 3 and price 0L, so a later updateOrder on this id
            // returns it unchanged without a remote call.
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
     * Builds the remote create request for create: an order map with status "0" and insertAuth
     * "true", plus an authList holding one entry that repeats bizCode, uid, pid, type, title and
     * addDays and adds the channel code; callbackUrl is passed through as given.
     */
    private Map<String, Object> fillOrderParam(String uid, String pid, String gid, Long price, String title, String orderType, Integer addDays, String orderCallbackUrl, String channel) {
        // 请求参数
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
        param.put("gid", gid);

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
