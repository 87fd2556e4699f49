package com.weltatro.system.service;

import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.system.domain.AppSeriesCourse;

/**
 * 课程系列Service接口
 *
 */
public interface IAppSeriesCourseService 
{
    /**
     * 查询课程系列
     *
     * @param id 课程系列主键
     * @return 课程系列
     */
    public AppSeriesCourse selectAppSeriesCourseById(Long id);

    /**
     * 查询课程系列列表
     *
     * @param appSeriesCourse 课程系列
     * @return 课程系列集合
     */
    public TableDataInfo selectAppSeriesCourseList(AppSeriesCourse appSeriesCourse);

    /**
     * 新增课程系列
     *
     * @param appSeriesCourse 课程系列
     * @return 结果
     */
    public int insertAppSeriesCourse(AppSeriesCourse appSeriesCourse);

    /**
     * 修改课程系列
     *
     * @param appSeriesCourse 课程系列
     * @return 结果
     */
    public int updateAppSeriesCourse(AppSeriesCourse appSeriesCourse);

    /**
     * 批量删除课程系列
     *
     * @param ids 需要删除的课程系列主键集合
     * @return 结果
     */
    public int deleteAppSeriesCourseByIds(Long[] ids);

    /**
     * 删除课程系列信息
     *
     * @param id 课程系列主键
     * @return 结果
     */
    public int deleteAppSeriesCourseById(Long id);
}
