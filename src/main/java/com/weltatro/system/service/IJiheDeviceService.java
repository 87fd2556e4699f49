package com.weltatro.system.service;

import com.weltatro.system.domain.JiheDevice;

/**
 * 用户电视盒子设备Service接口
 */
public interface IJiheDeviceService
{
    /**
     * 查询用户的设备
     *
     * @param uid 用户uid
     * @return 设备, null when the user has none
     */
    public JiheDevice selectJiheDeviceByUid(String uid);

    /**
     * 修改用户的设备
     *
     * @param jiheDevice 设备, with the user's uid
     * @return 结果
     */
    public int updateJiheDeviceByUid(JiheDevice jiheDevice);

    /**
     * 根据设备编码查询设备
     *
     * @param deviceCode 设备编码
     * @return 设备
     */
    public JiheDevice selectJiheDeviceByDeviceCode(String deviceCode);
}
