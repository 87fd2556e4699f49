/*
 * Counts one study report per call for a user in the current week. The user's row for that week is
 * looked up with a uid-and-week filter. If there is none, a new row is inserted with duration and
 * count both at 1; otherwise both values on the first matching row are raised by 1 and written
 * back. Three calls in a week therefore leave the row at duration 3 and count 3.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserWeekStudyDuration;
import com.weltatro.system.mapper.AppUserWeekStudyDurationMapper;
import com.weltatro.system.service.IAppUserWeekStudyDurationService;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户每周学习时长Service业务层处理
 */
@Service
public class AppUserWeekStudyDurationServiceImpl implements IAppUserWeekStudyDurationService
{
    /**
     * Both the lookup and the write go through this mapper.
     */
    @Autowired
    private AppUserWeekStudyDurationMapper appUserWeekStudyDurationMapper;

    /**
     * 更新本周学习时长: one call is one study report of the app, and adds 1 minute to this week's
     * study duration and 1 to its study count; the week's row is created at the first call.
     *
     * @param uid 用户uid
     */
    @Override
    public void updateDuration(String uid)
    {
        // This object is the query filter, and on the first call of the week it is also the row
        // that gets inserted, so its uid and week are already set.
        AppUserWeekStudyDuration appUserWeekStudyDuration = new AppUserWeekStudyDuration();
        appUserWeekStudyDuration.setUid(uid);
        appUserWeekStudyDuration.setWeek(DateUtils.getCurrentWeek());
        List<AppUserWeekStudyDuration> appUserWeekStudyDurations = appUserWeekStudyDurationMapper.selectAppUserWeekStudyDurationList(appUserWeekStudyDuration);
        // CollectionUtils.isEmpty is true for a null list as well as an empty one, so either
        // result starts a new week's row.
        if (CollectionUtils.isEmpty(appUserWeekStudyDurations))
        {
            appUserWeekStudyDuration.setStudyDuration(1);
            appUserWeekStudyDuration.setStudyNum(1);
            appUserWeekStudyDuration.setCreateTime(DateUtils.getNowDate());
            appUserWeekStudyDurationMapper.insertAppUserWeekStudyDuration(appUserWeekStudyDuration);
            return;
        }
        // If several rows match the uid and week, only the first one returned is incremented.
        AppUserWeekStudyDuration appUserWeekStudyDuration1 = appUserWeekStudyDurations.get(0);
        appUserWeekStudyDuration1.setStudyDuration(appUserWeekStudyDuration1.getStudyDuration() + 1);
        appUserWeekStudyDuration1.setStudyNum(appUserWeekStudyDuration1.getStudyNum() + 1);
        // The update time is stamped only on this path; the create time is stamped only when the
        // row is inserted.
        appUserWeekStudyDuration1.setUpdateTime(DateUtils.getNowDate());
        appUserWeekStudyDurationMapper.updateAppUserWeekStudyDuration(appUserWeekStudyDuration1);
    }
}
