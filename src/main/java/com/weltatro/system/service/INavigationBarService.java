package com.weltatro.system.service;

import com.weltatro.system.domain.NavigationBar;

import java.util.List;

/**
 * 底部栏导航Service接口
 */
public interface INavigationBarService {
    /**
     * 查询底部栏导航
     *
     * @param id 底部栏导航主键
     * @return 底部栏导航
     */
    public NavigationBar selectNavigationBarById(Long id);

    /**
     * 查询底部栏导航列表
     *
     * @param navigationBar 底部栏导航
     * @return 底部栏导航集合
     */
    public List<NavigationBar> selectNavigationBarList(NavigationBar navigationBar);

    /**
     * 新增底部栏导航
     *
     * @param navigationBar 底部栏导航
     * @return 结果
     */
    public int insertNavigationBar(NavigationBar navigationBar);

    /**
     * 修改底部栏导航
     *
     * @param navigationBar 底部栏导航
     * @return 结果
     */
    public int updateNavigationBar(NavigationBar navigationBar);

    /**
     * 批量删除底部栏导航
     *
     * @param ids 需要删除的底部栏导航主键集合
     * @return 结果
     */
    public int deleteNavigationBarByIds(Long[] ids);

    /**
     * 删除底部栏导航信息
     *
     * @param id 底部栏导航主键
     * @return 结果
     */
    public int deleteNavigationBarById(Long id);
}
