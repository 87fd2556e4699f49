/*
 * Serves a user's task centre. The CRUD methods pass task definitions to the task mapper, stamping
 * a create or update time first. list builds one user's progress from their reward records, their
 * sign-in log and every task with status 0. It groups the tasks by taskType into three parts: a
 * new-user part (the profile tasks summed into one entry, plus the phone task), a daily part
 * counted from today's rewards, and a sign-in part with total sign-in awards and the current
 * streak. The three parts go back as a map wrapped in AjaxResult.success.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserRewardRecord;
import com.weltatro.system.domain.AppUserSignInLog;
import com.weltatro.system.domain.AppUserTask;
import com.weltatro.system.domain.vo.AppUserInfoTaskVo;
import com.weltatro.system.domain.vo.AppUserSignInTaskVo;
import com.weltatro.system.domain.vo.AppUserTaskVo;
import com.weltatro.system.mapper.AppUserRewardRecordMapper;
import com.weltatro.system.mapper.AppUserSignInLogMapper;
import com.weltatro.system.mapper.AppUserTaskMapper;
import com.weltatro.system.service.IAppUserTaskService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 任务类型：0=签到任务 1=手机信息 2-6=个人信息 7及以上=每日任务
 */
@Service
public class AppUserTaskServiceImpl implements IAppUserTaskService {

    /**
     * Task definitions, written by the CRUD methods and read by list.
     */
    @Autowired
    private AppUserTaskMapper appUserTaskMapper;

    /**
     * Reward claim records, which list queries three different ways.
     */
    @Autowired
    private AppUserRewardRecordMapper appUserRewardRecordMapper;

    /**
     * Daily sign-in rows, each carrying the streak length.
     */
    @Autowired
    private AppUserSignInLogMapper appUserSignInLogMapper;

    @Override
    public AppUserTask selectAppUserTaskById(Long id) {
        return appUserTaskMapper.selectAppUserTaskById(id);
    }

    @Override
    public List<AppUserTask> selectAppUserTaskList(AppUserTask appUserTask) {
        return appUserTaskMapper.selectAppUserTaskList(appUserTask);
    }

    @Override
    public int insertAppUserTask(AppUserTask appUserTask) {
        // The creation time is set here, so callers need not supply it.
        appUserTask.setCreateTime(DateUtils.getNowDate());
        return appUserTaskMapper.insertAppUserTask(appUserTask);
    }

    @Override
    public int updateAppUserTask(AppUserTask appUserTask) {
        appUserTask.setUpdateTime(DateUtils.getNowDate());
        return appUserTaskMapper.updateAppUserTask(appUserTask);
    }

    @Override
    public int deleteAppUserTaskByIds(Long[] ids) {
        return appUserTaskMapper.deleteAppUserTaskByIds(ids);
    }

    @Override
    public int deleteAppUserTaskById(Long id) {
        return appUserTaskMapper.deleteAppUserTaskById(id);
    }

