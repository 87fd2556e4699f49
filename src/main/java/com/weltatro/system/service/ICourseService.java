package com.weltatro.system.service;

import com.weltatro.system.domain.Course;

import java.util.List;

/**
 * 课程列Service接口
 */
public interface ICourseService {
    /**
     * 查询课程列
     *
     * @param id 课程列主键
     * @return 课程列
     */
    public Course selectCourseById(Long id);

    /**
     * 查询课程列列表
     *
     * @param course 课程列
     * @return 课程列集合
     */
    public List<Course> selectCourseList(Course course);

    /**
     * 新增课程列
     *
     * @param course 课程列
     * @return 结果
     */
    public int insertCourse(Course course);

    /**
     * 修改课程列
     *
     * @param course 课程列
     * @return 结果
     */
    public int updateCourse(Course course);

    /**
     * 批量删除课程列
     *
     * @param ids 需要删除的课程列主键集合
     * @return 结果
     */
    public int deleteCourseByIds(Long[] ids);

    /**
     * 删除课程列信息
     *
     * @param id 课程列主键
     * @return 结果
     */
    public int deleteCourseById(Long id);
}
