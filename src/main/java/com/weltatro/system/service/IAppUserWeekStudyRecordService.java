package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserWeekStudyRecord;

import java.util.List;

/**
 * 用户每周学习记录Service接口
 * 
 */
public interface IAppUserWeekStudyRecordService 
{
    /**
     * 查询用户每周学习记录
     * 
     * @param id 用户每周学习记录主键
     * @return 用户每周学习记录
     */
    public AppUserWeekStudyRecord selectAppUserWeekStudyRecordById(Long id);

    /**
     * 查询用户每周学习记录列表
     * 
     * @param appUserWeekStudyRecord 用户每周学习记录
     * @return 用户每周学习记录集合
     */
    public List<AppUserWeekStudyRecord> selectAppUserWeekStudyRecordList(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /**
     * 新增用户每周学习记录
     * 
     * @param appUserWeekStudyRecord 用户每周学习记录
     * @return 结果
     */
    public int insertAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /**
     * 修改用户每周学习记录
     * 
     * @param appUserWeekStudyRecord 用户每周学习记录
     * @return 结果
     */
    public int updateAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /**
     * 批量删除用户每周学习记录
     * 
     * @param ids 需要删除的用户每周学习记录主键集合
     * @return 结果
     */
    public int deleteAppUserWeekStudyRecordByIds(Long[] ids);

    /**
     * 删除用户每周学习记录信息
     * 
     * @param id 用户每周学习记录主键
     * @return 结果
     */
    public int deleteAppUserWeekStudyRecordById(Long id);

    /**
     * 主题列表和学习时长
     * @param uid
     * @return
     */
    AjaxResult list(String uid);

    /**
     * 本周学习时长和数量
     * @param uid
     * @return
     */
    AjaxResult duration(String uid);

    /**
     * 每日伴学手记
     * @param uid
     * @return
     */
    AjaxResult everyday(String uid);

    /**
     * 提醒
     * @param appUserWeekStudyRecord
     * @return
     */
    int updateStatusRemind(AppUserWeekStudyRecord appUserWeekStudyRecord);

    /**
     * 完成
     * @param appUserWeekStudyRecord
     * @return
     */
    int updateStatusComplete(AppUserWeekStudyRecord appUserWeekStudyRecord);
}