    @Override
    public AjaxResult list(String uid) {
        //查询用户已经领取的奖励
        AppUserRewardRecord appUserRewardRecord = new AppUserRewardRecord();
        appUserRewardRecord.setUid(uid);
        // Reward type 0 records are read with no day filter, so this list holds every one-off task
        // claim the user has ever made.
        appUserRewardRecord.setType(0);
        List<AppUserRewardRecord> appUserRewardRecords = appUserRewardRecordMapper.selectAppUserRewardRecordList(appUserRewardRecord);

        // The same probe object is reused, so this query keeps the uid and narrows to type 1
        // records dated today; these feed the daily task counts.
        appUserRewardRecord.setType(1);
        appUserRewardRecord.setDay(DateUtils.getDate());
        List<AppUserRewardRecord> appUserRewardRecords1 = appUserRewardRecordMapper.selectAppUserRewardRecordList(appUserRewardRecord);

        //查询用户领取的签到奖励
        AppUserRewardRecord appUserRewardRecord1 = new AppUserRewardRecord();
        appUserRewardRecord1.setUid(uid);
        // This filters by taskType 0 rather than reward type, so sign-in awards from every day are
        // summed into total.
        appUserRewardRecord1.setTaskType(0);
        List<AppUserRewardRecord> appUserRewardRecords2 = appUserRewardRecordMapper.selectAppUserRewardRecordList(appUserRewardRecord1);
        AppUserSignInTaskVo appUserSignInTaskVo = new AppUserSignInTaskVo();
        // The streak starts at 0 and stays there when neither today nor yesterday has a sign-in
        // log.
        appUserSignInTaskVo.setContinuousDay(0);
        appUserSignInTaskVo.setTotal(appUserRewardRecords2.stream()
                .filter(p -> p.getTaskType().equals(0))
                .mapToInt(AppUserRewardRecord::getAward)
                .sum());

        //查询签到表
        AppUserSignInLog appUserSignInLog = new AppUserSignInLog();
        appUserSignInLog.setUid(uid);
        appUserSignInLog.setLoginDay(DateUtils.getDate());
        List<AppUserSignInLog> appUserSignInLogs = appUserSignInLogMapper.selectAppUserSignInLogList(appUserSignInLog);
        if (CollectionUtils.isNotEmpty(appUserSignInLogs)) {
            AppUserSignInLog appUserSignInLog1 = appUserSignInLogs.get(0);
            appUserSignInTaskVo.setContinuousDay(appUserSignInLog1.getContinuousDay());
        } else {

            // If the user has not signed in today, yesterday's log still supplies the running
            // streak. For example, a 4-day streak ending yesterday shows 4 until today's sign-in
            // adds a row.
            appUserSignInLog.setLoginDay(DateUtils.getPreDateStr());
            List<AppUserSignInLog> appUserSignInLogs1 = appUserSignInLogMapper.selectAppUserSignInLogList(appUserSignInLog);
            if (CollectionUtils.isNotEmpty(appUserSignInLogs1)) {
                AppUserSignInLog appUserSignInLog1 = appUserSignInLogs1.get(0);
                appUserSignInTaskVo.setContinuousDay(appUserSignInLog1.getContinuousDay());
            }
        }


        AppUserTask appUserTask = new AppUserTask();
        // Only tasks with status 0 are listed. The loop sorts them by taskType, and type 0 or
        // lower matches no branch, so sign-in tasks add nothing here.
        appUserTask.setStatus(0);
        List<AppUserTask> appUserTasks = appUserTaskMapper.selectAppUserTaskList(appUserTask);
        AppUserInfoTaskVo appUserInfoTaskVo = new AppUserInfoTaskVo();
        List<AppUserTaskVo> taskVoList = new ArrayList<>();
        List<AppUserTaskVo> userInfoList = new ArrayList<>();
        // One shared VO holds the phone task. If no type 1 task exists, it is still added to
        // newTask with no fields set.
        AppUserTaskVo appUserPhoneTaskVo = new AppUserTaskVo();

        for (AppUserTask userTask : appUserTasks) {
            if (userTask.getTaskType().intValue() == 1) {
                // 如果是手机绑定任务
                appUserPhoneTaskVo.setTitle(userTask.getTitle());
                appUserPhoneTaskVo.setIcon(userTask.getIcon());
                appUserPhoneTaskVo.setDescription(userTask.getDescription());
                appUserPhoneTaskVo.setTotal(userTask.getNumber());
                // The phone award is stored on the profile summary as phoneCount, apart from the
                // phone task VO itself.
                appUserInfoTaskVo.setPhoneCount(userTask.getAward());
                // 已经领取
                Optional<AppUserRewardRecord> first = appUserRewardRecords.stream()
                        .filter(p -> p.getTaskType()
                                .equals(1))
                        .findFirst();

                // The phone task counts as claimed when any all-time type 0 record has taskType 1.
                // Only the first such record's award is used, and completeCount becomes 1.
                if (first.isPresent()) {
                    AppUserRewardRecord userRewardRecord = first.get();
                    // 已经领取
                    appUserPhoneTaskVo.setGetCount(userRewardRecord.getAward());
                    appUserPhoneTaskVo.setCompleteCount(1L);
                }
            } else if (userTask.getTaskType().intValue() >= 2 && userTask.getTaskType().intValue() <= 6) {
                // Only the type 2 task supplies the title, icon and description for the combined
                // profile entry; types 3 to 6 add only progress.
                if (userTask.getTaskType()
                        .intValue() == 2) {
                    appUserInfoTaskVo.setAvatarCount(userTask.getAward());
                    appUserInfoTaskVo.setTitle(userTask.getTitle());
                    appUserInfoTaskVo.setIcon(userTask.getIcon());
                    appUserInfoTaskVo.setDescription(userTask.getDescription());

                }

                // 已经领取
                Optional<AppUserRewardRecord> first = appUserRewardRecords.stream()
                        .filter(p -> p.getTaskType()
                                .equals(userTask.getTaskType()))
                        .findFirst();
                // 用户信息任务
                if (first.isPresent()) {
                    AppUserRewardRecord userRewardRecord = first.get();
                    // Each of types 2 to 6 adds the award of its first matching record. For
                    // example, claims of 10 for type 2 and 20 for type 4 raise getCount by 30 and
                    // completeCount by 2.
                    appUserInfoTaskVo.setGetCount(appUserInfoTaskVo.getGetCount() + userRewardRecord.getAward());
                    appUserInfoTaskVo.setCompleteCount(appUserInfoTaskVo.getCompleteCount() + 1);
                }

            } else if (userTask.getTaskType()
                    .intValue() >= 7) {
                AppUserTaskVo appUserTaskVo = new AppUserTaskVo();
                appUserTaskVo.setTitle(userTask.getTitle());
                appUserTaskVo.setIcon(userTask.getIcon());
                appUserTaskVo.setDescription(userTask.getDescription());
                appUserTaskVo.setTotal(userTask.getNumber());

                // Daily progress uses only today's type 1 records. If one task type was claimed
                // twice today for 5 each, getCount is 10 and completeCount is 2, compared against
                // total taken from the task's number.
                appUserTaskVo.setGetCount(appUserRewardRecords1.stream()
                        .filter(p -> p.getTaskType()
                                .equals(userTask.getTaskType()))
                        .mapToInt(AppUserRewardRecord::getAward)
                        .sum());
                appUserTaskVo.setCompleteCount(appUserRewardRecords1.stream()
                        .filter(p -> p.getTaskType()
                                .equals(userTask.getTaskType()))
                        .count());
                taskVoList.add(appUserTaskVo);
            }
        }
        AppUserTaskVo userInfoVo = new AppUserTaskVo();
        userInfoVo.setIcon(appUserInfoTaskVo.getIcon());
        userInfoVo.setTitle("完善个人信息");
        userInfoVo.setDescription(appUserInfoTaskVo.getDescription());
        // Total is fixed at 5, one for each profile task type from 2 to 6. The title is a literal
        // here rather than the type 2 task's title.
        userInfoVo.setTotal(5);
        userInfoVo.setGetCount(appUserInfoTaskVo.getGetCount());
        userInfoVo.setCompleteCount(appUserInfoTaskVo.getCompleteCount());
        // newTask lists the profile summary first, then the phone task.
        userInfoList.add(userInfoVo);
        userInfoList.add(appUserPhoneTaskVo);
        // The keys newTask, dailyTask and signInTask are what callers of list read from the
        // result.
        Map<String, Object> map = new HashMap<>();
        map.put("newTask", userInfoList);
        map.put("dailyTask", taskVoList);
        map.put("signInTask", appUserSignInTaskVo);
        return AjaxResult.success(map);
    }

    @Override
    public AjaxResult rewardStatistics(String uid) {
        return null;
    }
}
