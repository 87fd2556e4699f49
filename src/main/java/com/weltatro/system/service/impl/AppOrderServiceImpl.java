/*
 * Keeps a local record of orders placed with an external order service reached through OrderRepo.
 * Each ordering path builds a parameter map and calls the remote service first, then writes the
 * local row only when that call succeeds, using the id it returns as the local order id. create
 * places an unpaid order for a product. updateOrder marks an order paid once the remote update
 * succeeds and, for one product gid, places two free gift orders through insertOrder. giveVipDay
 * places a free order for a number of days that is stored as already paid.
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
 * 第三方订单表记录Service业务层处理
 *
 */
@Service
public class AppOrderServiceImpl implements IAppOrderService {

    @Autowired
    private AppOrderMapper appOrderMapper;
    @Autowired
    private AppProductMapper appProductMapper;

    /**
     * Remote order service. Its create call takes the parameter map and a channel; its update call
     * takes the order id and the third-party order id.
     */
    @Autowired
    private OrderRepo orderRepo;
    /**
     * 查询第三方订单表记录
     *
     * @param orderId 第三方订单表记录主键
     * @return 第三方订单表记录
     */
    @Override
    public AppOrder selectAppOrderByOrderId(String orderId) {
        return appOrderMapper.selectAppOrderByOrderId(orderId);
    }

    /**
     * 查询第三方订单表记录列表
     *
     * @param appOrder 第三方订单表记录
     * @return 第三方订单表记录
     */
    @Override
    public List<AppOrder> selectAppOrderList(AppOrder appOrder) {
        return appOrderMapper.selectAppOrderList(appOrder);
    }

    /**
     * 新增第三方订单表记录
     *
     * @param appOrder 第三方订单表记录
     * @return 结果
     */
    @Override
    public int insertAppOrder(AppOrder appOrder) {
        // The creation time set on the server replaces any value sent in; updateAppOrder below
        // does the same for the update time.
        appOrder.setCreateTime(DateUtils.getNowDate());
        return appOrderMapper.insertAppOrder(appOrder);
    }

    /**
     * 修改第三方订单表记录
     *
     * @param appOrder 第三方订单表记录
     * @return 结果
     */
    @Override
    public int updateAppOrder(AppOrder appOrder) {
        appOrder.setUpdateTime(DateUtils.getNowDate());
        return appOrderMapper.updateAppOrder(appOrder);
    }

    /**
     * 批量删除第三方订单表记录
     *
     * @param orderIds 需要删除的第三方订单表记录主键
     * @return 结果
     */
    @Override
    public int deleteAppOrderByOrderIds(String[] orderIds) {
        return appOrderMapper.deleteAppOrderByOrderIds(orderIds);
    }

    /**
     * 删除第三方订单表记录信息
     *
     * @param orderId 第三方订单表记录主键
     * @return 结果
     */
    @Override
    public int deleteAppOrderByOrderId(String orderId) {
        return appOrderMapper.deleteAppOrderByOrderId(orderId);
    }

    /**
     * Returns null for an unknown product or a failed remote call, and in both cases no local row
     * is written.
     */
    @Override
    public AppOrder create(CreateOrderReq createOrderReq) {
        String productId = createOrderReq.getProductId();

        AppProduct appProduct = appProductMapper.selectAppProductById(productId);
        if (Objects.isNull(appProduct)) {
            return null;
        }

        String orderCallbackUrl = "";
        // Requests order type "0" at the product's price, days and gid. The channel goes into the
        // auth entry as channelCode and is also passed as the repo's second argument.
        ApiResult apiResult = orderRepo.create(this.fillOrderParam(createOrderReq.getUid(), productId + "", appProduct.getGid(), appProduct.getPrice(), appProduct.getName(), "0", appProduct.getDays(), orderCallbackUrl, createOrderReq.getChannel()), createOrderReq.getChannel());
        if (apiResult.getSuccess()) {
            // The remote response data is read as a map, and its "id" entry becomes the local
            // order id that later lookups by orderId depend on.
            Map<String, Object> orderMap = (Map<String, Object>) apiResult.getData();
            String orderId = orderMap.get("id").toString();
            // Stored with status "0", no remark, and pay status 0 from addOrder; updateOrder later
            // sets the pay status to paid.
            AppOrder appOrder = this.addOrder(appProduct, orderId, createOrderReq.getUid(), appProduct.getPrice(), "0", null);
            return appOrder;
        }
        return null;
    }

    /**
     * A null or empty product list does nothing. A failed remote call is dropped without an error,
     * so a missing gift never stops updateOrder from returning the paid order.
     */
    private void insertOrder(List<AppProduct> appProducts,String uid,String originalOrderId){
        // 以第一个产品创建免费赠送订单，备注记录原订单号
        if(appProducts!=null && appProducts.size()>0){
            AppProduct appProduct = appProducts.get(0);
            Map<String, Object> param = new HashMap<>();
            param.put("bizCode", Constants.BIZ_CODE);
            param.put("uid", uid);
            param.put("pid", appProduct.getId());
            param.put("price", 0);
            param.put("title", appProduct.getName());
            param.put("gid", appProduct.getGid());
            param.put("type", Constants.ORDER_TYPE);
            param.put("addDays", appProduct.getDays());
            // Unlike create, this request sets price 0, status "2", the product channel as "dist",
            // and empty passback fields.
            param.put("status", "2");
            param.put("insertAuth", "true");
            param.put("callbackUrl", "");
            param.put("passbackParams", "");
            param.put("dist", appProduct.getChannel());
            Map<String, Object> authParam = new HashMap<>();
            authParam.put("bizCode", Constants.BIZ_CODE);
            authParam.put("uid", uid);
            authParam.put("pid", appProduct.getId());
            authParam.put("gid", appProduct.getGid());
            authParam.put("type", Constants.ORDER_TYPE);
            authParam.put("title", appProduct.getName());
            authParam.put("addDays", appProduct.getDays());
            authParam.put("channelCode", appProduct.getChannel());
            // Holds one auth entry for the same product, days and channel as the order.
            param.put("authList", Collections.singletonList(authParam));
            ApiResult apiResult = orderRepo.create(param, appProduct.getChannel());
            if (apiResult.getSuccess()) {
                Map<String, Object> orderMap = (Map<String, Object>) apiResult.getData();
                String orderId = orderMap.get("id").toString();
                // The local copy has price 0, status "1", pay status 0 from addOrder, and the paid
                // order's id as its remark, which ties each gift to the order that earned it.
                this.addOrder(appProduct, orderId, uid, 0L, "1", originalOrderId);
            }
        }
    }

