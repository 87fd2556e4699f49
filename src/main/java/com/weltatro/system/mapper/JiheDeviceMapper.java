package com.weltatro.system.mapper;

import com.weltatro.system.domain.JiheDevice;

/**
 * 用户电视盒子设备Mapper接口
 */
public interface JiheDeviceMapper
{
    /**
     * 查询用户的设备
     */
    public JiheDevice selectJiheDeviceByUid(String uid);

    /**
     * 根据设备编码查询设备
     */
    public JiheDevice selectJiheDeviceByDeviceCode(String deviceCode);

    /**
     * 修改用户的设备
     */
    public int updateJiheDeviceByUid(JiheDevice jiheDevice);
}
