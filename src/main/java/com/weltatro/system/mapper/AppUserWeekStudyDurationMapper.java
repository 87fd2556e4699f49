package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserWeekStudyDuration;
import java.util.List;

/**
 * 用户每周学习时长Mapper接口
 */
public interface AppUserWeekStudyDurationMapper
{
    /**
     * 查询用户每周学习时长列表
     */
    public List<AppUserWeekStudyDuration> selectAppUserWeekStudyDurationList(AppUserWeekStudyDuration appUserWeekStudyDuration);

    /**
     * 新增用户每周学习时长
     */
    public int insertAppUserWeekStudyDuration(AppUserWeekStudyDuration appUserWeekStudyDuration);

    /**
     * 修改用户每周学习时长
     */
    public int updateAppUserWeekStudyDuration(AppUserWeekStudyDuration appUserWeekStudyDuration);
}
