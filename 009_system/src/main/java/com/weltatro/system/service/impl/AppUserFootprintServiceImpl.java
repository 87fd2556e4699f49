/*
 * Saves and manages user footprint records. On insert it fills a readable content line from the
 * watched courseware or the heard FM courseware, then stamps the create time. The other methods
 * pass straight through to the footprint mapper, and update also stamps the update time.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserFootprint;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.CourseWare;
import com.weltatro.system.domain.FmCourse;
import com.weltatro.system.domain.FmCourseWare;
import com.weltatro.system.mapper.AppUserFootprintMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.FmCourseMapper;
import com.weltatro.system.mapper.FmCourseWareMapper;
import com.weltatro.system.service.IAppUserFootprintService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * app用户足迹Service业务层处理
 * 
 */
@Service
public class AppUserFootprintServiceImpl implements IAppUserFootprintService 
{
    @Autowired
    private AppUserFootprintMapper appUserFootprintMapper;
    @Autowired
    private CourseMapper courseMapper;
    @Autowired
    private CourseWareMapper courseWareMapper;
    @Autowired
    private FmCourseMapper fmCourseMapper;
    @Autowired
    private FmCourseWareMapper fmCourseWareMapper;

    /**
     * 查询app用户足迹
     * 
     * @param id app用户足迹ID
     * @return app用户足迹
     */
    @Override
    public AppUserFootprint selectAppUserFootprintById(Long id)
    {
        return appUserFootprintMapper.selectAppUserFootprintById(id);
    }

    /**
     * 查询app用户足迹列表
     * 
     * @param appUserFootprint app用户足迹
     * @return app用户足迹
     */
    @Override
    public List<AppUserFootprint> selectAppUserFootprintList(AppUserFootprint appUserFootprint)
    {
        return appUserFootprintMapper.selectAppUserFootprintList(appUserFootprint);
    }

    /**
     * 新增app用户足迹
     * 
     * @param appUserFootprint app用户足迹
     * @return 结果
     */
    @Override
    public int insertAppUserFootprint(AppUserFootprint appUserFootprint)
    {
        // Type 0 resolves through the courseware and course tables, type 1 through the FM tables,
        // and any other type keeps the content the caller supplied. A null targetType throws
        // NullPointerException on unboxing in the comparison.
        Integer targetType = appUserFootprint.getTargetType();
        if(targetType == 0){
            // The courseware is fetched first because its courseId is needed to find the parent
            // course title.
            CourseWare courseWare = courseWareMapper.selectCourseWareById(appUserFootprint.getTargetId());
            if(courseWare != null){
                // A courseware whose course is gone leaves content untouched, like an unknown id.
                Course course = courseMapper.selectCourseById(courseWare.getCourseId());
                if (course != null) {
                    // The content joins a watch prefix, the course title, a space and the
                    // courseware title.
                    appUserFootprint.setContent("观看："+course.getTitle()+" "+courseWare.getTitle());
                }
            }
        }else if (targetType == 1){
            FmCourseWare fmCourseWare = fmCourseWareMapper.selectFmCourseWareById(appUserFootprint.getTargetId());
            if(fmCourseWare != null){
                // If either the FM courseware or its course is missing, the content is left as
                // supplied, the same as for type 0.
                FmCourse fmCourse = fmCourseMapper.selectFmCourseById(fmCourseWare.getCourseId());
                if (fmCourse != null) {
                    appUserFootprint.setContent("收听："+fmCourse.getTitle()+" "+fmCourseWare.getTitle());
                }
            }
        }
        // The create time is always set here, replacing any value the caller sent.
        appUserFootprint.setCreateTime(DateUtils.getNowDate());
        return appUserFootprintMapper.insertAppUserFootprint(appUserFootprint);
    }

    /**
     * 修改app用户足迹
     * 
     * @param appUserFootprint app用户足迹
     * @return 结果
     */
    @Override
    public int updateAppUserFootprint(AppUserFootprint appUserFootprint)
    {
        // The update time is set at write time, so a client-sent value is replaced.
        appUserFootprint.setUpdateTime(DateUtils.getNowDate());
        return appUserFootprintMapper.updateAppUserFootprint(appUserFootprint);
    }

    /**
     * 批量删除app用户足迹
     * 
     * @param ids 需要删除的app用户足迹ID
     * @return 结果
     */
    @Override
    public int deleteAppUserFootprintByIds(Long[] ids)
    {
        return appUserFootprintMapper.deleteAppUserFootprintByIds(ids);
    }

    /**
     * 删除app用户足迹信息
     * 
     * @param id app用户足迹ID
     * @return 结果
     */
    @Override
    public int deleteAppUserFootprintById(Long id)
    {
        return appUserFootprintMapper.deleteAppUserFootprintById(id);
    }
}
