/*
 * Declares data access for records of parent-child device state changes: lookup by id, listing
 * filtered by an example object, insert, update, and deletion by one id or an array of ids.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserDevicesReset;

import java.util.List;

/**
 * @Description: 用户亲子设备状态变更记录 数据层
 */
public interface AppUserDevicesResetMapper {

    public AppUserDevicesReset selectAppUserDevicesResetById(Long id);

    public List<AppUserDevicesReset> selectAppUserDevicesResetList(AppUserDevicesReset appUserDevicesReset);

    public int insertAppUserDevicesReset(AppUserDevicesReset appUserDevicesReset);

    public int updateAppUserDevicesReset(AppUserDevicesReset appUserDevicesReset);

    public int deleteAppUserDevicesResetById(Long id);

    public int deleteAppUserDevicesResetByIds(Long[] ids);

}
