package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.JiheDevice;
import com.weltatro.system.mapper.JiheDeviceMapper;
import com.weltatro.system.service.IJiheDeviceService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户电视盒子设备Service业务层处理
 */
@Service
public class JiheDeviceServiceImpl implements IJiheDeviceService
{
    @Autowired
    private JiheDeviceMapper jiheDeviceMapper;

    /**
     * 查询用户的设备
     *
     * @param uid 用户uid
     * @return 设备
     */
    @Override
    public JiheDevice selectJiheDeviceByUid(String uid)
    {
        return jiheDeviceMapper.selectJiheDeviceByUid(uid);
    }

    /**
     * 修改用户的设备
     *
     * @param jiheDevice 设备
     * @return 结果: 0 when the user has no device
     */
    @Override
    public int updateJiheDeviceByUid(JiheDevice jiheDevice)
    {
        // Stamps the update time here, overwriting any value the caller sent.
        jiheDevice.setUpdateTime(DateUtils.getNowDate());
        // The row is matched by the uid on the object, so the caller must set it first. The device
        // code and other fields are written from the same object.
        return jiheDeviceMapper.updateJiheDeviceByUid(jiheDevice);
    }

    /**
     * 根据设备编码查询设备
     *
     * @param deviceCode 设备编码
     * @return 设备
     */
    @Override
    public JiheDevice selectJiheDeviceByDeviceCode(String deviceCode)
    {
        return jiheDeviceMapper.selectJiheDeviceByDeviceCode(deviceCode);
    }
}
