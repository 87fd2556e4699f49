package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.Course;

import java.util.List;

/**
 * Course service. selectCourseById is overloaded: the version with a uid returns an AjaxResult,
 * and the version with only an id returns the Course entity.
 */
public interface ICourseService
{
    /**
     * 查询课程
     * 
     * @param id 课程ID
     * @return 课程
     */
    public AjaxResult selectCourseById(String uid,Long id);
    /**
     * 查询课程
     *
     * @param id 课程ID
     * @return 课程
     */
    public Course selectCourseById(Long id);

    /**
     * 查询课程列表
     * 
     * @param course 课程
     * @return 课程集合
     */
    public List<Course> selectCourseList(Course course);

    /**
     * 新增课程
     * 
     * @param course 课程
     * @return 结果
     */
    public int insertCourse(Course course);

    /**
     * 修改课程
     * 
     * @param course 课程
     * @return 结果
     */
    public int updateCourse(Course course);

    /**
     * 批量删除课程
     * 
     * @param ids 需要删除的课程ID
     * @return 结果
     */
    public int deleteCourseByIds(Long[] ids);

    /**
     * 删除课程信息
     * 
     * @param id 课程ID
     * @return 结果
     */
    public int deleteCourseById(Long id);
}
