/*
 * Wraps two remote IaaS authorization calls in a Spring service: findAuth queries a user's
 * authorization by GET, and saveAuth grants added days by POST. Both send the biz code and order
 * type from Constants, pass the response through IaasRequestUtils.checkIaasResult, and turn any
 * exception into an OPERATION_FAIL result.
 */
package com.weltatro.common.repo;

import com.weltatro.common.constant.Constants;
import com.weltatro.common.core.domain.iaas.ApiCode;
import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.utils.IaasRequestUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class AuthRepo {
    /**
     * Both endpoint URLs come from configuration properties that have no default value.
     */
    @Value("${iaas.find.auth.url}")
    private String findAuthUrl;
    @Value("${iaas.save.auth.url}")
    private String saveAuthUrl;

    @Autowired
    RestTemplate restTemplate;

    private static final Logger log = LoggerFactory.getLogger(AuthRepo.class);

    public ApiResult findAuth(String uid) {
        ApiResult apiResult = null;
        try {
            // These entries are URI template variables, not a query string, so only matching
            // placeholders such as {uid} in findAuthUrl get filled; pid is always empty.
            Map param = new HashMap();
            param.put("uid", uid);
            param.put("bizCode", Constants.BIZ_CODE);
            param.put("pid", "");
            param.put("type", Constants.ORDER_TYPE);
            ResponseEntity<ApiResult> requestResult = restTemplate.getForEntity(findAuthUrl, ApiResult.class, param);
            apiResult = IaasRequestUtils.checkIaasResult(requestResult);
        } catch (Exception e) {
            // Any failure, including one raised inside checkIaasResult, is logged at info level
            // and returned as OPERATION_FAIL, so callers never receive an exception.
            log.info("iaas find auth is error!", e);
            apiResult = ApiResult.error(ApiCode.OPERATION_FAIL);
        }

        return apiResult;
    }


    public ApiResult saveAuth(String uid, Integer addDays, String title, String pid) {
        // Preset failure result, returned only when the request or the check throws.
        ApiResult apiResult = ApiResult.error(ApiCode.OPERATION_FAIL);
        try {
            Map<String, Object> authParam = new HashMap<>();
            authParam.put("bizCode", Constants.BIZ_CODE);
            authParam.put("uid", uid);
            authParam.put("pid", pid);
            authParam.put("type", Constants.ORDER_TYPE);
            authParam.put("title", title);
            authParam.put("addDays", addDays);
            authParam.put("channelCode", "3001");
            // The map becomes the request body, and each call sends a new random UUID as the
            // requestId header.
            HttpEntity<String> httpEntity = new HttpEntity(authParam, IaasRequestUtils.map2HttpHeaders(new HashMap<String, String>() {{
                put("requestId", UUID.randomUUID().toString());
            }}));
            ResponseEntity<ApiResult> requestResult = restTemplate.postForEntity(saveAuthUrl, httpEntity, ApiResult.class);
            return IaasRequestUtils.checkIaasResult(requestResult);
        } catch (Exception e) {
            log.error("iaas create order is error!", e);
        }
        return apiResult;
    }
}
