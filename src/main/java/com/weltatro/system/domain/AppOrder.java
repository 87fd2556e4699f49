/*
 * Holds a local order record: user uid, product, channel, title, price in cents and days to add,
 * with payStatus 0 unpaid and 1 paid. orderId and thirdPartOrderId are the same pair that
 * OrderRepo.update sends to the order service to mark an order paid.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 第三方订单表记录对象: payStatus 0 未支付 1 已支付
 */
@Data
public class AppOrder extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 订单号 */
    @Excel(name = "订单号")
    private String orderId;

    /** 用户uid */
    @Excel(name = "用户uid")
    private String uid;

    /** 产品id */
    @Excel(name = "产品id")
    private String productId;

    /** 渠道 */
    @Excel(name = "渠道")
    private String channel;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 价格(分) */
    @Excel(name = "价格(分)")
    private Long price;

    /** 增加天数 */
    @Excel(name = "增加天数")
    private Integer addDays;

    /** 支付方式 */
    @Excel(name = "支付方式")
    private Integer payType;

    /** 支付状态 */
    @Excel(name = "支付状态")
    private Integer payStatus;

    /** 订单状态 */
    @Excel(name = "订单状态")
    private String status;

    /** 第三方订单号 */
    @Excel(name = "第三方订单号")
    private String thirdPartOrderId;

    /** 备注 */
    @Excel(name = "备注")
    private String remark;
}
