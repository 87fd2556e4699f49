package com.weltatro.system.service;

/**
 * 用户每周学习时长Service接口
 */
public interface IAppUserWeekStudyDurationService
{
    /**
     * 更新本周学习时长
     *
     * @param uid 用户uid
     */
    public void updateDuration(String uid);
}
