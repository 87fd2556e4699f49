package com.weltatro.system.service;

import com.weltatro.system.domain.AppBarCourse;

import java.util.List;

/**
 * 酒吧课程管理Service接口
 */
public interface IAppBarCourseService 
{
    /**
     * 查询酒吧课程管理
     * 
     * @param id 酒吧课程管理主键
     * @return 酒吧课程管理
     */
    public AppBarCourse selectAppBarCourseById(Long id);

    /**
     * 查询酒吧课程管理列表
     * 
     * @param appBarCourse 酒吧课程管理
     * @return 酒吧课程管理集合
     */
    public List<AppBarCourse> selectAppBarCourseList(AppBarCourse appBarCourse);

    /**
     * 新增酒吧课程管理
     * 
     * @param appBarCourse 酒吧课程管理
     * @return 结果
     */
    public int insertAppBarCourse(AppBarCourse appBarCourse);

    /**
     * 修改酒吧课程管理
     * 
     * @param appBarCourse 酒吧课程管理
     * @return 结果
     */
    public int updateAppBarCourse(AppBarCourse appBarCourse);

    /**
     * 批量删除酒吧课程管理
     * 
     * @param ids 需要删除的酒吧课程管理主键集合
     * @return 结果
     */
    public int deleteAppBarCourseByIds(Long[] ids);

    /**
     * 删除酒吧课程管理信息
     * 
     * @param id 酒吧课程管理主键
     * @return 结果
     */
    public int deleteAppBarCourseById(Long id);
}
