package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockEveryday;

/**
 * 每日伴学手记Mapper接口
 */
public interface AppBlockEverydayMapper
{
    /**
     * 查询导航条的每日伴学手记: the newest enabled one of the bar
     */
    public AppBlockEveryday selectAppBlockEverydayByBarId(AppBlockEveryday appBlockEveryday);
}
