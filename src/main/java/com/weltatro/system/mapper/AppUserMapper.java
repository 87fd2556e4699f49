package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUser;

import java.util.List;

/**
 * APP用户Mapper接口
 */
public interface AppUserMapper {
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
     * 删除APP用户
     *
     * @param uid APP用户主键
     * @return 结果
     */
    int deleteAppUserByUid(String uid);

    /**
     * 批量删除APP用户
     *
     * @param uids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteAppUserByUids(String[] uids);

    /**
     * 根据uid集合查询用户
     *
     * @param uids 用户uid集合
     * @return 用户集合
     */
    List<AppUser> selectAppUserByUids(List<String> uids);
}
