package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserFans;
import com.weltatro.system.mapper.AppUserFansMapper;
import com.weltatro.system.service.IAppUserFansService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户粉丝Service业务层处理
 */
@Service
public class AppUserFansServiceImpl implements IAppUserFansService {
    /**
     * Injected by Spring. This class only adds timestamps on top of the mapper calls.
     */
    @Autowired
    private AppUserFansMapper appUserFansMapper;

    /**
     * 查询用户粉丝
     *
     * @param id 用户粉丝主键
     * @return 用户粉丝
     */
    @Override
    public AppUserFans selectAppUserFansById(Long id) {
        // No null handling is done here. The mapper's result is returned unchanged.
        return appUserFansMapper.selectAppUserFansById(id);
    }

    /**
     * 查询用户粉丝列表
     *
     * @param appUserFans 用户粉丝
     * @return 用户粉丝
     */
    @Override
    public List<AppUserFans> selectAppUserFansList(AppUserFans appUserFans) {
        return appUserFansMapper.selectAppUserFansList(appUserFans);
    }

    /**
     * 新增用户粉丝
     *
     * @param appUserFans 用户粉丝
     * @return 结果
     */
    @Override
    public int insertAppUserFans(AppUserFans appUserFans) {
        // Sets the create time before the insert so the row always carries a server-side time.
        // This mutates the argument.
        appUserFans.setCreateTime(DateUtils.getNowDate());
        return appUserFansMapper.insertAppUserFans(appUserFans);
    }

    /**
     * 修改用户粉丝
     *
     * @param appUserFans 用户粉丝
     * @return 结果
     */
    @Override
    public int updateAppUserFans(AppUserFans appUserFans) {
        // The update time is replaced with the current server time on every update call.
        appUserFans.setUpdateTime(DateUtils.getNowDate());
        return appUserFansMapper.updateAppUserFans(appUserFans);
    }

    /**
     * 批量删除用户粉丝
     *
     * @param ids 需要删除的用户粉丝主键
     * @return 结果
     */
    @Override
    public int deleteAppUserFansByIds(Long[] ids) {
        // The return value is the mapper's count, which can be less than the number of ids given.
        return appUserFansMapper.deleteAppUserFansByIds(ids);
    }

    /**
     * 删除用户粉丝信息
     *
     * @param id 用户粉丝主键
     * @return 结果
     */
    @Override
    public int deleteAppUserFansById(Long id) {
        return appUserFansMapper.deleteAppUserFansById(id);
    }
}
