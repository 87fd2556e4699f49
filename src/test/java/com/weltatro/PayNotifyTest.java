/*
 * Sends two payment callbacks through one shared helper: one with no data field, and one whose
 * data is Base64-encoded JSON naming order T-1. The helper seeds that order unpaid, posts the
 * callback, and checks both the response fields and the row afterwards.
 */
package com.weltatro;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * /tm/pay/notify, behind its purchase check: the platform's key is not set, so every callback
 * is refused and no order changes.
 */
class PayNotifyTest extends DbTest
{
    /**
     * Any earlier T-1 row is deleted first, so exactly one row is read back at the end; pay_status
     * staying 0 shows the refused callback left the order untouched.
     */
    void refusedAndOrderLeftUnpaid(MockHttpServletRequestBuilder callback) throws Exception
    {
        jdbc.update("delete from app_order where order_id = 'T-1'");
        jdbc.update("insert into app_order (order_id, uid, product_id, pay_status, status) values ('T-1', 'p1', 'prod', 0, '0')");
        mvc.perform(callback)
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.fail_message").value("验签失败!"));
        assertThat(jdbc.queryForObject("select pay_status from app_order where order_id = 'T-1'", Integer.class)).isZero();
    }

    @Test
    void callbackWithoutDataIsRefused() throws Exception
    {
        // Only a sign parameter is sent, and the missing data draws the same message as a bad
        // signature.
        refusedAndOrderLeftUnpaid(post("/tm/pay/notify").param("sign", "c2lnbg=="));
    }

    @Test
    void wrongSignatureIsRefused() throws Exception
    {
        // The payload names the seeded order, so this shows that a well-formed callback for a real
        // order is still refused when its sign does not verify.
        String data = Base64.getEncoder().encodeToString("{\"orderNo\":\"T-1\",\"callbackType\":\"pay_finish\"}".getBytes(StandardCharsets.UTF_8));
        refusedAndOrderLeftUnpaid(post("/tm/pay/notify").param("data", data).param("sign", "d3Jvbmc="));
    }
}
