package com.weltatro.system.mapper;

import com.weltatro.system.domain.CourseWare;

import java.util.List;

/**
 * Mapper for courseware records. Besides plain CRUD, addPlayCount bumps a courseware's play
 * counter by id, and selectCourseWareByIds fetches several courseware records in one call.
 */
public interface CourseWareMapper
{
    /**
     * 查询课件
     * 
     * @param id 课件ID
     * @return 课件
     */
    public CourseWare selectCourseWareById(Long id);

    /**
     * 查询课件列表
     * 
     * @param courseWare 课件
     * @return 课件集合
     */
    public List<CourseWare> selectCourseWareList(CourseWare courseWare);

    /**
     * 新增课件
     * 
     * @param courseWare 课件
     * @return 结果
     */
    public int insertCourseWare(CourseWare courseWare);

    /**
     * 修改课件
     * 
     * @param courseWare 课件
     * @return 结果
     */
    public int updateCourseWare(CourseWare courseWare);

    /**
     * 删除课件
     * 
     * @param id 课件ID
     * @return 结果
     */
    public int deleteCourseWareById(Long id);

    /**
     * 批量删除课件
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteCourseWareByIds(Long[] ids);
    /**
     * 增加课件播放次数
     *
     * @param id 课件ID
     * @return 结果
     */
    public int addPlayCount(Long id);
    /**
     * 查询课件列表
     *
     * @param ids 课件id集合
     * @return 课件集合
     */
    public List<CourseWare> selectCourseWareByIds(List<Long> ids);
}
