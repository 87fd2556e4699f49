package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.service.IAppUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * APP用户Service业务层处理
 */
@Service
public class AppUserServiceImpl implements IAppUserService {
    /**
     * Injected by Spring. Users are keyed by a String uid, not a numeric id.
     */
    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * 查询APP用户
     *
     * @param uid APP用户主键
     * @return APP用户
     */
    @Override
    public AppUser selectAppUserByUid(String uid) {
        // The uid is passed as is. A missing user yields whatever the mapper returns.
        return appUserMapper.selectAppUserByUid(uid);
    }

    /**
     * 查询APP用户列表
     *
     * @param appUser APP用户
     * @return APP用户
     */
    @Override
    public List<AppUser> selectAppUserList(AppUser appUser) {
        return appUserMapper.selectAppUserList(appUser);
    }

    /**
     * 新增APP用户
     *
     * @param appUser APP用户
     * @return 结果
     */
    @Override
    public int insertAppUser(AppUser appUser) {
        // The create time comes from the server clock and overwrites the caller's value on the
        // passed object.
        appUser.setCreateTime(DateUtils.getNowDate());
        return appUserMapper.insertAppUser(appUser);
    }

    /**
     * 修改APP用户
     *
     * @param appUser APP用户
     * @return 结果
     */
    @Override
    public int updateAppUser(AppUser appUser) {
        // Stamps the update time on every update, so the caller's value is never kept.
        appUser.setUpdateTime(DateUtils.getNowDate());
        return appUserMapper.updateAppUser(appUser);
    }

    /**
     * 批量删除APP用户
     *
     * @param uids 需要删除的APP用户主键
     * @return 结果
     */
    @Override
    public int deleteAppUserByUids(String[] uids) {
        // Uids are forwarded unchanged, so any filtering of which users may be removed is not done
        // here.
        return appUserMapper.deleteAppUserByUids(uids);
    }

    /**
     * 删除APP用户信息
     *
     * @param uid APP用户主键
     * @return 结果
     */
    @Override
    public int deleteAppUserByUid(String uid) {
        return appUserMapper.deleteAppUserByUid(uid);
    }
}
