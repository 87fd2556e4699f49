/*
 * Declares the service for records of parent-child device state changes, matching
 * AppUserDevicesResetMapper method for method: lookup by id, filtered listing, insert, update, and
 * deletion by one id or several.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.AppUserDevicesReset;

import java.util.List;

/**
 * @Description: 用户亲子设备状态变更记录 服务层
 */
public interface IAppUserDevicesResetService {

    public AppUserDevicesReset selectAppUserDevicesResetById(Long id);

    public List<AppUserDevicesReset> selectAppUserDevicesResetList(AppUserDevicesReset appUserDevicesReset);

    public int insertAppUserDevicesReset(AppUserDevicesReset appUserDevicesReset);

    public int updateAppUserDevicesReset(AppUserDevicesReset appUserDevicesReset);

    public int deleteAppUserDevicesResetByIds(Long[] ids);

    public int deleteAppUserDevicesResetById(Long id);

}
