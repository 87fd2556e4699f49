/*
 * Lists the code and message pairs that ApiResult.error copies into a failure result; only
 * OPERATION_FAIL, 500, is defined.
 */
package com.weltatro.common.core.domain.iaas;

/**
 * 外部服务返回码
 */
public enum ApiCode
{
    OPERATION_FAIL(500, "操作失败");

    private final int code;

    private final String message;

    ApiCode(int code, String message)
    {
        this.code = code;
        this.message = message;
    }

    public int getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }
}
