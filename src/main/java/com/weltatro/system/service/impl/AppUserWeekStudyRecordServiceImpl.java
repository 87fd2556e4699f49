/*
 * Tracks each user's weekly study status per course item and reports weekly progress.
 * getAppNavigationBar maps the user's grade (0 when the user is not found) to the first active
 * navigation bar of type "1". list, duration and everyday all start from that bar. list marks
 * every topic content and experimental class content with this week's record type and computes the
 * completed share. duration reads progress from a count query instead. updateStatusRemind and
 * updateStatusComplete create or update the single record for a uid, the current week and a target
 * found by getAppUserWeekStudyRecord. The week is always DateUtils.getCurrentWeek.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBlockEveryday;
import com.weltatro.system.domain.AppBlockTopic;
import com.weltatro.system.domain.AppBlockTopicContent;
import com.weltatro.system.domain.AppNavigationBar;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.AppUserWeekStudyDuration;
import com.weltatro.system.domain.AppUserWeekStudyRecord;
import com.weltatro.system.domain.NewExperimentalClassTopicContent;
import com.weltatro.system.domain.vo.AppBlockTopicVo;
import com.weltatro.system.domain.vo.AppUserStudyDurationVo;
import com.weltatro.system.domain.vo.NewExperimentalClassTopicVo;
import com.weltatro.system.mapper.AppBlockEverydayMapper;
import com.weltatro.system.mapper.AppBlockTopicContentMapper;
import com.weltatro.system.mapper.AppBlockTopicMapper;
import com.weltatro.system.mapper.AppNavigationBarMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.AppUserMomNotifyMapper;
import com.weltatro.system.mapper.AppUserWeekStudyDurationMapper;
import com.weltatro.system.mapper.AppUserWeekStudyRecordMapper;
import com.weltatro.system.service.IAppUserWeekStudyRecordService;
import com.weltatro.system.service.INewExperimentalClassTopicService;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户每周学习记录Service业务层处理
 * 
 */
@Service
public class AppUserWeekStudyRecordServiceImpl implements IAppUserWeekStudyRecordService 
{
    @Autowired
    private AppUserWeekStudyRecordMapper appUserWeekStudyRecordMapper;
    @Autowired
    private AppUserMapper appUserMapper;
    @Autowired
    private AppNavigationBarMapper appNavigationBarMapper;
    @Autowired
    private AppBlockTopicMapper appBlockTopicMapper;
    @Autowired
    private AppBlockTopicContentMapper appBlockTopicContentMapper;
    @Autowired
    private AppUserWeekStudyDurationMapper appUserWeekStudyDurationMapper;
    @Autowired
    private AppUserMomNotifyMapper appUserMomNotifyMapper;
    @Autowired
    private AppBlockEverydayMapper appBlockEverydayMapper;
    @Autowired
    private INewExperimentalClassTopicService newExperimentalClassTopicService;

    /**
     * 查询用户每周学习记录
     * 
     * @param id 用户每周学习记录主键
     * @return 用户每周学习记录
     */
    @Override
    public AppUserWeekStudyRecord selectAppUserWeekStudyRecordById(Long id)
    {
        return appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordById(id);
    }

    /**
     * 查询用户每周学习记录列表
     * 
     * @param appUserWeekStudyRecord 用户每周学习记录
     * @return 用户每周学习记录
     */
    @Override
    public List<AppUserWeekStudyRecord> selectAppUserWeekStudyRecordList(AppUserWeekStudyRecord appUserWeekStudyRecord)
    {
        return appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordList(appUserWeekStudyRecord);
    }

