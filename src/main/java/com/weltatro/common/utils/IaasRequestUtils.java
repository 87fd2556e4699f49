/*
 * Helps the external service calls: map2HttpHeaders builds JSON request headers from a map, and
 * checkIaasResult turns a reply into an ApiResult, replacing unusable replies with an
 * OPERATION_FAIL result.
 */
package com.weltatro.common.utils;

import com.weltatro.common.core.domain.iaas.ApiCode;
import com.weltatro.common.core.domain.iaas.ApiResult;

import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * 外部服务请求工具
 */
public class IaasRequestUtils
{
    /**
     * 检查外部服务的应答: the body of a 2xx answer that has one, else an OPERATION_FAIL result
     */
    public static ApiResult checkIaasResult(ResponseEntity<ApiResult> responseEntity)
    {
        ApiResult apiResult = responseEntity.getBody();
        // A reply passes only with a 2xx status, a body and a non-null success flag; a body whose
        // success is false is still returned as it is, so callers must check that flag.
        if (!responseEntity.getStatusCode().is2xxSuccessful() || apiResult == null || apiResult.getSuccess() == null)
        {
            return ApiResult.error(ApiCode.OPERATION_FAIL);
        }
        return apiResult;
    }

    /**
     * JSON请求头, with the given headers added
     */
    public static HttpHeaders map2HttpHeaders(Map<String, String> headers)
    {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_JSON);
        // Each entry replaces any earlier value of its header name.
        headers.forEach(httpHeaders::set);
        return httpHeaders;
    }
}
