package com.weltatro.system.service;

import com.weltatro.system.domain.AppUser;

import java.util.List;

/**
 * APP用户Service接口
 */
public interface IAppUserService {
    /**
     * 查询APP用户
     *
     * @param uid APP用户主键
     * @return APP用户
     */
    AppUser selectAppUserByUid(String uid);

    /**
     * 查询APP用户列表
     *
     * @param appUser APP用户
     * @return APP用户集合
     */
    List<AppUser> selectAppUserList(AppUser appUser);

    /**
     * 新增APP用户
     *
     * @param appUser APP用户
     * @return 结果
     */
    int insertAppUser(AppUser appUser);

    /**
     * 修改APP用户
     *
     * @param appUser APP用户
     * @return 结果
     */
    int updateAppUser(AppUser appUser);

    /**
     * 批量删除APP用户
     *
     * @param uids 需要删除的APP用户主键集合
     * @return 结果
     */
    int deleteAppUserByUids(String[] uids);

    /**
     * 删除APP用户信息
     *
     * @param uid APP用户主键
     * @return 结果
     */
    int deleteAppUserByUid(String uid);
}
