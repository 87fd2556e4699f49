/*
 * Declares study-plan data access: lookup by id, listing by example, insert, update, single and
 * batch delete, and a uid, type and course-id lookup that AppStudyPlanServiceImpl uses before
 * updating.
 */
package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppStudyPlan;

import java.util.List;

/**
 * @Description: 学习计划接口层
 */
public interface AppStudyPlanMapper {
    public AppStudyPlan selectAppStudyPlanById(Long id);
    public List<AppStudyPlan> selectAppStudyPlanList(AppStudyPlan appStudyPlan);
    public int insertAppStudyPlan(AppStudyPlan appStudyPlan);
    public int updateAppStudyPlan(AppStudyPlan appStudyPlan);
    public int deleteAppStudyPlan(AppStudyPlan appStudyPlan);
    public int deleteAppStudyPlanByIds(Long[] ids);
    public AppStudyPlan selectAppStudyPlanByUidAndTypeAndCourseId(AppStudyPlan appStudyPlan);
}
