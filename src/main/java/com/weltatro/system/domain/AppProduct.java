/*
 * Holds a sellable product: a string id, its group gid, name, price in cents, the days it grants,
 * pay type and channel; CreateOrderReq names a product by this id, and AppOrder has matching price
 * and addDays fields.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;
import lombok.Data;

/**
 * 产品对象
 */
@Data
public class AppProduct extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 产品id */
    private String id;

    /** 产品组id */
    @Excel(name = "产品组id")
    private String gid;

    /** 名称 */
    @Excel(name = "名称")
    private String name;

    /** 价格(分) */
    @Excel(name = "价格(分)")
    private Long price;

    /** 天数 */
    @Excel(name = "天数")
    private Integer days;

    /** 支付方式 */
    @Excel(name = "支付方式")
    private Integer payType;

    /** 渠道 */
    @Excel(name = "渠道")
    private String channel;
}
