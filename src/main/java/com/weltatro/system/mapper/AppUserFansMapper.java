package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserFans;

import java.util.List;

/**
 * 用户粉丝Mapper接口
 */
public interface AppUserFansMapper {
    /**
     * 查询用户粉丝
     *
     * @param id 用户粉丝主键
     * @return 用户粉丝
     */
    public AppUserFans selectAppUserFansById(Long id);

    /**
     * 查询用户粉丝列表
     *
     * @param appUserFans 用户粉丝
     * @return 用户粉丝集合
     */
    public List<AppUserFans> selectAppUserFansList(AppUserFans appUserFans);

    /**
     * 新增用户粉丝
     *
     * @param appUserFans 用户粉丝
     * @return 结果
     */
    public int insertAppUserFans(AppUserFans appUserFans);

    /**
     * 修改用户粉丝
     *
     * @param appUserFans 用户粉丝
     * @return 结果
     */
    public int updateAppUserFans(AppUserFans appUserFans);

    /**
     * 删除用户粉丝
     *
     * @param id 用户粉丝主键
     * @return 结果
     */
    public int deleteAppUserFansById(Long id);

    /**
     * 批量删除用户粉丝
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppUserFansByIds(Long[] ids);
}
