package com.weltatro.system.service;

import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.system.domain.AppBarSeries;

/**
 * 导航栏绑定课程系列Service接口
 *
 */
public interface IAppBarSeriesService 
{
    /**
     * 查询导航栏绑定课程系列
     *
     * @param id 导航栏绑定课程系列主键
     * @return 导航栏绑定课程系列
     */
    public AppBarSeries selectAppBarSeriesById(Long id);

    /**
     * 查询导航栏绑定课程系列列表
     *
     * @param appBarSeries 导航栏绑定课程系列
     * @return 导航栏绑定课程系列集合
     */
    public TableDataInfo selectAppBarSeriesList(AppBarSeries appBarSeries);

    /**
     * 新增导航栏绑定课程系列
     *
     * @param appBarSeries 导航栏绑定课程系列
     * @return 结果
     */
    public int insertAppBarSeries(AppBarSeries appBarSeries);

    /**
     * 修改导航栏绑定课程系列
     *
     * @param appBarSeries 导航栏绑定课程系列
     * @return 结果
     */
    public int updateAppBarSeries(AppBarSeries appBarSeries);

    /**
     * 批量删除导航栏绑定课程系列
     *
     * @param ids 需要删除的导航栏绑定课程系列主键集合
     * @return 结果
     */
    public int deleteAppBarSeriesByIds(Long[] ids);

    /**
     * 删除导航栏绑定课程系列信息
     *
     * @param id 导航栏绑定课程系列主键
     * @return 结果
     */
    public int deleteAppBarSeriesById(Long id);
}
