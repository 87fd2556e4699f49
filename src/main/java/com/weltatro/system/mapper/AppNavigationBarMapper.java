package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppNavigationBar;
import java.util.List;

/**
 * 导航条Mapper接口
 */
public interface AppNavigationBarMapper
{
    /**
     * 查询导航条列表
     */
    public List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar appNavigationBar);
}
