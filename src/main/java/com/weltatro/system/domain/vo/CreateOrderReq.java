package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 创建订单请求
 */
@Data
public class CreateOrderReq
{
    /** 用户uid */
    private String uid;

    /** 产品id */
    private String productId;

    /** 渠道 */
    private String channel;
}