    /**
     * Builds the local row from the product plus the given id, user, price, status and remark. Pay
     * status is set to 0 here for every caller, and the row handed to the mapper is the one
     * returned.
     */
    private AppOrder addOrder(AppProduct appProduct, String orderId, String uid, Long price, String status, String remark) {
        AppOrder appOrder = new AppOrder();
        appOrder.setOrderId(orderId);
        appOrder.setProductId(appProduct.getId());
        appOrder.setUid(uid);
        appOrder.setChannel(appProduct.getChannel());
        appOrder.setTitle(appProduct.getName());
        appOrder.setPayStatus(0);
        appOrder.setPayType(appProduct.getPayType());
        appOrder.setAddDays(appProduct.getDays());
        appOrder.setPrice(price);
        appOrder.setCreateTime(new Date());
        appOrder.setUpdateTime(new Date());
        appOrder.setRemark(remark);
        appOrder.setStatus(status);
        appOrderMapper.insertAppOrder(appOrder);
        return appOrder;
    }

    /**
     * Returns null for an unknown order or a failed remote update. It returns the stored row when
     * the order is already paid or once it has been marked paid.
     */
    @Override
    public AppOrder updateOrder(String orderId, String thirdPartOrderId, String remark) {
        AppOrder orderInfo = appOrderMapper.selectAppOrderByOrderId(orderId);
        if (Objects.isNull(orderInfo)) {
            return null;
        }
        // 支付状态为已支付
        if (orderInfo.getPayStatus() == 1) {
            return orderInfo;
        }
        // The remote update comes first; the local row changes only if it succeeds.
        ApiResult apiResult = orderRepo.update(orderId, thirdPartOrderId);
        if (apiResult.getSuccess()) {
            orderInfo.setPayStatus(1);
            orderInfo.setThirdPartOrderId(thirdPartOrderId);
            orderInfo.setRemark(remark);
            orderInfo.setUpdateTime(new Date());
            // The paid state is saved before any gifts are placed, and a failed gift does not undo
            // it.
            appOrderMapper.updateAppOrder(orderInfo);

            AppProduct appProduct = appProductMapper.selectAppProductById(orderInfo.getProductId());
            // A product that no longer exists, or has no gid, brings no gifts.
            if (appProduct != null && "2024005".equals(appProduct.getGid())) { // 额外赠送 2024002、2024003 两个产品
                // Each gift product is looked up with the paid product's channel and pay type plus
                // the gift gid, and insertOrder uses the first match. For example, paid order A
                // with gid "2024005" yields up to two free remote orders, each stored locally with
                // remark A.
                AppProduct appProduct1 = new AppProduct();
                appProduct1.setChannel(appProduct.getChannel());
                appProduct1.setPayType(appProduct.getPayType());
                appProduct1.setGid("2024002");
                List<AppProduct> appProducts = appProductMapper.selectAppProductList(appProduct1);
                insertOrder(appProducts,orderInfo.getUid(),orderId);

                AppProduct appProduct2 = new AppProduct();
                appProduct2.setChannel(appProduct.getChannel());
                appProduct2.setPayType(appProduct.getPayType());
                appProduct2.setGid("2024003");
                List<AppProduct> appProducts1 = appProductMapper.selectAppProductList(appProduct2);
                insertOrder(appProducts1,orderInfo.getUid(),orderId);
            }

            return orderInfo;
        }

        return null;
    }

    /**
     * Places a free order granting day days under the project pid, which is sent as both pid and
     * gid; unlike the gift orders, the auth entry carries no gid. Returns null if the remote call
     * fails.
     */
    @Override
    public AppOrder giveVipDay(String uid, String channelCode, String title, Integer day) {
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
            // Unlike create, the local row is written as paid at once, with pay type 3, price 0,
            // and no product id or status set.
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
     * Builds the request body for create: status "0", the caller's order type and callback URL,
     * and one auth entry. It sets no "dist" or passback fields, so the channel appears only as the
     * auth entry's channelCode.
     */
    private Map<String, Object> fillOrderParam(String uid, String pid, String gid, Long price, String title,
                                               String orderType, Integer addDays, String orderCallbackUrl, String channel) {
        Map<String, Object> param = new HashMap<>();
        param.put("bizCode", Constants.BIZ_CODE);
        param.put("uid", uid);
        param.put("pid", pid);
        // The price is passed as the product's Long, where the free paths send the integer 0.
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
        authParam.put("gid", gid);

        authParam.put("type", orderType);
        authParam.put("title", title);
        authParam.put("addDays", addDays);
        authParam.put("channelCode", channel);

        param.put("authList", Arrays.asList(authParam));
        return param;
    }
}
