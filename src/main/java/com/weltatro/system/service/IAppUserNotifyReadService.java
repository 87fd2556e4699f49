package com.weltatro.system.service;

import com.weltatro.system.domain.AppUserNotifyRead;

import java.util.List;

/**
 * 用户已读通知Service接口
 *
 */
public interface IAppUserNotifyReadService 
{
    /**
     * 查询用户已读通知
     *
     * @param id 用户已读通知主键
     * @return 用户已读通知
     */
    public AppUserNotifyRead selectAppUserNotifyReadById(Long id);

    /**
     * 查询用户已读通知列表
     *
     * @param appUserNotifyRead 用户已读通知
     * @return 用户已读通知集合
     */
    public List<AppUserNotifyRead> selectAppUserNotifyReadList(AppUserNotifyRead appUserNotifyRead);

    /**
     * 新增用户已读通知
     *
     * @param appUserNotifyRead 用户已读通知
     * @return 结果
     */
    public int insertAppUserNotifyRead(AppUserNotifyRead appUserNotifyRead);

    /**
     * 修改用户已读通知
     *
     * @param appUserNotifyRead 用户已读通知
     * @return 结果
     */
    public int updateAppUserNotifyRead(AppUserNotifyRead appUserNotifyRead);

    /**
     * 批量删除用户已读通知
     *
     * @param ids 需要删除的用户已读通知主键集合
     * @return 结果
     */
    public int deleteAppUserNotifyReadByIds(Long[] ids);

    /**
     * 删除用户已读通知信息
     *
     * @param id 用户已读通知主键
     * @return 结果
     */
    public int deleteAppUserNotifyReadById(Long id);
}
