/*
 * Handles payment notifications at /tm/pay/notify, where data is Base64-encoded JSON and sign is
 * its RSA signature. The body is decoded, the signature is checked with the configured public key,
 * and then the JSON is read for orderNo and callbackType. A finished payment updates the order
 * through appOrderService, and the reply is a JSON string carrying a success flag.
 */
package com.weltatro.web.controller.app;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltatro.common.utils.RSASignature;
import com.weltatro.system.domain.AppOrder;
import com.weltatro.system.service.IAppOrderService;

import org.apache.commons.lang3.StringUtils;
import org.apache.tomcat.util.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tm/pay")
public class TianMaoController {

    private final static Logger log = LoggerFactory.getLogger(TianMaoController.class);

    /**
     * Public key text handed unchanged to RSASignature on every verification.
     */
    @Value("${tm.pay.public.key}")
    private String publicKeyString;

    @Autowired
    private IAppOrderService appOrderService;

    @RequestMapping("/notify")
    public String payNotify(String data, String sign) throws Exception {
        JSONObject result = new JSONObject();
        String text;
        try {
            // Decoding runs before the signature check, so input that fails to decode gets the
            // same failure reply as a bad signature.
            text = new String(Base64.decodeBase64(data), "utf-8");
            log.info("新阿里支付解析串：{}",text);
        } catch (Exception e) {
            result.put("fail_message", "验签失败!");
            result.put("success", false);
            return result.toJSONString();
        }
        // 签名针对原始（Base64 编码的）数据校验
        boolean isValid = RSASignature.verifySignByPublicKey(data, sign, publicKeyString, false);

        if(!isValid){
            result.put("fail_message", "验签失败!");
            result.put("success", false);
            return result.toJSONString();
        }

        // Parsed only after verification passes; text is the decoded form of the signed data.
        JSONObject json = JSON.parseObject(text);

        String eOrderNo = json.getString("orderNo");
        String callbackType = json.getString("callbackType");
        log.info("新阿里支付回调订单号：{}，类型：{}",eOrderNo,callbackType);

        // Only pay_finish changes an order, and success becomes true only when updateOrder returns
        // an order; a blank orderNo or a null result leaves the reply as {}.
        if("pay_finish".equals(callbackType)){
            // 已支付，业务逻辑处理
            log.info("新阿里支付支付订单号：{}",eOrderNo);
            if(StringUtils.isNotBlank(eOrderNo)){
                AppOrder appOrder = appOrderService.updateOrder(eOrderNo,"","天猫");
                if(appOrder != null){
                    result.put("success", true);
                }
            }
        }
        // Refunds and any other callback type leave result empty, so the reply is {}.
        if("refund_finish".equals(callbackType)){
            // 已退款，仅记录日志
            log.info("新阿里支付退款订单号：{}",eOrderNo);
        }
        log.info("阿里支付回调结果:{}",result.toJSONString());
        return result.toJSONString();
    }

}
