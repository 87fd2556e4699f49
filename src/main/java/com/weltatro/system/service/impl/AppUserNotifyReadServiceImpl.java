/*
 * Records that a user has read a notification. Insert uses a per-user Redis lock so that two
 * concurrent requests cannot both pass the existence check and add duplicate rows. The other
 * methods pass straight through to the read-record mapper.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.AppUserNotifyRead;
import com.weltatro.system.mapper.AppUserNotifyReadMapper;
import com.weltatro.system.service.IAppUserNotifyReadService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户阅读通知信息Service业务层处理
 * 
 */
@Service
public class AppUserNotifyReadServiceImpl implements IAppUserNotifyReadService 
{
    @Autowired
    private AppUserNotifyReadMapper appUserNotifyReadMapper;
    @Autowired
    RedisHelper redisHelper;

    /**
     * 查询用户阅读通知信息
     * 
     * @param id 用户阅读通知信息ID
     * @return 用户阅读通知信息
     */
    @Override
    public AppUserNotifyRead selectAppUserNotifyReadById(Long id)
    {
        return appUserNotifyReadMapper.selectAppUserNotifyReadById(id);
    }

    /**
     * 查询用户阅读通知信息列表
     * 
     * @param appUserNotifyRead 用户阅读通知信息
     * @return 用户阅读通知信息
     */
    @Override
    public List<AppUserNotifyRead> selectAppUserNotifyReadList(AppUserNotifyRead appUserNotifyRead)
    {
        return appUserNotifyReadMapper.selectAppUserNotifyReadList(appUserNotifyRead);
    }

    /**
     * 新增用户阅读通知信息
     * 
     * @param appUserNotifyRead 用户阅读通知信息
     * @return 结果
     */
    @Override
    public int insertAppUserNotifyRead(AppUserNotifyRead appUserNotifyRead)
    {
        //根据notifyId和uid判断数据是否存在，如果存在不再执行插入sql操作
        String redisKey= BaseConstant.USER_REDIS_LOCK_KEY+"_"+appUserNotifyRead.getUid();

        // The lock key holds only the uid, so concurrent reads of different notifications by the
        // same user also contend. The current time is stored as the lock value, with an expiry
        // argument of 10.
        boolean lock = redisHelper.lock(redisKey, String.valueOf(System.currentTimeMillis()), 10L);
        if(!lock){
            // When the lock is held by another request nothing is inserted, and 0 reports it.
            return 0;
        }
        // The probe holds only notifyId and uid, so the list query finds existing records for
        // exactly that pair.
        AppUserNotifyRead appUserNotifyRead1 = new AppUserNotifyRead();
        appUserNotifyRead1.setNotifyId(appUserNotifyRead.getNotifyId());
        appUserNotifyRead1.setUid(appUserNotifyRead.getUid());
        List<AppUserNotifyRead> appUserNotifyReads = appUserNotifyReadMapper.selectAppUserNotifyReadList(appUserNotifyRead1);
        if(appUserNotifyReads != null && appUserNotifyReads.size()>0){
            // The lock is released before the early return. An exception from a mapper call skips
            // unLock, leaving the key held until it expires.
            redisHelper.unLock(redisKey);
            return 1;
        }else{
            // The create time is set only when a new row is actually inserted.
            appUserNotifyRead.setCreateTime(DateUtils.getNowDate());
            appUserNotifyReadMapper.insertAppUserNotifyRead(appUserNotifyRead);
            redisHelper.unLock(redisKey);
        }
        // Returns 1 whether a row was inserted or already existed.
        return 1;
    }

    /**
     * 修改用户阅读通知信息
     * 
     * @param appUserNotifyRead 用户阅读通知信息
     * @return 结果
     */
    @Override
    public int updateAppUserNotifyRead(AppUserNotifyRead appUserNotifyRead)
    {
        return appUserNotifyReadMapper.updateAppUserNotifyRead(appUserNotifyRead);
    }

    /**
     * 批量删除用户阅读通知信息
     * 
     * @param ids 需要删除的用户阅读通知信息ID
     * @return 结果
     */
    @Override
    public int deleteAppUserNotifyReadByIds(Long[] ids)
    {
        return appUserNotifyReadMapper.deleteAppUserNotifyReadByIds(ids);
    }

    /**
     * 删除用户阅读通知信息信息
     * 
     * @param id 用户阅读通知信息ID
     * @return 结果
     */
    @Override
    public int deleteAppUserNotifyReadById(Long id)
    {
        return appUserNotifyReadMapper.deleteAppUserNotifyReadById(id);
    }
}
