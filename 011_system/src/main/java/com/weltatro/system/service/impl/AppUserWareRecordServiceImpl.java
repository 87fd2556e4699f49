/*
 * Keeps one record per uid and courseId holding a wareId. Inserts run as an upsert inside a
 * transaction, guarded by a per-user Redis lock that is released only once the transaction has
 * committed or rolled back. The other methods pass straight to AppUserWareRecordMapper, with
 * update stamping updateTime first.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.AppUserWareRecord;
import com.weltatro.system.mapper.AppUserWareRecordMapper;
import com.weltatro.system.service.IAppUserWareRecordService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 用户与绘本关系Service业务层处理
 */
@Service
public class AppUserWareRecordServiceImpl implements IAppUserWareRecordService {
    @Autowired
    private AppUserWareRecordMapper appUserWareRecordMapper;
    @Autowired
    RedisHelper redisHelper;

    /**
     * 查询用户与绘本关系
     *
     * @param id 用户与绘本关系主键
     * @return 用户与绘本关系
     */
    @Override
    public AppUserWareRecord selectAppUserWareRecordById(Long id) {
        return appUserWareRecordMapper.selectAppUserWareRecordById(id);
    }

    /**
     * 查询用户与绘本关系列表
     *
     * @param appUserWareRecord 用户与绘本关系
     * @return 用户与绘本关系
     */
    @Override
    public List<AppUserWareRecord> selectAppUserWareRecordList(AppUserWareRecord appUserWareRecord) {
        return appUserWareRecordMapper.selectAppUserWareRecordList(appUserWareRecord);
    }

    /**
     * 新增用户与绘本关系
     *
     * @param appUserWareRecord 用户与绘本关系
     * @return 结果
     */
    @Override
    @Transactional
    public int insertAppUserWareRecord(AppUserWareRecord appUserWareRecord) {
        // The lock is per user, not per course: for uid u1 the key is the constant followed by
        // _u1, so writes for different courses of the same user still wait on each other.
        String redisKey = BaseConstant.ADD_WARE_RECORD_LOCK_KEY + "_" + appUserWareRecord.getUid();
        boolean lock = redisHelper.lock(redisKey, String.valueOf(System.currentTimeMillis()));
        // When another call holds the lock, this one returns 1 without reading or writing, the
        // same value a completed upsert returns.
        if(!lock){
            return 1;
        }
        // 事务提交或回滚后再解锁：同一用户的下一个请求能看到本次写入，写入失败也不会一直占着锁
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCompletion(int status) {
                redisHelper.unLock(redisKey);
            }
        });
        //按用户和课程查询已有记录
        AppUserWareRecord appUserWareRecord1 = new AppUserWareRecord();
        appUserWareRecord1.setUid(appUserWareRecord.getUid());
        appUserWareRecord1.setCourseId(appUserWareRecord.getCourseId());
        // An existing row keeps its id and create time and only takes the new wareId; otherwise
        // the incoming object is inserted with equal create and update times.
        AppUserWareRecord appUserWareRecord2 = appUserWareRecordMapper.selectAppUserWareRecordByUidAndCourseId(appUserWareRecord1);
        Date nowDate = DateUtils.getNowDate();
        if (appUserWareRecord2 != null) {
            appUserWareRecord2.setWareId(appUserWareRecord.getWareId());
            appUserWareRecord2.setUpdateTime(nowDate);
            appUserWareRecordMapper.updateAppUserWareRecord(appUserWareRecord2);
        } else {
            appUserWareRecord.setCreateTime(nowDate);
            appUserWareRecord.setUpdateTime(nowDate);
            appUserWareRecordMapper.insertAppUserWareRecord(appUserWareRecord);
        }
        return 1;
    }

    /**
     * 修改用户与绘本关系
     *
     * @param appUserWareRecord 用户与绘本关系
     * @return 结果
     */
    @Override
    public int updateAppUserWareRecord(AppUserWareRecord appUserWareRecord) {
        appUserWareRecord.setUpdateTime(DateUtils.getNowDate());
        return appUserWareRecordMapper.updateAppUserWareRecord(appUserWareRecord);
    }

    /**
     * 批量删除用户与绘本关系
     *
     * @param ids 需要删除的用户与绘本关系主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWareRecordByIds(Long[] ids) {
        return appUserWareRecordMapper.deleteAppUserWareRecordByIds(ids);
    }

    /**
     * 删除用户与绘本关系信息
     *
     * @param id 用户与绘本关系主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWareRecordById(Long id) {
        return appUserWareRecordMapper.deleteAppUserWareRecordById(id);
    }
}
