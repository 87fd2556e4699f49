package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserDevices;

import java.util.List;

/**
 * APP用户设备Mapper接口
 */
public interface AppUserDevicesMapper {
    /**
     * 查询APP用户设备
     *
     * @param id APP用户设备主键
     * @return APP用户设备
     */
    public AppUserDevices selectAppUserDevicesById(Long id);

    /**
     * 查询APP用户设备列表
     *
     * @param appUserDevices APP用户设备
     * @return APP用户设备集合
     */
    public List<AppUserDevices> selectAppUserDevicesList(AppUserDevices appUserDevices);

    /**
     * 新增APP用户设备
     *
     * @param appUserDevices APP用户设备
     * @return 结果
     */
    public int insertAppUserDevices(AppUserDevices appUserDevices);

    /**
     * 修改APP用户设备
     *
     * @param appUserDevices APP用户设备
     * @return 结果
     */
    public int updateAppUserDevices(AppUserDevices appUserDevices);

    /**
     * 删除APP用户设备
     *
     * @param id APP用户设备主键
     * @return 结果
     */
    public int deleteAppUserDevicesById(Long id);

    /**
     * 批量删除APP用户设备
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppUserDevicesByIds(Long[] ids);
}
