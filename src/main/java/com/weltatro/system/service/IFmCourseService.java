package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.FmCourse;

import java.util.List;

/**
 * FmCourse service. Like ICourseService, selectFmCourseById is overloaded, returning an AjaxResult
 * when a uid is passed and an FmCourse entity when only an id is passed.
 */
public interface IFmCourseService
{
    /**
     * 查询精品推荐新的课程
     * 
     * @param id 精品推荐新的课程ID
     * @return 精品推荐新的课程
     */
    public AjaxResult selectFmCourseById(String uid,Long id);
    /**
     * 查询精品推荐新的课程
     *
     * @param id 精品推荐新的课程ID
     * @return 精品推荐新的课程
     */
    public FmCourse selectFmCourseById(Long id);

    /**
     * 查询精品推荐新的课程列表
     * 
     * @param fmCourse 精品推荐新的课程
     * @return 精品推荐新的课程集合
     */
    public List<FmCourse> selectFmCourseList(FmCourse fmCourse);

    /**
     * 新增精品推荐新的课程
     * 
     * @param fmCourse 精品推荐新的课程
     * @return 结果
     */
    public int insertFmCourse(FmCourse fmCourse);

    /**
     * 修改精品推荐新的课程
     * 
     * @param fmCourse 精品推荐新的课程
     * @return 结果
     */
    public int updateFmCourse(FmCourse fmCourse);

    /**
     * 批量删除精品推荐新的课程
     * 
     * @param ids 需要删除的精品推荐新的课程ID
     * @return 结果
     */
    public int deleteFmCourseByIds(Long[] ids);

    /**
     * 删除精品推荐新的课程信息
     * 
     * @param id 精品推荐新的课程ID
     * @return 结果
     */
    public int deleteFmCourseById(Long id);
}
