package com.weltatro.system.mapper;

import com.weltatro.system.domain.CourseWare;

import java.util.List;

/**
 * 课件Mapper接口
 * 
 */
public interface CourseWareMapper 
{
    /**
     * 查询课件
     * 
     * @param id 课件主键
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
     * @param id 课件主键
     * @return 结果
     */
    public int deleteCourseWareById(Long id);

    /**
     * 批量删除课件
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCourseWareByIds(Long[] ids);

    /**
     * 热播榜
     *
     * @return
     */
    public List<CourseWare> hotPlayList();

    /**
     * 课件播放次数加1
     *
     * @param id
     * @return
     */
    public int addPlayCount(Long id);

    /**
     * 热播榜
     *
     * @return
     */
    public List<CourseWare> hotPlayListTop100();
}
