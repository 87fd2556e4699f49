/*
 * Declares the study-plan service: lookup by id, listing by example, insert, update and deletion
 * by ids or by an example plan; AppStudyPlanServiceImpl implements it and fills in completion
 * rates.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.AppStudyPlan;

import java.util.List;

/**
 * @Description: 学习计划服务层
 */
public interface IAppStudyPlanService {
    public AppStudyPlan selectAppStudyPlanById(Long id);
    public List<AppStudyPlan> selectAppStudyPlanList(AppStudyPlan appStudyPlan);
    public int insertAppStudyPlan(AppStudyPlan appStudyPlan);
    public int updateAppStudyPlan(AppStudyPlan appStudyPlan);
    public int deleteAppStudyPlanByIds(Long[] ids);
    public int deleteAppStudyPlan(AppStudyPlan appStudyPlan);
}
