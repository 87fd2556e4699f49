/*
 * Declares a lookup of authorization details for a given order id.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.vo.AuthVo;

public interface AuthService {
    public AuthVo getAuth(String orderId);
}
