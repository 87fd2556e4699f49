package com.weltatro.system.mapper;

import com.weltatro.system.domain.FmCourse;

import java.util.List;

/**
 * Mapper for FmCourse records. It mirrors CourseMapper, including a batch lookup that takes a list
 * of ids.
 */
public interface FmCourseMapper
{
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
     * 删除精品推荐新的课程
     * 
     * @param id 精品推荐新的课程ID
     * @return 结果
     */
    public int deleteFmCourseById(Long id);

    /**
     * 批量删除精品推荐新的课程
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteFmCourseByIds(Long[] ids);

    /**
     * Takes a List of ids, while the delete methods take a Long array. Callers have to pass the
     * right collection type to each.
     */
    public List<FmCourse> selectFmCourseByIds(List<Long> ids);
}
