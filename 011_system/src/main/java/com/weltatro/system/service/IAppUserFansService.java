package com.weltatro.system.service;

import com.weltatro.system.domain.AppUserFans;
import com.weltatro.system.domain.vo.UserInfoVo;

import java.util.List;

/**
 * 粉丝Service接口
 *
 */
public interface IAppUserFansService {
    /**
     * 查询粉丝
     *
     * @param id 粉丝主键
     * @return 粉丝
     */
    public AppUserFans selectAppUserFansById(Long id);

    /**
     * 查询粉丝列表
     *
     * @param appUserFans 粉丝
     * @return 粉丝集合
     */
    public List<AppUserFans> selectAppUserFansList(AppUserFans appUserFans);

    /**
     * 新增粉丝
     *
     * @param appUserFans 粉丝
     * @return 结果
     */
    public int insertAppUserFans(AppUserFans appUserFans);

    /**
     * 修改粉丝
     *
     * @param appUserFans 粉丝
     * @return 结果
     */
    public int updateAppUserFans(AppUserFans appUserFans);

    /**
     * 批量删除粉丝
     *
     * @param ids 需要删除的粉丝主键集合
     * @return 结果
     */
    public int deleteAppUserFansByIds(Long[] ids);

    /**
     * 删除粉丝信息
     *
     * @param id 粉丝主键
     * @return 结果
     */
    public int deleteAppUserFansById(Long id);


    /**
     * 我的粉丝
     */
    List<UserInfoVo> myFansList(String uid);

    /**
     * 我的关注
     */
    List<UserInfoVo> myInterestList(String uid);


    /**
     * Removes a follow relation matched by the fields set on the given AppUserFans rather than by
     * primary key; returns the affected row count.
     */
    public int deleteByFansId(AppUserFans appUserFans);
}
