/*
 * Calls the order service over HTTP through the shared RestTemplate: create posts a caller-built
 * order map, and update reports an order as paid. Each request carries a random requestId header
 * and a JSON body, and each reply passes through IaasRequestUtils.checkIaasResult. Any exception
 * is logged and becomes an OPERATION_FAIL result, so callers check the result instead of catching.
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
public class OrderRepo {
    /**
     * Both URLs come from application properties; if a key is missing, the bean cannot be created
     * at startup.
     */
    @Value("${iaas.create.order.url}")
    private String createOrderUrl;
    @Value("${iaas.update.order.url}")
    private String updateOrderUrl;

    @Autowired
    RestTemplate restTemplate;

    private static final Logger log = LoggerFactory.getLogger(OrderRepo.class);

    /**
     * Creates an order at the order service, routed by the channel header. Never throws: a failed
     * request gives an OPERATION_FAIL result.
     */
    public ApiResult create(Map<String, Object> param, String channel) {
        try {
            // Double-brace initialization builds an anonymous HashMap subclass of headers; a null
            // channel is sent as an empty header value.
            HttpEntity<Map<String, Object>> httpEntity = new HttpEntity<>(param, IaasRequestUtils.map2HttpHeaders(new HashMap<String, String>() {{
                put("requestId", UUID.randomUUID().toString());
                put("channel", channel == null ? "" : channel);
            }}));
            // The default error handler throws on 4xx and 5xx replies, so those reach the catch
            // below rather than checkIaasResult.
            ResponseEntity<ApiResult> requestResult = restTemplate.postForEntity(createOrderUrl, httpEntity, ApiResult.class);
            return IaasRequestUtils.checkIaasResult(requestResult);
        } catch (Exception e) {
            log.error("iaas create order is error!", e);
        }
        return ApiResult.error(ApiCode.OPERATION_FAIL);
    }

    /**
     * Marks an order paid at the order service. Never throws: a failed request gives an
     * OPERATION_FAIL result, so the local order stays unpaid.
     */
    public ApiResult update(String orderId, String thirdPartOrderId) {
        try {
            Map<String, Object> param = new HashMap<>();
            // The body names this service by BIZ_CODE, the order by its id and the payment by the
            // third-party order number; unlike create, no channel header is sent.
            param.put("bizCode", Constants.BIZ_CODE);
            param.put("id", orderId);
            param.put("thirdPartOrderId", thirdPartOrderId);
            HttpEntity<Map<String, Object>> httpEntity = new HttpEntity<>(param, IaasRequestUtils.map2HttpHeaders(new HashMap<String, String>() {{
                put("requestId", UUID.randomUUID().toString());
            }}));
            ResponseEntity<ApiResult> requestResult = restTemplate.postForEntity(updateOrderUrl, httpEntity, ApiResult.class);
            return IaasRequestUtils.checkIaasResult(requestResult);
        } catch (Exception e) {
            log.error("iaas update order is error!", e);
        }
        return ApiResult.error(ApiCode.OPERATION_FAIL);
    }
}
