/*
 * Records which courseware a user last studied in a course. insertAppUserWareRecord runs in a
 * Spring transaction, takes a per-uid Redis lock, then updates the row matching uid, type and
 * courseId or inserts a new one, and leaves lock release to a transaction synchronization. The
 * other methods are thin mapper pass-throughs, with update stamping updateTime first.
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
 * APP学习课件记录Service业务层处理
 *
 */
@Service
public class AppUserWareRecordServiceImpl implements IAppUserWareRecordService {
    @Autowired
    private AppUserWareRecordMapper appUserWareRecordMapper;

    @Autowired
    RedisHelper redisHelper;

    /**
     * 查询APP学习课件记录
     *
     * @param id APP学习课件记录主键
     * @return APP学习课件记录
     */
    @Override
    public AppUserWareRecord selectAppUserWareRecordById(Long id) {
        return appUserWareRecordMapper.selectAppUserWareRecordById(id);
    }

    /**
     * 查询APP学习课件记录列表
     *
     * @param appUserWareRecord APP学习课件记录
     * @return APP学习课件记录
     */
    @Override
    public List<AppUserWareRecord> selectAppUserWareRecordList(AppUserWareRecord appUserWareRecord) {
        return appUserWareRecordMapper.selectAppUserWareRecordList(appUserWareRecord);
    }

    /**
     * 新增APP学习课件记录
     *
     * @param appUserWareRecord APP学习课件记录
     * @return 结果
     */
    @Override
    @Transactional
    public int insertAppUserWareRecord(AppUserWareRecord appUserWareRecord) {
        // The key depends only on uid, so records from the same user for different courses also
        // contend for this one lock.
        String redisKey = BaseConstant.ADD_WARE_RECORD_LOCK_KEY + "_" + appUserWareRecord.getUid();
        boolean lock = redisHelper.lock(redisKey, String.valueOf(System.currentTimeMillis()));
        // When another request holds the lock this returns 1 without writing anything, the same
        // value a successful save returns.
        if (!lock) {
            return 1;
        }
        // The lock is released once the transaction has committed or rolled back, so the next
        // request for this uid sees this one's row, and a failed write does not keep the lock.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
            @Override
            public void afterCompletion(int status) {
                redisHelper.unLock(redisKey);
            }
        });

        // 查询数据库是否有数据，如果有更新。如果没有新增
        AppUserWareRecord appUserWareRecord1 = new AppUserWareRecord();
        appUserWareRecord1.setUid(appUserWareRecord.getUid());
        appUserWareRecord1.setType(appUserWareRecord.getType());
        appUserWareRecord1.setCourseId(appUserWareRecord.getCourseId());
        // The lookup matches on uid, type and courseId, so a new wareId within the same course
        // updates the existing row instead of adding one.
        AppUserWareRecord appUserWareRecord2 = appUserWareRecordMapper.selectAppUserWareRecordByUidAndCourseId(appUserWareRecord1);

        Date nowDate = DateUtils.getNowDate();
        if (appUserWareRecord2 != null) {
            // Only wareId and updateTime change on an existing row; createTime and the other
            // stored fields keep their values.
            appUserWareRecord2.setWareId(appUserWareRecord.getWareId());
            appUserWareRecord2.setUpdateTime(nowDate);
            appUserWareRecordMapper.updateAppUserWareRecord(appUserWareRecord2);
        } else {
            // Both timestamps come from the same nowDate, so a new row's createTime equals its
            // updateTime.
            appUserWareRecord.setCreateTime(nowDate);
            appUserWareRecord.setUpdateTime(nowDate);
            appUserWareRecordMapper.insertAppUserWareRecord(appUserWareRecord);
        }

        // The mapper results are ignored, and 1 is returned on every path that does not throw.
        return 1;
    }

    /**
     * 修改APP学习课件记录
     *
     * @param appUserWareRecord APP学习课件记录
     * @return 结果
     */
    @Override
    public int updateAppUserWareRecord(AppUserWareRecord appUserWareRecord) {
        // updateTime is overwritten with the current time before the update.
        appUserWareRecord.setUpdateTime(DateUtils.getNowDate());
        return appUserWareRecordMapper.updateAppUserWareRecord(appUserWareRecord);
    }

    /**
     * 批量删除APP学习课件记录
     *
     * @param ids 需要删除的APP学习课件记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWareRecordByIds(Long[] ids) {
        return appUserWareRecordMapper.deleteAppUserWareRecordByIds(ids);
    }

    /**
     * 删除APP学习课件记录信息
     *
     * @param id APP学习课件记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWareRecordById(Long id) {
        return appUserWareRecordMapper.deleteAppUserWareRecordById(id);
    }
}
