/*
 * Serves bottom navigation bar records through the injected mapper, handing each call on and
 * returning the mapper's result as is. The exceptions are insert and update, which first stamp the
 * current time on the passed record.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.NavigationBar;
import com.weltatro.system.mapper.NavigationBarMapper;
import com.weltatro.system.service.INavigationBarService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 底部栏导航Service业务层处理
 */
@Service
public class NavigationBarServiceImpl implements INavigationBarService {
    /**
     * Spring injects this when it creates the bean, and nothing in this class reassigns it.
     */
    @Autowired
    private NavigationBarMapper navigationBarMapper;

    /**
     * 查询底部栏导航
     *
     * @param id 底部栏导航主键
     * @return 底部栏导航
     */
    @Override
    public NavigationBar selectNavigationBarById(Long id) {
        return navigationBarMapper.selectNavigationBarById(id);
    }

    /**
     * 查询底部栏导航列表
     *
     * @param navigationBar 底部栏导航
     * @return 底部栏导航
     */
    @Override
    public List<NavigationBar> selectNavigationBarList(NavigationBar navigationBar) {
        return navigationBarMapper.selectNavigationBarList(navigationBar);
    }

    /**
     * 新增底部栏导航
     *
     * @param navigationBar 底部栏导航
     * @return 结果
     */
    @Override
    public int insertNavigationBar(NavigationBar navigationBar) {
        // The stamp comes before the mapper call so the written row includes the create time; the
        // change also stays on the caller's object afterwards.
        navigationBar.setCreateTime(DateUtils.getNowDate());
        return navigationBarMapper.insertNavigationBar(navigationBar);
    }

    /**
     * 修改底部栏导航
     *
     * @param navigationBar 底部栏导航
     * @return 结果
     */
    @Override
    public int updateNavigationBar(NavigationBar navigationBar) {
        // Replaces any update time the caller supplied with the current time before the mapper
        // writes the record.
        navigationBar.setUpdateTime(DateUtils.getNowDate());
        return navigationBarMapper.updateNavigationBar(navigationBar);
    }

    /**
     * 批量删除底部栏导航
     *
     * @param ids 需要删除的底部栏导航主键
     * @return 结果
     */
    @Override
    public int deleteNavigationBarByIds(Long[] ids) {
        // The id array reaches the mapper untouched, so what happens with an empty or null array
        // is left to the mapper.
        return navigationBarMapper.deleteNavigationBarByIds(ids);
    }

    /**
     * 删除底部栏导航信息
     *
     * @param id 底部栏导航主键
     * @return 结果
     */
    @Override
    public int deleteNavigationBarById(Long id) {
        return navigationBarMapper.deleteNavigationBarById(id);
    }
}
