/*
 * Backs each course operation with one call to the injected mapper, and stamps the current time on
 * the entity just before inserts and updates; reads and deletes pass straight through and return
 * the mapper's result unchanged.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBarCourse;
import com.weltatro.system.mapper.AppBarCourseMapper;
import com.weltatro.system.service.IAppBarCourseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 酒吧课程管理Service业务层处理
 */
@Service
public class AppBarCourseServiceImpl implements IAppBarCourseService 
{
    /**
     * Spring injects this at startup, and every method in the class delegates to it.
     */
    @Autowired
    private AppBarCourseMapper appBarCourseMapper;

    /**
     * 查询酒吧课程管理
     * 
     * @param id 酒吧课程管理主键
     * @return 酒吧课程管理
     */
    @Override
    public AppBarCourse selectAppBarCourseById(Long id)
    {
        return appBarCourseMapper.selectAppBarCourseById(id);
    }

    /**
     * 查询酒吧课程管理列表
     * 
     * @param appBarCourse 酒吧课程管理
     * @return 酒吧课程管理
     */
    @Override
    public List<AppBarCourse> selectAppBarCourseList(AppBarCourse appBarCourse)
    {
        // The example entity is handed over as-is, so which fields act as filters is decided by
        // the mapper.
        return appBarCourseMapper.selectAppBarCourseList(appBarCourse);
    }

    /**
     * 新增酒吧课程管理
     * 
     * @param appBarCourse 酒吧课程管理
     * @return 结果
     */
    @Override
    public int insertAppBarCourse(AppBarCourse appBarCourse)
    {
        // Overwrites any create time the caller set, and mutates the caller's object, so it
        // carries the new time after the call.
        appBarCourse.setCreateTime(DateUtils.getNowDate());
        return appBarCourseMapper.insertAppBarCourse(appBarCourse);
    }

    /**
     * 修改酒吧课程管理
     * 
     * @param appBarCourse 酒吧课程管理
     * @return 结果
     */
    @Override
    public int updateAppBarCourse(AppBarCourse appBarCourse)
    {
        // Overwrites any update time already set on the entity before it is saved.
        appBarCourse.setUpdateTime(DateUtils.getNowDate());
        return appBarCourseMapper.updateAppBarCourse(appBarCourse);
    }

    /**
     * 批量删除酒吧课程管理
     * 
     * @param ids 需要删除的酒吧课程管理主键
     * @return 结果
     */
    @Override
    public int deleteAppBarCourseByIds(Long[] ids)
    {
        // The array is not checked here for null or empty input.
        return appBarCourseMapper.deleteAppBarCourseByIds(ids);
    }

    /**
     * 删除酒吧课程管理信息
     * 
     * @param id 酒吧课程管理主键
     * @return 结果
     */
    @Override
    public int deleteAppBarCourseById(Long id)
    {
        return appBarCourseMapper.deleteAppBarCourseById(id);
    }
}
