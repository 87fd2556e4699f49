/*
 * Implements the study-plan service over mapper interfaces, mostly passing calls straight through.
 * Insert and update both run getCompletionRate, which divides the user's play-record count for the
 * course by the ware total from the course table that type selects, writing a floored percentage
 * string into the plan in place. Update first finds the stored plan by uid, type and course id,
 * takes its id, fills in the ware title and update time, then writes; with no stored plan nothing
 * is written.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppStudyPlan;
import com.weltatro.system.domain.AppUserWareRecord;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.CourseWare;
import com.weltatro.system.domain.FmCourse;
import com.weltatro.system.domain.FmCourseWare;
import com.weltatro.system.mapper.AppStudyPlanMapper;
import com.weltatro.system.mapper.AppUserWareRecordMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.FmCourseMapper;
import com.weltatro.system.mapper.FmCourseWareMapper;
import com.weltatro.system.service.IAppStudyPlanService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean; every mapper below is field-injected, so the class must be created by the
 * container for them to be set.
 */
@Service
public class AppStudyPlanServiceImpl implements IAppStudyPlanService {

    @Autowired
    private AppStudyPlanMapper appStudyPlanMapper;

    /**
     * courseMapper and fmCourseMapper supply the ware totals for type 0 and type 1 plans
     * respectively.
     */
    @Autowired
    private CourseMapper courseMapper;

    @Autowired
    private FmCourseMapper fmCourseMapper;

    /**
     * courseWareMapper and fmCourseWareMapper supply ware titles for the same two types during
     * update.
     */
    @Autowired
    private CourseWareMapper courseWareMapper;

    @Autowired
    private FmCourseWareMapper fmCourseWareMapper;

    /**
     * Supplies the count of a user's play records for a course, the numerator of the completion
     * rate.
     */
    @Autowired
    private AppUserWareRecordMapper appUserWareRecordMapper;

    /**
     * 查询学习计划
     * @param id
     * @return
     */
    @Override
    public AppStudyPlan selectAppStudyPlanById(Long id) {
        return appStudyPlanMapper.selectAppStudyPlanById(id);
    }

    /**
     * 查询学习计划
     * @param appStudyPlan
     * @return
     */
    @Override
    public List<AppStudyPlan> selectAppStudyPlanList(AppStudyPlan appStudyPlan) {
        return appStudyPlanMapper.selectAppStudyPlanList(appStudyPlan);
    }

    /**
     * 新增学习计划
     * @param appStudyPlan
     * @return
     */
    @Override
    public int insertAppStudyPlan(AppStudyPlan appStudyPlan) {
        // 设置创建时间
        appStudyPlan.setCreateTime(DateUtils.getNowDate());
        // 获取课程完成率
        getCompletionRate(appStudyPlan);
        // The plan is mutated before the insert, so the stored row carries the creation time and
        // the freshly computed rate.
        return appStudyPlanMapper.insertAppStudyPlan(appStudyPlan);
    }

    /**
     * 获取课程完成率
     * type == 0 按 Course 计算完成率
     * type == 1 按 FmCourse 计算完成率
     * @param appStudyPlan
     */
    private void getCompletionRate(AppStudyPlan appStudyPlan) {
        // Only types 0 and 1 are handled; for any other value num stays 0, so the rate is 0%, and
        // the record query runs without a type filter.
        Integer type = appStudyPlan.getType();
        int num = 0;
        // 构建查询
        AppUserWareRecord appUserWareRecord = new AppUserWareRecord();
        // The query object filters by the plan's uid and course id; the branches below add the
        // type. Example: 3 counted records with num 8 give 3 / 8 * 100 = 37.5, floored to "37%".
        appUserWareRecord.setUid(appStudyPlan.getUid());
        appUserWareRecord.setCourseId(appStudyPlan.getCourseId());

        if (type == 0) {
            Course course =  courseMapper.selectCourseById(appStudyPlan.getCourseId());
            // num is the total number of wares in the course, used as the denominator of the rate;
            // a course that is not stored counts 0.
            num = course == null ? 0 : course.getNum();
            // 设置type值为课程类型
            appUserWareRecord.setType(0);

        } else if (type == 1) {
            FmCourse fmCourse = fmCourseMapper.selectFmCourseById(appStudyPlan.getCourseId());
            num = fmCourse == null ? 0 : fmCourse.getNum();
            // 设置type值为课程类型
            appUserWareRecord.setType(1);
        }
        // 获取完成的课程数量
        int recordByProportion = appUserWareRecordMapper.selectAppUserWareRecordByProportion(appUserWareRecord);
        // 计算课程完成率，向下取整；没有课件时为0
        double result = num == 0 ? 0 : (double) recordByProportion / num * 100;
        // 完成率字符串
        String completionRate = (int)Math.floor(result) + "%";
        // 设置课程完成率
        appStudyPlan.setCompletionRate(completionRate);
    }

    /**
     * 修改学习计划
     * @param appStudyPlan
     * @return
     */
    @Override
    public int updateAppStudyPlan(AppStudyPlan appStudyPlan) {
        // Matches the stored plan by the caller's uid, type and course id rather than by id, so
        // any id the caller sent is replaced by the stored one before writing.
        AppStudyPlan appStudyPlan1 = appStudyPlanMapper.selectAppStudyPlanByUidAndTypeAndCourseId(appStudyPlan);
        // 不为空更新 为空不更新
        if (appStudyPlan1 != null) {
            appStudyPlan.setId(appStudyPlan1.getId());
            // 获取课程完成率
            getCompletionRate(appStudyPlan);
            // 查询作品名称
            if (appStudyPlan.getType() == 0) {
                // wareId is looked up in the ware table of the plan's type; if no ware is found,
                // wareName keeps whatever value the caller sent.
                CourseWare courseWare = courseWareMapper.selectCourseWareById(appStudyPlan.getWareId());
                if (courseWare != null) {
                    appStudyPlan.setWareName(courseWare.getTitle());
                }
            } else if (appStudyPlan.getType() == 1) {
                FmCourseWare fmCourseWare = fmCourseWareMapper.selectFmCourseWareById(appStudyPlan.getWareId());
                if (fmCourseWare != null) {
                    appStudyPlan.setWareName(fmCourseWare.getTitle());
                }
            }
            appStudyPlan.setUpdateTime(DateUtils.getNowDate());
            return appStudyPlanMapper.updateAppStudyPlan(appStudyPlan);
        }
        // No stored plan for this uid, type and course: nothing is created and 0 is returned, so
        // update never inserts.
        return 0;
    }

    /**
     * 批量删除学习计划
     * @param ids
     * @return
     */
    @Override
    public int deleteAppStudyPlanByIds(Long[] ids) {
        return appStudyPlanMapper.deleteAppStudyPlanByIds(ids);
    }

    /**
     * 删除学习计划
     * @param appStudyPlan
     * @return
     */
    @Override
    public int deleteAppStudyPlan(AppStudyPlan appStudyPlan) {
        return appStudyPlanMapper.deleteAppStudyPlan(appStudyPlan);
    }
}
