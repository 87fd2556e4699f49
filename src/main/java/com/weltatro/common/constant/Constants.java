package com.weltatro.common.constant;

/**
 * 订单与权益服务的通用常量
 */
public class Constants
{
    /** 业务编码: this service's code at the order and auth services */
    public static final String BIZ_CODE = "klxt";

    /** 订单类型 */
    public static final String ORDER_TYPE = "1";

    /** 项目产品id: the product of a granted VIP period */
    public static final String PROJECT_PID = "2024001";
}