    /**
     * 新增用户每周学习记录
     * 
     * @param appUserWeekStudyRecord 用户每周学习记录
     * @return 结果
     */
    @Override
    public int insertAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord)
    {
        // Unlike the status methods below, this insert sets no create time, week or grade; the
        // caller must fill them.
        return appUserWeekStudyRecordMapper.insertAppUserWeekStudyRecord(appUserWeekStudyRecord);
    }

    /**
     * 修改用户每周学习记录
     * 
     * @param appUserWeekStudyRecord 用户每周学习记录
     * @return 结果
     */
    @Override
    public int updateAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord)
    {
        // updateStatusRemind and updateStatusComplete call the mapper directly, so their updates
        // get no update time from this method.
        appUserWeekStudyRecord.setUpdateTime(DateUtils.getNowDate());
        return appUserWeekStudyRecordMapper.updateAppUserWeekStudyRecord(appUserWeekStudyRecord);
    }

    /**
     * 批量删除用户每周学习记录
     * 
     * @param ids 需要删除的用户每周学习记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWeekStudyRecordByIds(Long[] ids)
    {
        return appUserWeekStudyRecordMapper.deleteAppUserWeekStudyRecordByIds(ids);
    }

    /**
     * 删除用户每周学习记录信息
     * 
     * @param id 用户每周学习记录主键
     * @return 结果
     */
    @Override
    public int deleteAppUserWeekStudyRecordById(Long id)
    {
        return appUserWeekStudyRecordMapper.deleteAppUserWeekStudyRecordById(id);
    }

    /**
     * 主题列表和学习时长
     * @param uid
     * @return
     */
    @Override
    public AjaxResult list(String uid) {
        //记录总数量
        int count = 0;
        //已完成数量
        int completeCount = 0;

        // Stays empty when the user has no matching navigation bar, while experimental class
        // topics are still filled in below.
        List<AppBlockTopicVo> appBlockTopicVos = new ArrayList<>();
        //1、根据身份和type查询导航栏
        AppNavigationBar appNavigationBar = getAppNavigationBar(uid);
        //2、根据该用户当前的这周学习记录
        AppUserWeekStudyRecord appUserWeekStudyRecord = new AppUserWeekStudyRecord();
        appUserWeekStudyRecord.setUid(uid);
        appUserWeekStudyRecord.setWeek(DateUtils.getCurrentWeek());
        // All of this week's records for the user are loaded once, and both loops below search
        // this list in memory instead of querying per item.
        List<AppUserWeekStudyRecord> appUserWeekStudyRecords = appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordList(appUserWeekStudyRecord);

        if (appNavigationBar != null) {
            //3、根据导航栏查询主题
            AppBlockTopic appBlockTopic = new AppBlockTopic();
            appBlockTopic.setBarId(appNavigationBar.getId());
            appBlockTopic.setStatus("0");
            appBlockTopic.setDel("0");
            appBlockTopic.setCurrentTime(new Date());
            List<AppBlockTopic> appBlockTopics = appBlockTopicMapper.selectAppBlockTopicList(appBlockTopic);
            //遍历主题
            for (AppBlockTopic appBlockTopic1 : appBlockTopics) {
                //设置返回值
                AppBlockTopicVo appBlockTopicVo = new AppBlockTopicVo();
                appBlockTopicVo.setId(appBlockTopic1.getId());
                appBlockTopicVo.setTitle(appBlockTopic1.getTitle());
                appBlockTopicVo.setSort(appBlockTopic1.getSort());
                appBlockTopicVo.setBgImg(appBlockTopic1.getBgImg());
                //4、根据主题查询对应 课程 内容
                AppBlockTopicContent appBlockTopicContent = new AppBlockTopicContent();
                appBlockTopicContent.setBlockTopicId(appBlockTopic1.getId());
                appBlockTopicContent.setStatus("0");
                appBlockTopicContent.setDel("0");
                List<AppBlockTopicContent> appBlockTopicContents = appBlockTopicContentMapper.selectAppBlockTopicContentList(appBlockTopicContent);
                for (AppBlockTopicContent appBlockTopicContent1 : appBlockTopicContents) {
                    // Every content item adds to the total whether or not a record exists; only a
                    // record of type 2 adds to completeCount.
                    count++;
                    // Defaults to 0 so items with no record this week show as not started.
                    appBlockTopicContent1.setStudyStatus(0);
                    // Topic contents match a record by the content's targetId with targetType 0;
                    // experimental contents below match by their own id with targetType 1.
                    Optional<AppUserWeekStudyRecord> first = appUserWeekStudyRecords.stream().filter(p -> p.getTargetId().equals(appBlockTopicContent1.getTargetId()) && p.getTargetType() == 0).findFirst();
                    if (first.isPresent()) {
                        AppUserWeekStudyRecord appUserWeekStudyRecord1 = first.get();
                        appBlockTopicContent1.setStudyStatus(appUserWeekStudyRecord1.getType());
                        if (appUserWeekStudyRecord1.getType() == 2) {
                            completeCount++;
                        }
                    }
                }
                // The same content objects, now carrying studyStatus, are attached to the topic
                // view.
                appBlockTopicVo.setAppBlockTopicContentList(appBlockTopicContents);
                //添加到返回值上面
                appBlockTopicVos.add(appBlockTopicVo);
            }
        }
        //设置到返回值
        List<NewExperimentalClassTopicVo> newExperimentalClassTopicVos = newExperimentalClassTopicService.listByUid(uid);
        // The topics from listByUid are changed in place and then returned as they are under
        // "newExperimentalClassTopicList".
        if (CollectionUtils.isNotEmpty(newExperimentalClassTopicVos)) {
            for (NewExperimentalClassTopicVo newExperimentalClassTopicVo : newExperimentalClassTopicVos) {
                List<NewExperimentalClassTopicContent> appBlockTopicContentList = newExperimentalClassTopicVo.getAppBlockTopicContentList();
                for (NewExperimentalClassTopicContent newExperimentalClassTopicContent : appBlockTopicContentList) {
                    count++;
                    newExperimentalClassTopicContent.setStudyStatus(0);
                    Optional<AppUserWeekStudyRecord> first = appUserWeekStudyRecords.stream().filter(p -> p.getTargetId().equals(newExperimentalClassTopicContent.getId()) && p.getTargetType() == 1).findFirst();
                    if (first.isPresent()) {
                        AppUserWeekStudyRecord appUserWeekStudyRecord1 = first.get();
                        newExperimentalClassTopicContent.setStudyStatus(appUserWeekStudyRecord1.getType());
                        if (appUserWeekStudyRecord1.getType() == 2) {
                            completeCount++;
                        }
                    }
                }
            }
        }

        //返回值
        Map map = new LinkedHashMap();
        // LinkedHashMap keeps the response keys in insertion order: topics, experimental topics,
        // then duration.
        map.put("appBlockTopicList", appBlockTopicVos);
        map.put("newExperimentalClassTopicList", newExperimentalClassTopicVos);
        //5、本周学习时长和数量
        AppUserStudyDurationVo appUserStudyDurationVo = new AppUserStudyDurationVo();
        appUserStudyDurationVo.setStudyDuration(0);
        appUserStudyDurationVo.setStudyNum(0);
        // The "0%" default is replaced at once by percent(completeCount, count). For example, 3
        // completed of 8 items gives 37.5, which rounds to "38%".
        appUserStudyDurationVo.setStudyProgress("0%");
        //设置学习进度
        appUserStudyDurationVo.setStudyProgress(percent(completeCount, count));


        AppUserWeekStudyDuration appUserWeekStudyDuration = new AppUserWeekStudyDuration();
        appUserWeekStudyDuration.setUid(uid);
        appUserWeekStudyDuration.setWeek(DateUtils.getCurrentWeek());
        List<AppUserWeekStudyDuration> appUserWeekStudyDurations = appUserWeekStudyDurationMapper.selectAppUserWeekStudyDurationList(appUserWeekStudyDuration);
        if (CollectionUtils.isNotEmpty(appUserWeekStudyDurations)) {
            // Only the first duration row for this user and week is used; without one, duration
            // and number stay 0.
            AppUserWeekStudyDuration appUserWeekStudyDuration1 = appUserWeekStudyDurations.get(0);
            //设置时长
            appUserStudyDurationVo.setStudyDuration(appUserWeekStudyDuration1.getStudyDuration());
            appUserStudyDurationVo.setStudyNum(appUserWeekStudyDuration1.getStudyNum());
        }
        map.put("appUserStudyDuration", appUserStudyDurationVo);
        return AjaxResult.success(map);
    }

    /**
     * 本周学习时长和数量
     * @param uid
     * @return
     */
    @Override
    public AjaxResult duration(String uid) {

        // These defaults are returned as they are when there is no bar and no duration row.
        AppUserStudyDurationVo appUserStudyDurationVo = new AppUserStudyDurationVo();
        appUserStudyDurationVo.setStudyDuration(0);
        appUserStudyDurationVo.setStudyNum(0);
        appUserStudyDurationVo.setStudyProgress("0%");
        AppNavigationBar appNavigationBar = getAppNavigationBar(uid);
        if (appNavigationBar != null) {
            // The denominator counts contents under the bar only. Experimental class content is
            // not included, so this progress can differ from the one list reports.
            int countByBarId = appBlockTopicContentMapper.selectCountByBarId(appNavigationBar.getId());
            AppUserWeekStudyRecord appUserWeekStudyRecord = new AppUserWeekStudyRecord();
            appUserWeekStudyRecord.setWeek(DateUtils.getCurrentWeek());
            appUserWeekStudyRecord.setUid(uid);
            appUserWeekStudyRecord.setType(2);
            appUserWeekStudyRecord.setGrade(appNavigationBar.getGradeType());
            // The numerator is the number of this week's completed (type 2) records whose grade
            // equals the bar's grade type.
            List<AppUserWeekStudyRecord> appUserWeekStudyRecords = appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordList(appUserWeekStudyRecord);
            if (CollectionUtils.isNotEmpty(appUserWeekStudyRecords)) {
                int studyNum = appUserWeekStudyRecords.size();
                // For example, 5 records of 20 contents gives "25%". The value is not capped, so 6
                // records of 4 contents gives "150%".
                appUserStudyDurationVo.setStudyProgress(percent(studyNum, countByBarId));
            }
        }

        //1、本周学习时长和数量
        AppUserWeekStudyDuration appUserWeekStudyDuration = new AppUserWeekStudyDuration();
        appUserWeekStudyDuration.setUid(uid);
        appUserWeekStudyDuration.setWeek(DateUtils.getCurrentWeek());
        List<AppUserWeekStudyDuration> appUserWeekStudyDurations = appUserWeekStudyDurationMapper.selectAppUserWeekStudyDurationList(appUserWeekStudyDuration);
        if (CollectionUtils.isNotEmpty(appUserWeekStudyDurations)) {
            AppUserWeekStudyDuration appUserWeekStudyDuration1 = appUserWeekStudyDurations.get(0);
            //设置时长
            appUserStudyDurationVo.setStudyDuration(appUserWeekStudyDuration1.getStudyDuration());
            appUserStudyDurationVo.setStudyNum(appUserWeekStudyDuration1.getStudyNum());
            // Both branches return the same object; they differ only in whether duration and
            // number were filled from the row.
            return AjaxResult.success(appUserStudyDurationVo);
        } else {
            return AjaxResult.success(appUserStudyDurationVo);
        }
    }

    /**
     * 每日伴学手记
     * @param uid
     * @return
     */
    @Override
    public AjaxResult everyday(String uid) {
        //1、根据身份查询导航栏
        AppNavigationBar appNavigationBar = getAppNavigationBar(uid);
        // Without a bar the result is success with no data.
        if (appNavigationBar != null) {
            //2、根据导航栏查询伴学记录
            AppBlockEveryday appBlockEveryday = new AppBlockEveryday();
            appBlockEveryday.setBarId(appNavigationBar.getId());
            appBlockEveryday.setDel("0");
            appBlockEveryday.setStatus("0");
            // Fetches the entry for the bar, limited to status "0" and del "0".
            AppBlockEveryday appBlockEveryday1 = appBlockEverydayMapper.selectAppBlockEverydayByBarId(appBlockEveryday);
            return AjaxResult.success(appBlockEveryday1);
        } else {
            return AjaxResult.success();
        }
    }

    /**
     * 提醒  type  0 未开始 1提醒 2已完成
     * @param appUserWeekStudyRecord
     * @return
     */
    @Override
    public int updateStatusRemind(AppUserWeekStudyRecord appUserWeekStudyRecord) {
        // An existing record for this target and week is set to 1, including one already at 2.
        // Only its type changes before the update.
        AppUserWeekStudyRecord appUserWeekStudyRecord1 = getAppUserWeekStudyRecord(appUserWeekStudyRecord);
        if (appUserWeekStudyRecord1 != null) {
            appUserWeekStudyRecord1.setType(1);
            return appUserWeekStudyRecordMapper.updateAppUserWeekStudyRecord(appUserWeekStudyRecord1);
        }
        // The new record is built on the caller's object, so its uid, targetType and targetId come
        // from the request, and the week is forced to the current one.
        appUserWeekStudyRecord.setCreateTime(DateUtils.getNowDate());
        appUserWeekStudyRecord.setWeek(DateUtils.getCurrentWeek());
        appUserWeekStudyRecord.setType(1);
        AppUser appUser = appUserMapper.selectAppUserByUid(appUserWeekStudyRecord.getUid());
        Integer grade = 0;
        if (appUser != null) {
            // Grade is copied from the user so that duration can later filter records by the bar's
            // grade type; a missing user gives 0.
            grade = appUser.getGrade();
        }
        appUserWeekStudyRecord.setGrade(grade);
        return appUserWeekStudyRecordMapper.insertAppUserWeekStudyRecord(appUserWeekStudyRecord);
    }

    /**
     * 完成
     * @param appUserWeekStudyRecord
     * @return
     */
    @Override
    public int updateStatusComplete(AppUserWeekStudyRecord appUserWeekStudyRecord) {
        // Same lookup as updateStatusRemind. An existing record is moved to 2, otherwise a new one
        // is inserted with type 2.
        AppUserWeekStudyRecord appUserWeekStudyRecord1 = getAppUserWeekStudyRecord(appUserWeekStudyRecord);
        if (appUserWeekStudyRecord1 != null) {
            appUserWeekStudyRecord1.setType(2);
            return appUserWeekStudyRecordMapper.updateAppUserWeekStudyRecord(appUserWeekStudyRecord1);
        }
        AppUser appUser = appUserMapper.selectAppUserByUid(appUserWeekStudyRecord.getUid());
        Integer grade = 0;
        if (appUser != null) {
            grade = appUser.getGrade();
        }
        appUserWeekStudyRecord.setGrade(grade);
        appUserWeekStudyRecord.setCreateTime(DateUtils.getNowDate());
        appUserWeekStudyRecord.setWeek(DateUtils.getCurrentWeek());
        appUserWeekStudyRecord.setType(2);
        return appUserWeekStudyRecordMapper.insertAppUserWeekStudyRecord(appUserWeekStudyRecord);
    }

    /**
     * 查询这个人当前周有无该课程
     *
     * @param appUserWeekStudyRecord
     * @return
     */
    private AppUserWeekStudyRecord getAppUserWeekStudyRecord(AppUserWeekStudyRecord appUserWeekStudyRecord) {
        // A fresh filter object holds only uid, current week, target type and target id, so any
        // other fields set on the caller's object do not narrow the query.
        AppUserWeekStudyRecord appUserWeekStudyRecord1 = new AppUserWeekStudyRecord();
        appUserWeekStudyRecord1.setUid(appUserWeekStudyRecord.getUid());
        appUserWeekStudyRecord1.setWeek(DateUtils.getCurrentWeek());
        appUserWeekStudyRecord1.setTargetType(appUserWeekStudyRecord.getTargetType());
        appUserWeekStudyRecord1.setTargetId(appUserWeekStudyRecord.getTargetId());
        List<AppUserWeekStudyRecord> appUserWeekStudyRecords = appUserWeekStudyRecordMapper.selectAppUserWeekStudyRecordList(appUserWeekStudyRecord1);
        if (CollectionUtils.isNotEmpty(appUserWeekStudyRecords)) {
            // If several records match, only the first returned by the mapper is used; otherwise
            // null tells the caller to insert.
            return appUserWeekStudyRecords.get(0);
        }
        return null;
    }


    /**
     * 根据用户身份查询导航栏
     *
     * @param uid
     * @return
     */
    private AppNavigationBar getAppNavigationBar(String uid) {
        //根据用户id获取该用户目前是什么身份
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        //默认身份 0
        Integer grade = 0;
        // A user who is not found keeps grade 0 and so gets the grade-0 bar.
        if (appUser != null) {
            grade = appUser.getGrade();
        }
        AppNavigationBar appNavigationBar = new AppNavigationBar();
        appNavigationBar.setGradeType(grade);
        // Only bars of type "1" with del "0" and status "0" are considered.
        appNavigationBar.setType("1");
        appNavigationBar.setDel("0");
        appNavigationBar.setStatus("0");
        List<AppNavigationBar> appNavigationBars = appNavigationBarMapper.selectAppNavigationBarList(appNavigationBar);
        if (CollectionUtils.isNotEmpty(appNavigationBars)) {
            // When several bars match, the first in mapper order wins.
            return appNavigationBars.get(0);
        }
        return null;
    }

    /**
     * 百分比
     *
     * @param num1
     * @param num2
     * @return
     */
    private static String percent(int num1, int num2) {
        // Guards against dividing by zero and also gives "0%" when nothing is completed.
        if (num1 == 0 || num2 == 0) {
            return "0%";
        }
        // The cast to double comes before the division so that integer division does not truncate
        // 1/3 to 0.
        double percentage = (double) num1 / num2 * 100;
        // Math.round rounds half up, so 2 of 3 gives 66.67, which becomes "67%".
        int roundedPercentage = (int) Math.round(percentage);
        return roundedPercentage + "%";
    }

}
