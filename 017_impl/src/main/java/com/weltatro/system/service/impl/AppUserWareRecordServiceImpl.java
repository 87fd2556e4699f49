/*
 * Manages per-user course viewing records by passing each call to AppUserWareRecordMapper and
 * stamping createTime or updateTime on the way. Inserting works as an upsert keyed on uid and
 * courseId. If a row for that pair already exists, only its wareId is replaced. Otherwise the
 * caller's record is inserted as a new row. Reads and deletes return the mapper's results
 * unchanged.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserWareRecord;
import com.weltatro.system.mapper.AppUserWareRecordMapper;
import com.weltatro.system.service.IAppUserWareRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * app用户看课记录Service业务层处理
 */
@Service
public class AppUserWareRecordServiceImpl implements IAppUserWareRecordService 
{
    /**
     * Spring injects this mapper, and every read and write in the service goes through it.
     */
    @Autowired
    private AppUserWareRecordMapper appUserWareRecordMapper;

    /**
     * 查询app用户看课记录
     * 
     * @param id app用户看课记录ID
     * @return app用户看课记录
     */
    @Override
    public AppUserWareRecord selectAppUserWareRecordById(Long id)
    {
        return appUserWareRecordMapper.selectAppUserWareRecordById(id);
    }

    /**
     * 查询app用户看课记录列表
     * 
     * @param appUserWareRecord app用户看课记录
     * @return app用户看课记录
     */
    @Override
    public List<AppUserWareRecord> selectAppUserWareRecordList(AppUserWareRecord appUserWareRecord)
    {
        return appUserWareRecordMapper.selectAppUserWareRecordList(appUserWareRecord);
    }

    /**
     * 新增app用户看课记录
     * 
     * @param appUserWareRecord app用户看课记录
     * @return 结果
     */
    @Transactional
    @Override
    public int insertAppUserWareRecord(AppUserWareRecord appUserWareRecord)
    {
        // 先查库中是否有记录   没有新增  有修改wareId
        AppUserWareRecord appUserWareRecord1 = new AppUserWareRecord();
        // The probe record carries only uid and courseId, so the lookup matches on that pair and
        // ignores every other field of the incoming record.
        appUserWareRecord1.setUid(appUserWareRecord.getUid());
        appUserWareRecord1.setCourseId(appUserWareRecord.getCourseId());
        AppUserWareRecord record = appUserWareRecordMapper.selectAppUserWareRecordByUidAndCourseId(appUserWareRecord1);
        // For an existing row, only wareId and updateTime change on the loaded record, and the
        // caller's other fields are dropped. Because the method is @Transactional, the lookup and
        // the write run in one transaction.
        if (record!=null){
            record.setWareId(appUserWareRecord.getWareId());
            record.setUpdateTime(DateUtils.getNowDate());
            return appUserWareRecordMapper.updateAppUserWareRecord(record);
        }else {
            // When no row exists, the caller's own object is inserted with createTime stamped. Its
            // updateTime is not set here.
            appUserWareRecord.setCreateTime(DateUtils.getNowDate());
            return appUserWareRecordMapper.insertAppUserWareRecord(appUserWareRecord);
        }
    }

    /**
     * 修改app用户看课记录
     * 
     * @param appUserWareRecord app用户看课记录
     * @return 结果
     */
    @Override
    public int updateAppUserWareRecord(AppUserWareRecord appUserWareRecord)
    {
        // The caller's object is changed in place, so after the call it holds the new updateTime.
        appUserWareRecord.setUpdateTime(DateUtils.getNowDate());
        return appUserWareRecordMapper.updateAppUserWareRecord(appUserWareRecord);
    }

    /**
     * 批量删除app用户看课记录
     * 
     * @param ids 需要删除的app用户看课记录ID
     * @return 结果
     */
    @Override
    public int deleteAppUserWareRecordByIds(Long[] ids)
    {
        // The return value is the mapper's result for the whole array of ids.
        return appUserWareRecordMapper.deleteAppUserWareRecordByIds(ids);
    }

    /**
     * 删除app用户看课记录信息
     * 
     * @param id app用户看课记录ID
     * @return 结果
     */
    @Override
    public int deleteAppUserWareRecordById(Long id)
    {
        return appUserWareRecordMapper.deleteAppUserWareRecordById(id);
    }
}
