/*
 * Stores and manages user footprint entries through AppUserFootprintMapper. Reads and deletes pass
 * straight through to the mapper. Before saving, an insert looks up the record it points at and
 * builds the entry's content from two titles. A type 0 target is read as a course ware plus its
 * course, and a type 1 target as an FM course ware plus its FM course. Inserts stamp createTime
 * and updates stamp updateTime with the current date before handing the entity to the mapper.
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
 * APP用户的痕迹Service业务层处理
 */
@Service
public class AppUserFootprintServiceImpl implements IAppUserFootprintService 
{
    @Autowired
    private AppUserFootprintMapper appUserFootprintMapper;
    /**
     * The four course mappers are used only by insertAppUserFootprint, to turn a target id into a
     * readable content line.
     */
    @Autowired
    private CourseMapper courseMapper;
    @Autowired
    private CourseWareMapper courseWareMapper;
    @Autowired
    private FmCourseMapper fmCourseMapper;
    @Autowired
    private FmCourseWareMapper fmCourseWareMapper;

    /**
     * 查询APP用户的痕迹
     * 
     * @param id APP用户的痕迹ID
     * @return APP用户的痕迹
     */
    @Override
    public AppUserFootprint selectAppUserFootprintById(Long id)
    {
        return appUserFootprintMapper.selectAppUserFootprintById(id);
    }

    /**
     * 查询APP用户的痕迹列表
     * 
     * @param appUserFootprint APP用户的痕迹
     * @return APP用户的痕迹
     */
    @Override
    public List<AppUserFootprint> selectAppUserFootprintList(AppUserFootprint appUserFootprint)
    {
        return appUserFootprintMapper.selectAppUserFootprintList(appUserFootprint);
    }

    /**
     * 新增APP用户的痕迹
     * 
     * @param appUserFootprint APP用户的痕迹
     * @return 结果
     */
    @Override
    public int insertAppUserFootprint(String uid, AppUserFootprint appUserFootprint)
    {
        // The comparisons below unbox this value, so a null target type throws
        // NullPointerException. Values other than 0 and 1 skip all lookups and keep the caller's
        // content.
        Integer targetType = appUserFootprint.getTargetType();
        if(targetType == 0){
            CourseWare courseWare = courseWareMapper.selectCourseWareById(appUserFootprint.getTargetId());
            if(courseWare != null){
                // A ware whose course is gone leaves content as the caller sent it, like an unknown
                // ware.
                Course course = courseMapper.selectCourseById(courseWare.getCourseId());
                if (course != null) {
                    // With course title "A" and ware title "B", the content becomes "观看：A B".
                    appUserFootprint.setContent("观看："+  course.getTitle() + " "+ courseWare.getTitle());
                }
            }
        }else if(targetType == 1){
            // This is the same two-step lookup as type 0 but against the FM tables. If either row
            // is missing, content stays as sent.
            FmCourseWare fmCourseWare = fmCourseWareMapper.selectFmCourseWareById(appUserFootprint.getTargetId());
            if(fmCourseWare != null){
                FmCourse fmCourse = fmCourseMapper.selectFmCourseById(fmCourseWare.getCourseId());
                if (fmCourse != null) {
                    appUserFootprint.setContent("收听："+  fmCourse.getTitle() + " "+ fmCourseWare.getTitle());
                }
            }
        }

        // Create time is always set here on the service side, replacing any value the caller put
        // on the entity.
        appUserFootprint.setCreateTime(DateUtils.getNowDate());
        return appUserFootprintMapper.insertAppUserFootprint(appUserFootprint);
    }

    /**
     * 修改APP用户的痕迹
     * 
     * @param appUserFootprint APP用户的痕迹
     * @return 结果
     */
    @Override
    public int updateAppUserFootprint(AppUserFootprint appUserFootprint)
    {
        // Only updateTime is stamped here; the other fields go to the mapper as the caller set
        // them.
        appUserFootprint.setUpdateTime(DateUtils.getNowDate());
        return appUserFootprintMapper.updateAppUserFootprint(appUserFootprint);
    }

    /**
     * 批量删除APP用户的痕迹
     * 
     * @param ids 需要删除的APP用户的痕迹ID
     * @return 结果
     */
    @Override
    public int deleteAppUserFootprintByIds(Long[] ids)
    {
        return appUserFootprintMapper.deleteAppUserFootprintByIds(ids);
    }

    /**
     * 删除APP用户的痕迹信息
     * 
     * @param id APP用户的痕迹ID
     * @return 结果
     */
    @Override
    public int deleteAppUserFootprintById(Long id)
    {
        return appUserFootprintMapper.deleteAppUserFootprintById(id);
    }
}
