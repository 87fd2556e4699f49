/*
 * Serves app endpoints under /app/jihe/device that read or update the device record of the caller
 * named in the "uid" request header, or look a device up by its code. Each handler delegates to
 * IJiheDeviceService and wraps the result with success(...) for lookups or toAjax(...) for the
 * update.
 */
package com.weltatro.web.controller.user;

import com.weltatro.common.annotation.CommonApi;
import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.JiheDevice;
import com.weltatro.system.service.IJiheDeviceService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CommonApi
@RestController
@RequestMapping("/app/jihe/device")
public class AppJiheDeviceController extends BaseController {
    @Autowired
    private IJiheDeviceService jiheDeviceService;

    /**
     * 获取指定用户设备详细信息
     */
    @GetMapping("/info")
    public AjaxResult getInfo(@RequestHeader("uid") String uid) {
        return success(jiheDeviceService.selectJiheDeviceByUid(uid));
    }

    /**
     * 修改指定用户的设备信息
     */
    @PutMapping
    public AjaxResult edit(@RequestHeader("uid") String uid, @RequestBody JiheDevice jiheDevice) {
        // Any uid sent in the body is overwritten by the header value, so the update always
        // targets the caller's record.
        jiheDevice.setUid(uid);
        return toAjax(jiheDeviceService.updateJiheDeviceByUid(jiheDevice));
    }

    /**
     * 根据设备编码获取设备详细信息
     */
    @GetMapping(value ="/deviceCode/{deviceCode}")
    public AjaxResult deviceCode(@PathVariable("deviceCode")  String deviceCode) {
        // Unlike the other endpoints, this lookup reads no uid header and is keyed only on the
        // path's device code.
        return success(jiheDeviceService.selectJiheDeviceByDeviceCode(deviceCode));
    }
}
