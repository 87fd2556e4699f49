/*
 * Holds an order or auth service reply body as RestTemplate reads it; error builds a local failure
 * with success false and the ApiCode's code and message, leaving data null.
 */
package com.weltatro.common.core.domain.iaas;

import lombok.Data;

/**
 * 外部服务(订单、权益)的返回结果
 */
@Data
public class ApiResult
{
    private Boolean success;

    private Integer code;

    private String message;

    private Object data;

    /**
     * 失败结果
     */
    public static ApiResult error(ApiCode apiCode)
    {
        ApiResult apiResult = new ApiResult();
        apiResult.setSuccess(false);
        apiResult.setCode(apiCode.getCode());
        apiResult.setMessage(apiCode.getMessage());
        return apiResult;
    }
}
